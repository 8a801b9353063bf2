/*
 * A preference screen whose entries come from preferencesResource, so a subclass chooses its own
 * XML by overriding that one method, as LegalSettingsActivity does. onDestroy and onPause are
 * final, which keeps the unregister step from being skipped.
 */
package app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.welnorix.game.qwixx.App;
import com.welnorix.game.qwixx.R;

/**
 * Preference screen that listens to shared preference changes from onCreate until onDestroy.
 */
public class BaseSettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the preferences are added, so they are placed into it.
        setContentView(R.layout.settings);

        // preferencesResource is called from onCreate, so an override must not depend on subclass
        // state that is set later.
        addPreferencesFromResource(preferencesResource());
        // Registered here and removed in onDestroy. Keep the two matched so every created screen
        // unregisters itself.
        App.getPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override public final void onDestroy() { super.onDestroy(); App.getPreferences().unregisterOnSharedPreferenceChangeListener(this); }
    @Override public final void onPause() { super.onPause(); }
    @Override public void onResume() { super.onResume(); }
    /**
     * Changes are received but ignored here. Subclasses may override this.
     */
    @Override public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {}
    /**
     * Subclasses can override this method to specify a different preferences
     * resource to use
     *
     * @return the preferences resource to use
     */
    public int preferencesResource() {
        return R.xml.prefs;
    }
}
