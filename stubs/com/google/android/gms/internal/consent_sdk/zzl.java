// Stand-in for the consent SDK's consent information. There is no consent server here: an update
// always succeeds and consent is not given; only a test's own call sets canRequestAds.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public final class zzl implements ConsentInformation {
    public boolean canRequestAds;

    @Override
    public boolean canRequestAds() {
        return canRequestAds;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener listener) {
        listener.onConsentInfoUpdateSuccess();
    }
}
