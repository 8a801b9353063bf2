// Stand-in for the consent SDK's form loader. There is no consent server here: no form is shown,
// and the form is reported dismissed with an error that says so.
package com.google.android.gms.internal.consent_sdk;

import app.consent.ConsentFormError;
import app.consent.ConsentPrompt;

public final class zzbq {
    public void zzb(zzbg loaded, ConsentPrompt.ConsentResultCallback dismissed) {
        dismissed.onConsentFormDismissed(new ConsentFormError(1, "No consent form is available"));
    }
}
