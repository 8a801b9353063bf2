/*
 * Runs the given Callable when the user earns a reward from a rewarded ad, logging the event
 * first. The Callable's result is ignored and its exceptions are only printed.
 */
package app.game;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.concurrent.Callable;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final Callable callback;

    public RewardListener(Callable callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {

        Log.d("AppAdvertiser", "The user earned the reward.");
        final int rewardAmount = rewardItem.getAmount();
        final String rewardType = rewardItem.getType();
        // Reward the user!
        try {
            callback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
