// Stand-in for the consent SDK's ConsentForm: the listener of its dismissal.
package com.google.android.ump;

/**
 * The SDK's interface also has show(), which is missing here.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
