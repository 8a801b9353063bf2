/*
 * Shows the colour and symbol settings screen and keeps a static reference to itself in current,
 * which ResetColorsPreference uses to restart it. onCreate also starts the ads SDK. onResume gives
 * each of the four list preferences a value and a summary showing that value.
 */
package com.welnorix.game.qwixx.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;

import com.google.android.gms.ads.MobileAds;
import com.welnorix.game.qwixx.App;
import com.welnorix.game.qwixx.R;

import app.game.AdManager;

import app.settings.BaseSettingsActivity;
import app.settings.SimplePreferenceChangeListener;

public class ShareSettingsActivity extends BaseSettingsActivity {
    
	/**
	 * Set in onCreate and never cleared here, so it can still point to an activity that has
	 * already finished.
	 */
	public static ShareSettingsActivity current;
	
	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;

        MobileAds.initialize(this, new AdsInitListener());
	}

	@Override
	public final int preferencesResource() {
		return R.xml.share_prefs;
	}
	
	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sp, String key) { 
	}

	@Override
	public final void onResume() {
	    super.onResume();
	    
		ListPreference correct = (ListPreference) findPreference(App.getAppContext().getString(R.string.pk_settings_color_correct));
		// With no stored value, the first entry is chosen, so the getValue call on the next line
		// has something to show.
		if (correct.getValue() == null){
			correct.setValueIndex(0);
		}
		correct.setSummary(correct.getValue().toString());
		correct.setOnPreferenceChangeListener(new SimplePreferenceChangeListener());
	    
		ListPreference wrong = (ListPreference) findPreference(App.getAppContext().getString(R.string.pk_settings_color_wrong));
		if (wrong.getValue() == null){
			wrong.setValueIndex(0);
		}
		wrong.setSummary(wrong.getValue().toString());
		wrong.setOnPreferenceChangeListener(new SimplePreferenceChangeListener());
	    
		ListPreference fail = (ListPreference) findPreference(App.getAppContext().getString(R.string.pk_settings_color_fail));
		if (fail.getValue() == null){
			fail.setValueIndex(0);
		}
		fail.setSummary(fail.getValue().toString());
		fail.setOnPreferenceChangeListener(new SimplePreferenceChangeListener());
	    
		ListPreference symbol = (ListPreference) findPreference(App.getAppContext().getString(R.string.pk_settings_symbol));
		if (symbol.getValue() == null){
			symbol.setValueIndex(0);
		}
		symbol.setSummary(symbol.getValue().toString());
		symbol.setOnPreferenceChangeListener(new SimplePreferenceChangeListener());
	    
		// The banner is loaded last, after every preference has been set up.
		AdManager.loadBannerAd(this);
	}
}
