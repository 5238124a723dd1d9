// Stand-in for the Xiaomi ad mediation SDK (its ad service can't be had here): a loaded reward video, which plays through when shown.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

public class MMRewardVideoAd extends StandInAd {
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(String adId, MMAdConfig config) {
        super(adId, config);
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub the whole video runs inside this call, in the order shown, complete, reward and
     * closed. With the SDK, these callbacks come later, as the user watches.
     */
    public void showAd(Activity activity) {
        Log.i(TAG, this + " plays over " + activity.getLocalClassName());
        listener.onAdShown(this);
        listener.onAdVideoComplete(this);
        MMAdReward reward = new MMAdReward(config.rewardName, config.rewardCount);
        Log.i(TAG, this + " rewards " + reward);
        listener.onAdReward(this, reward);
        listener.onAdClosed(this);
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }
}
