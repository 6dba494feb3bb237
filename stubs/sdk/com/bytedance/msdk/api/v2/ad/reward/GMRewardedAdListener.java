// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): the rewarded video play listener.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {

    void onRewardedAdShow();

    void onRewardedAdShowFail(AdError adError);

    void onRewardClick();

    void onRewardVerify(RewardItem rewardItem);

    void onRewardedAdClosed();

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();
}
