// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): a rewarded video. It loads at once
// with nothing to play; showing reports shown, complete and closed on the main looper. Like a
// billing stand-in it never earns a reward by itself: onRewardVerify comes only after a test's
// own setRewardVerifiedForTest(true).
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {

    private static boolean sRewardVerified = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GMRewardedAdListener mListener;
    private boolean mReady;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    /**
     * For tests only: whether videos shown from now on report their reward as verified.
     */
    public static void setRewardVerifiedForTest(boolean verified) {
        sRewardVerified = verified;
    }

    /**
     * Reports loaded, then cached, on the main looper.
     */
    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        mHandler.post(() -> {
            mReady = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return mReady;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    /**
     * Plays nothing: reports shown, complete, the reward only if a test verified it, and closed.
     */
    public void showRewardAd(Activity activity) {
        mReady = false;
        mHandler.post(() -> {
            GMRewardedAdListener listener = mListener;
            if (listener == null) {
                return;
            }
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            if (sRewardVerified) {
                listener.onRewardVerify(new RewardItem());
            }
            listener.onRewardedAdClosed();
        });
    }

    /**
     * Drops pending callbacks.
     */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
        mReady = false;
    }
}
