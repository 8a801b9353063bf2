/*
 * Reuses BaseSettingsActivity with its own preference XML and attaches the notices click listener
 * on each resume.
 */
package com.welnorix.game.qwixx;

import app.game.LegalNoticesClickListener;
import app.settings.BaseSettingsActivity;

/**
 * The legal notices entry.
 */
public class LegalSettingsActivity extends BaseSettingsActivity {
    @Override
    public final int preferencesResource() {
        return R.xml.legal_prefs;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // findPreference returns null if legal_prefs lacks this key.
        findPreference(getString(R.string.pk_legal_notices)).setOnPreferenceClickListener(new LegalNoticesClickListener(this));
    }
}
