// Stand-in for the ads SDK's rewarded ad: showing it grants the reward it was made with.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A class here; in the ads SDK, RewardItem is an interface.
 */
public class RewardedAd {
    private final RewardItem reward;

    public RewardedAd(RewardItem reward) {
        this.reward = reward;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Grants the reward at once; the SDK shows the ad first.
        listener.onUserEarnedReward(reward);
    }
}
