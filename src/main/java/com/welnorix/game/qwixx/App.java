/*
 * The static helpers all read instance, which is set only in onCreate, so calling any of them
 * before the application is created throws a NullPointerException.
 */
package com.welnorix.game.qwixx;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

/**
 * The application, kept from onCreate so the static helpers reach its preferences and resources.
 */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() { return instance; }

    /**
     * The context returned is the application itself, so it lives with the process and is tied to
     * no screen.
     */
    public static Context getAppContext() { return instance; }

    /**
     * The default preferences, the ones the preference screens write.
     */
    public static SharedPreferences getPreferences() { return PreferenceManager.getDefaultSharedPreferences(instance); }

    public static String getResString(final int resId) { return instance.getString(resId); }

    public static Resources getAppResources() { return instance.getResources(); }
}
