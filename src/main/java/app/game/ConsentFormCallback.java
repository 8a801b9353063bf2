package app.game;

import com.google.android.gms.internal.consent_sdk.zzl;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {

    /**
     * The error argument is not inspected, so dismissal with or without an error is handled alike.
     */
    @Override
    public void onConsentFormDismissed(FormError formError) {
        // Only reads the shared consent state; nothing else is done here
        zzl consentInformation = AdConsentManager.consentInformation;
    }
}
