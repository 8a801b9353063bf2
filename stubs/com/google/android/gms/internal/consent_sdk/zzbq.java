// Stand-in for the consent SDK's form loader. There is no consent server here: no form is shown,
// and the form is reported dismissed with an error that says so.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class zzbq {
    public void zzb(zzbg loaded, ConsentForm.OnConsentFormDismissedListener dismissed) {
        dismissed.onConsentFormDismissed(new FormError(1, "No consent form is available"));
    }
}
