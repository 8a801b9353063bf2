// Stand-in for the consent SDK's internal entry point: zza gives the one instance, whose zzb() is
// the consent information and zzc() the form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zzc {
    private static final zzc instance = new zzc();

    private final zzl consentInformation = new zzl();
    private final zzbq formLoader = new zzbq();

    public static zzc zza(Context context) {
        return instance;
    }

    public zzl zzb() {
        return consentInformation;
    }

    public zzbq zzc() {
        return formLoader;
    }
}
