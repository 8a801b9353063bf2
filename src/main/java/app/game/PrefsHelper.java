/*
 * Reads and writes SharedPreferences entries whose keys, and for reads the defaults, are given as
 * resource IDs and resolved through App on each call.
 */
package app.game;

import android.content.SharedPreferences;

import com.welnorix.game.qwixx.App;

public final class PrefsHelper {
    /**
     * A getter returns the resource default when the key is absent. The default resource must have
     * the getter's type, for example a bool resource here.
     */
    public static boolean getPrefBoolean(int prefKey, int defValueResId){
        return App.getPreferences().getBoolean(
                App.getResString(prefKey),
                App.getAppResources().getBoolean(defValueResId));
    }

    public static int getPrefInt(int prefKey, int defValueResId) {
        return App.getPreferences().getInt(
                App.getResString(prefKey),
                App.getAppResources().getInteger(defValueResId));
    }

    public static String getPrefString(int prefKey, int defValueResId) {
        return App.getPreferences().getString(
                App.getResString(prefKey),
                App.getResString(defValueResId));
    }

    // проверка на то, что значение равно строке в ресурсе
    public static boolean matchesResource(final int stringResourceId, final String s){
        // Calling equals on s rather than on the resource string means a null s throws
        // NullPointerException.
        return s.equals(App.getResString(stringResourceId));
    }

    //записывает строку в значение ключа
    public static void putPref(final String key, final String value){
        final SharedPreferences.Editor e = App.getPreferences().edit();
        e.putString(key, value);
        e.commit();
    }
}
