/*
 * Reads the dark theme preference once at class load and maps it to the dark or light app style.
 */
package app.game;

import com.welnorix.game.qwixx.R;

public final class ThemeSelector {
    public static boolean darkTheme = PrefsHelper.getPrefBoolean(R.string.pk_darktheme, R.bool.default_darktheme);

    static {
        PrefsHelper.getPrefBoolean(R.string.pk_colorblind, R.bool.default_colorblind);
    }

    public static int getThemeStyle() {
        if (darkTheme)
            return R.style.Theme_Game_Dark;
        return R.style.Theme_Game_Light;
    }
}
