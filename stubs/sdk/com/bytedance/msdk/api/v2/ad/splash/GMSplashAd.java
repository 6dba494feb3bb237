// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): a splash ad. It loads at once; shown,
// it puts a blank view in the container and reports shown, then dismissed, on the main looper.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GMSplashAdListener mListener;

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        mListener = listener;
    }

    /**
     * Reports success on the main looper.
     */
    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo networkRequestInfo, GMSplashAdLoadCallback callback) {
        mHandler.post(callback::onSplashAdLoadSuccess);
    }

    /**
     * Shows a blank view, then reports shown and dismissed.
     */
    public void showAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(new View(container.getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onAdShow();
            }
        });
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onAdDismiss();
            }
        });
    }

    /**
     * Drops pending callbacks.
     */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }
}
