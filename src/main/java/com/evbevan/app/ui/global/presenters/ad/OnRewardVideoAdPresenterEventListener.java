package com.evbevan.app.ui.global.presenters.ad;

import com.evbevan.app.data.model.RewardVideoReward;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

/**
 * Adds reward delivery to the loading mask and failure reporting of the API request listener.
 */
public interface OnRewardVideoAdPresenterEventListener extends OnApiRequestEventListener {

    /**
     * Called when the reward video reward is obtained successfully.
     *
     * @param rewardVideoReward Reward video reward record
     */
    void showOnGetRewardVideoRewardSuccess(RewardVideoReward rewardVideoReward);

}
