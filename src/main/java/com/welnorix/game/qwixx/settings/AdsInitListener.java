/*
 * Supplies the completion callback for MobileAds.initialize and does nothing with the result, so
 * ad startup is not waited on.
 */
package com.welnorix.game.qwixx.settings;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
