// Stand-in for the consent SDK's form-loaded listener: the activity and the callback the form
// would report to.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import app.consent.ConsentPrompt;

public final class zzbg {
    public final Activity activity;
    public final ConsentPrompt.ConsentResultCallback callback;

    public zzbg(Activity activity, ConsentPrompt.ConsentResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
