// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): the native ad loader. Each load
// gives one blank ad, posted on the main looper; nothing is fetched.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

public class GMUnifiedNativeAd {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        mContext = context;
    }

    /**
     * Reports one blank ad per request, whatever the slot's ad count.
     */
    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        mHandler.post(() -> callback.onAdLoaded(Collections.singletonList(new GMNativeAd(mContext))));
    }

    /**
     * Drops a load that has not been reported yet.
     */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
