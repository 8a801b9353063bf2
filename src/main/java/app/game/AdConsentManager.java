/*
 * Requests a consent update for an activity and keeps its consent information where
 * ConsentStatusCallback reads it after the form.
 */
package app.game;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;

public final class AdConsentManager {
    /**
     * The consent information of the latest request.
     */
    public static zzl consentInformation;

    public static void requestConsent(final Activity activity) {
        // Assigned before the request goes out, and replaced on every call.
        consentInformation = zzc.zza(activity).zzb();
        consentInformation.requestConsentInfoUpdate(activity, new ConsentListener(activity));
    }
}
