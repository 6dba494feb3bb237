// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): a native ad. It is an express ad
// whose view is a blank placeholder; render reports success on the main looper, then shown.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class GMNativeAd {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private GMNativeExpressAdListener mListener;
    private View mExpressView;

    GMNativeAd(Context context) {
        mContext = context;
    }

    /**
     * Always true, so lists show it through the express view.
     */
    public boolean isExpressAd() {
        return true;
    }

    /**
     * No image mode: the ad is express only.
     */
    public int getAdImageMode() {
        return 0;
    }

    /**
     * The blank ad has no dislike menu.
     */
    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        mListener = listener;
    }

    /**
     * Makes the blank view and reports it rendered at full width, then shown.
     */
    public void render() {
        mHandler.post(() -> {
            mExpressView = new View(mContext);
            if (mListener != null) {
                mListener.onRenderSuccess(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mListener.onAdShow();
            }
        });
    }

    /**
     * The blank view, or null before render.
     */
    public View getExpressView() {
        return mExpressView;
    }

    public void resume() {
    }

    /**
     * Drops pending callbacks.
     */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }
}
