package com.evbevan.app.ui.global.presenters.ad;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.List;

/**
 * Both methods default to no-op, so implementers override only what they need. NativeAdPresenter
 * never reports success with an empty list.
 */
public interface OnNativeAdPresenterEventListener {

    /**
     * Occurs when an ad is loaded successfully.
     *
     * @param ads Ad data list
     */
    default void onAdsNativeLoadSuccess(List<GMNativeAd> ads) {
    }

    /**
     * Occurs when loading an ad failed.
     */
    default void onAdsNativeLoadFailed() {
    }

}
