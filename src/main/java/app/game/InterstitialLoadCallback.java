/*
 * Shows an interstitial as soon as it loads on the given context, which must be an Activity, and
 * runs the fallback instead if loading fails. The loaded ad is published in
 * AdManager.interstitialAd and gets an InterstitialCallback built from this object, so both share
 * the same fallback.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.Callable;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Callable fallback;
    public final Context context;

    public InterstitialLoadCallback(Context context, Callable fallback) {
        this.fallback = fallback;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("AppAdvertiser", loadAdError.getMessage());
        AdManager.interstitialAd = null;

        try {
            fallback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.interstitialAd = ad;
        Log.i("AppAdvertiser", "onAdLoaded");
        // The callback is attached before show so that the shown, failed and dismissed events all
        // reach it.
        AdManager.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));

        if (AdManager.interstitialAd != null) {
            AdManager.interstitialAd.show((Activity) context);
        } else {
            Log.e("AppAdvertiser", "The interstitial ad wasn't ready yet.");
        }
    }
}
