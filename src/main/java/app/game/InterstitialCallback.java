/*
 * Handles the full-screen phase of an interstitial ad. It clears the shared
 * AdManager.interstitialAd once the ad shows or fails to show. It runs the load callback's
 * fallback when the ad fails or is dismissed, so the caller's next step runs either way.
 */
package app.game;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback callback;

    public InterstitialCallback(InterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.interstitialAd = null;
        Log.d("AppAdvertiser", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppAdvertiser", "The ad failed to show.");
        AdManager.interstitialAd = null;
        try {
            // The Callable's result is discarded, and any exception it throws is only printed.
            callback.fallback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("AppAdvertiser", "The ad was dismissed.");
        try {
            callback.fallback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
