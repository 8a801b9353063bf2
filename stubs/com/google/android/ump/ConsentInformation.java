// Stand-in for the consent SDK's ConsentInformation: whether ads may be requested, and its update.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    boolean canRequestAds();

    /**
     * The SDK's method also takes request parameters and a failure listener.
     */
    void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener listener);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
