// Stand-in for the ads SDK's banner view. There is no ad server here, so a banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never reports onAdLoaded or onAdFailedToLoad, as the SDK's loadAd does.
     */
    public void loadAd(AdRequest request) {
        // No ad server answers: nothing is shown.
    }
}
