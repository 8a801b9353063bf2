// Stand-in for a consent SDK internal step that the app calls before loading the form; it does
// nothing here.
package com.google.android.gms.internal.consent_sdk;

public final class zzct {
    public static void zza() {
    }
}
