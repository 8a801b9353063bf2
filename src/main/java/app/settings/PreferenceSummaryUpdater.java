/*
 * Keeps a name preference's summary in step with its new value and copies that value into
 * GameSettings as the player name.
 */
package app.settings;

import android.preference.Preference;

import app.game.GameSettings;

public final class PreferenceSummaryUpdater implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
        final String stringValue = newValue.toString();
        // Returning true lets the preference save the new value after the summary and player name
        // are updated.
        this.preference.setSummary(stringValue);
        GameSettings.setPlayerName(newValue.toString());
        return true;
    }

    public final Preference preference;

    public PreferenceSummaryUpdater(final Preference preference) { this.preference = preference; }
}
