// Stand-in for the ads SDK's entry point: initialize marks the SDK started and calls the listener
// back at once, as there is no ad server to wait for.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /**
     * Has no SDK counterpart; it is set on every call and never cleared here.
     */
    public static boolean initialized;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        listener.onInitializationComplete(new InitializationStatus());
    }
}
