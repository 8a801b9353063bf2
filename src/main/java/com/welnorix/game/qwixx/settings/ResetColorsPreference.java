/*
 * Adds a confirm dialog to the settings screen that restores default colours and symbol. On
 * confirm, it deletes the stored keys and then writes the defaults through PrefsHelper. On either
 * button, it restarts the open ShareSettingsActivity without animation, so its list preferences
 * reload with the current values.
 */
package com.welnorix.game.qwixx.settings;

import android.content.Context;
import android.content.Intent;
import android.preference.DialogPreference;
import android.util.AttributeSet;

import com.welnorix.game.qwixx.App;
import com.welnorix.game.qwixx.R;

import app.game.PrefsHelper;

public class ResetColorsPreference extends DialogPreference {

	public ResetColorsPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ResetColorsPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
    @Override
    public final void onDialogClosed(boolean positiveResult) {
    	if (positiveResult) {
			// The old values are removed and committed before the defaults are written.
			App.getPreferences().edit()
			.remove(App.getResString(R.string.pk_settings_color_correct))
			.remove(App.getResString(R.string.pk_settings_color_wrong))
			.remove(App.getResString(R.string.pk_settings_color_fail))
			.remove(App.getResString(R.string.pk_settings_symbol)).commit();
	    	PrefsHelper.putPref(App.getResString(R.string.pk_settings_color_correct), App.getResString(R.string.default_color_correct));
	    	PrefsHelper.putPref(App.getResString(R.string.pk_settings_color_wrong), App.getResString(R.string.default_color_wrong));
	    	PrefsHelper.putPref(App.getResString(R.string.pk_settings_color_fail), App.getResString(R.string.default_color_fail));
	    	PrefsHelper.putPref(App.getResString(R.string.pk_settings_symbol), App.getResString(R.string.default_symbol));
    	}
		// This restart runs whether or not the dialog was confirmed, but only while
		// ShareSettingsActivity.current is set.
		if (ShareSettingsActivity.current != null){
			Intent intent = ShareSettingsActivity.current.getIntent();
			// The transition is suppressed both before and after finish, and the intent carries
			// NO_ANIMATION, so the reload does not show as a screen change.
			ShareSettingsActivity.current.overridePendingTransition(0, 0);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			ShareSettingsActivity.current.finish();
			ShareSettingsActivity.current.overridePendingTransition(0, 0);
			ShareSettingsActivity.current.startActivity(intent);
		}
    }
}
