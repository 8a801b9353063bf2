/*
 * After consent information updates, checks canRequestAds through zzc. If ads may be requested, it
 * runs ConsentStatusCallback at once with a null error. Otherwise it calls zzct.zza() and passes
 * zzbq's zzb a zzbg built from the activity and that callback, plus the callback itself.
 */
package app.game;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;

public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;

    public ConsentListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentStatusCallback c = new ConsentStatusCallback(activity);

        if (zzc.zza(activity).zzb().canRequestAds()) {
            c.onConsentFormDismissed(null);
            // Consent is obtained and you can now load ads.
        } else {

            zzbq consentForm = zzc.zza(activity).zzc();
            zzct.zza();

            consentForm.zzb(new zzbg(activity, c), c);
        }
    }
}
