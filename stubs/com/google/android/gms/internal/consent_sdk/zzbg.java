// Stand-in for the consent SDK's form-loaded listener: the activity and the callback the form
// would report to.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class zzbg {
    public final Activity activity;
    public final ConsentForm.OnConsentFormDismissedListener callback;

    public zzbg(Activity activity, ConsentForm.OnConsentFormDismissedListener callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
