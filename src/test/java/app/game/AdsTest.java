/*
 * Drives each ad callback directly and checks after every step that AdManager.interstitialAd ends
 * up null and that the shared fallback ran exactly once more.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welnorix.game.qwixx.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private int calls;
    /**
     * Each run adds one to calls, so the running count shows how many paths reached the fallback.
     */
    private final Callable<Integer> fallback = () -> ++calls;

    @Test
    public void adCallbacksRunTheirFallbacks() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AdManager.interstitialAd = new InterstitialAd();
        // Loading an interstitial here ends with the stored ad cleared and the fallback run once.
        InterstitialAd.load(activity, "unit", new AdRequest.Builder().build(), new InterstitialLoadCallback(activity, fallback));
        assertNull(AdManager.interstitialAd);
        assertEquals(1, calls);

        // Even a successful interstitial load leaves no stored ad and runs the fallback.
        new InterstitialLoadCallback(activity, fallback).onAdLoaded(new InterstitialAd());
        assertNull(AdManager.interstitialAd);
        assertEquals(2, calls);

        AdManager.interstitialAd = new InterstitialAd();
        new InterstitialCallback(new InterstitialLoadCallback(activity, fallback)).onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertNull(AdManager.interstitialAd);
        assertEquals(3, calls);

        AdManager.interstitialAd = new InterstitialAd();
        // The rewarded failure path clears the stored ad and reaches the fallback through its
        // interstitial load.
        new RewardedLoadCallback(activity, fallback).onAdFailedToLoad(new LoadAdError(3, "none"));
        assertNull(AdManager.interstitialAd);
        assertEquals(4, calls);

        // A loaded rewarded ad that grants its reward runs the callback as the fifth call.
        new RewardedLoadCallback(activity, fallback).onAdLoaded(new RewardedAd(new RewardItem(5, "coins")));
        assertEquals(5, calls);
    }
}
