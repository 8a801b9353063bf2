/*
 * Shows any preference's newly chosen value as its summary and always accepts the change by
 * returning true.
 */
package app.settings;

import android.preference.Preference;

public final class SimplePreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
        preference.setSummary(newValue.toString());
        return true;
    }
}
