/*
 * Loads a banner ad into the adView of the given activity, and holds the single interstitial ad
 * that the load and show callbacks share.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welnorix.game.qwixx.R;

public final class AdManager {

    /**
     * InterstitialLoadCallback sets this when an ad loads. The callbacks clear it to null when the
     * ad shows or fails to show.
     */
    public static InterstitialAd interstitialAd;

    public static void loadBannerAd(Context context) {
        try {
            final AdView adview = ((Activity) context).findViewById(R.id.adView);
            Bundle extras = new Bundle();

            final AdRequest request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            adview.loadAd(request);
        } catch (Exception ex) {
            Log.e("AppAdvertiser", "Exception " + ex.getMessage(), ex);
        }
    }
}
