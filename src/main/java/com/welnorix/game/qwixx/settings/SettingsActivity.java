/*
 * Runs the main settings screen and reacts to each preference change as it is saved. onResume
 * rebuilds the themed layout, wires the link and name preferences, and loads a banner.
 * onSharedPreferenceChanged matches the changed key against each preference resource and applies
 * its effect: it can revert hard mode, switch theme, set vibration, schedule a reminder alarm,
 * reset the game on a difficulty change, or mirror the sound setting. It shares state with the
 * game through GameSettings and ThemeSelector static fields.
 */
package com.welnorix.game.qwixx.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.util.Log;

import com.welnorix.game.qwixx.App;
import com.welnorix.game.qwixx.R;
import com.welnorix.game.qwixx.util.AlarmReceiver;

import java.util.Calendar;

import app.game.AdConsentManager;
import app.game.AdManager;
import app.game.GameSettings;
import app.game.PrefsHelper;
import app.game.ThemeSelector;

import app.settings.BaseSettingsActivity;
import app.settings.PreferenceSummaryUpdater;
import app.settings.OtherAppsClickListener;
import app.settings.FeedbackClickListener;

public class SettingsActivity extends BaseSettingsActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdConsentManager.requestConsent(this);
    }

	@Override
	public final void onResume() {
		// The theme and layout are set before super.onResume, so the preference lookups below run
		// against the freshly inflated screen.
		setTheme(ThemeSelector.getThemeStyle());
	    setContentView(R.layout.settings);
	    
	    super.onResume();
	    
	        Preference otherApps = findPreference(getString(R.string.pk_other_apps));
	        otherApps.setOnPreferenceClickListener(new OtherAppsClickListener(this));

	        Preference feedback = findPreference(getString(R.string.pk_feedback));
	        feedback.setOnPreferenceClickListener(new FeedbackClickListener(this));

	    final Preference nameSetting = getPreferenceManager().findPreference(getString(R.string.pk_pref_name));
	    // The summary starts as the stored player name, and PreferenceSummaryUpdater updates it
	    // when the name is edited.
	    nameSetting.setSummary(GameSettings.playerName);
	    nameSetting.setOnPreferenceChangeListener(new PreferenceSummaryUpdater(nameSetting));

		AdManager.loadBannerAd(this);
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sp, String key) { 
		if (key != null && PrefsHelper.matchesResource(R.string.pk_hardmode, key)){
			
			// Hard mode cannot be switched on once GameSettings.rowIndex is above 1. The toast
			// explains this, and both the checkbox and the stored value are set back to false.
			if (PrefsHelper.getPrefBoolean(R.string.pk_hardmode, R.bool.default_hardmode)
					&& GameSettings.rowIndex > 1){
				final String msg = getResources().getString(R.string.msg_hardmode);

				GameSettings.showToast(msg);

				final CheckBoxPreference hardModeSetting = (CheckBoxPreference) findPreference(key);
				hardModeSetting.setChecked(false);

				// Writing false here fires this listener again; the hard-mode check then fails, so
				// nothing more happens.
				sp.edit().putBoolean(key, false).commit();
			}

		} else if (key != null && PrefsHelper.matchesResource(R.string.pk_darktheme, key)) {

			if (PrefsHelper.getPrefBoolean(R.string.pk_darktheme, R.bool.default_darktheme)) {
				ThemeSelector.darkTheme = true;
			} else {
				ThemeSelector.darkTheme = false;
			}
			
			setTheme(ThemeSelector.getThemeStyle());
		    setContentView(R.layout.settings);

		} else if (key != null && PrefsHelper.matchesResource(R.string.pk_colorblind, key)) {

			// The returned value is not used; only the theme and layout reload that follows takes
			// effect.
			PrefsHelper.getPrefBoolean(R.string.pk_colorblind, R.bool.default_colorblind);
			
			setTheme(ThemeSelector.getThemeStyle());
		    setContentView(R.layout.settings);

		} else if (key != null && PrefsHelper.matchesResource(R.string.pk_vibrate, key)) {

			GameSettings.vibrate = PrefsHelper.getPrefBoolean(R.string.pk_vibrate, R.bool.default_vibrate);

		} else if (key != null && PrefsHelper.matchesResource(R.string.pk_notification, key)) {

			if (PrefsHelper.getPrefBoolean(R.string.pk_notification, R.bool.default_notification)) {
				// The alarm is set for 10:00:00 local time on the next calendar day. Turning it on
				// at 08:00 or at 22:30 both fire the next day at 10:00, never the same day.
				final Calendar calendar = Calendar.getInstance();
				final AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

				Intent myIntent = new Intent(this, AlarmReceiver.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

				// Request code 100 with the same intent yields the same PendingIntent, so turning
				// this on again replaces the earlier alarm rather than adding another.
				PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 100, myIntent, PendingIntent.FLAG_IMMUTABLE);

				calendar.add(Calendar.DAY_OF_YEAR, 1);

				calendar.set(Calendar.HOUR_OF_DAY, 10);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.SECOND, 0);

				alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

				Log.d("WORDLE", "Alarma establecida para la notificación");
			}

		} else if (key != null && PrefsHelper.matchesResource(R.string.pk_settings_difficulty, key)) {
			final String newDifficulty = PrefsHelper.getPrefString(R.string.pk_settings_difficulty, R.string.default_difficulty);
			// The new difficulty is copied to the save key, then the game state is reset to
			// Classic with classic colours and tiles, and settings close.
			App.getPreferences().edit().putString(App.getInstance().getResources().getString(R.string.pk_save_difficulty), newDifficulty).commit();
			GameSettings.reset();
			GameSettings.setMode("Classic");
			GameSettings.currentColors = GameSettings.lineColorsClassic;
			GameSettings.currentTiles = GameSettings.classicTiles;
			finish();
		} else if (key != null && PrefsHelper.matchesResource(R.string.pk_settings_sound, key)) {
			// The value is stored in GameSettings.soundEnabled and also mirrored to the save key.
			Boolean sound = GameSettings.soundEnabled = PrefsHelper.getPrefBoolean(R.string.pk_settings_sound, R.bool.default_sound);
			App.getPreferences().edit().putBoolean(App.getInstance().getResources().getString(R.string.pk_save_sound), sound).commit();

		}
		
	}
}
