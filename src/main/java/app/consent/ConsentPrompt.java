package app.consent;

/**
 * The consent form.
 */
public interface ConsentPrompt {
    interface ConsentResultCallback {
        void onConsentFormDismissed(ConsentFormError formError);
    }
}
