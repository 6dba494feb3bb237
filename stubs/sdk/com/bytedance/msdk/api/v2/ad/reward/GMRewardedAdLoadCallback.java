// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): the rewarded video load callback.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {

    void onRewardVideoLoadFail(AdError adError);

    void onRewardVideoAdLoad();

    void onRewardVideoCached();
}
