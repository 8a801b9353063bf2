/*
 * Handles the outcome of loading a rewarded ad for the main screen: a loaded ad is shown at once
 * through a RewardListener holding the callback, and a failed load starts an interstitial load
 * that carries the same callback.
 */
package app.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welnorix.game.qwixx.App;
import com.welnorix.game.qwixx.MainActivity;
import com.welnorix.game.qwixx.R;

import java.util.concurrent.Callable;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final Activity activity;
    /**
     * Passed on unchanged to whichever listener ends up handling the ad, so one callback serves
     * both paths.
     */
    public final Callable callback;

    public RewardedLoadCallback(MainActivity mainActivity, Callable draw) {
        activity = mainActivity;
        callback = draw;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AppAdvertiser", loadAdError.getMessage());

        //load interstitial in this case
        try {
            // A rewarded-ad failure falls back to an interstitial with the same callback, so the
            // callback still runs on dismissal or on a failed interstitial load.
            Bundle extras = new Bundle();

            // The extras bundle stays empty, so the request adds no network-specific options.
            AdRequest request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            // Clears any earlier interstitial before the new load stores its own.
            AdManager.interstitialAd = null;
            InterstitialAd.load(
                    activity,
                    App.getResString(R.string.intersticial_id),
                    request,
                    new InterstitialLoadCallback(activity, callback));
        } catch (Exception ex) {
            // Any exception from building or starting the load is logged and not rethrown.
            Log.e("AppAdvertiser", "Exception " + ex.getMessage(), ex);
        }
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        Log.d("AppAdvertiser", "onAdLoaded");
        RewardListener r = new RewardListener(callback);
        // Shown the moment it loads, with no further user step; the RewardListener carries the
        // callback.
        rewardedAd.show(activity, r);
    }
};
