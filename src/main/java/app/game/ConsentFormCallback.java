package app.game;

import com.google.android.gms.internal.consent_sdk.zzl;

import app.consent.ConsentFormError;
import app.consent.ConsentPrompt;

public final class ConsentFormCallback implements ConsentPrompt.ConsentResultCallback {

    /**
     * The error argument is not inspected, so dismissal with or without an error is handled alike.
     */
    @Override
    public void onConsentFormDismissed(ConsentFormError formError) {
        // Only reads the shared consent state; nothing else is done here
        zzl consentInformation = AdConsentManager.consentInformation;
    }
}
