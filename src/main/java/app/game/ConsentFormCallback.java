/*
 * Receives the consent form dismissal and ignores it, including any FormError passed in.
 */
package app.game;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public void onConsentFormDismissed(FormError formError) {
        // Nothing is done here.
    }
}
