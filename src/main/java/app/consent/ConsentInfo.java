package app.consent;

import android.app.Activity;

/**
 * The consent information: whether ads may be requested, and its update.
 */
public interface ConsentInfo {
    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentInfoUpdateListener listener);

    interface ConsentInfoUpdateListener {
        void onConsentInfoUpdateSuccess();
    }
}
