/*
 * Reacts to the consent form closing by reading the consent information that AdConsentManager
 * stored.
 */
package app.game;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.welnorix.game.qwixx.settings.AdsInitListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Starts the ads SDK once the consent form is done with, if ads may be requested.
 */
public final class ConsentStatusCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;

    public ConsentStatusCallback(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(final FormError formError) {
        // formError is not checked, so the decision rests on the stored consent state alone;
        // requestConsent must have set it first.
        if (AdConsentManager.consentInformation.canRequestAds()) {
            MobileAds.initialize(activity, new AdsInitListener());
        }
    }
}
