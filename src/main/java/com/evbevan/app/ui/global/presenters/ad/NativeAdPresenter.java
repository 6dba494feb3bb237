package com.evbevan.app.ui.global.presenters.ad;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads native ads for one ad unit. It waits for the mediation config when needed and keeps the
 * loaded ads until the next load or destroyNativeAds.
 */
public class NativeAdPresenter {

    private final OnNativeAdPresenterEventListener mAdPresenterEventListener;
    /**
     * Holds only the ads from the latest successful load. They are destroyed before being
     * replaced, and on destroyNativeAds.
     */
    private final List<GMNativeAd> mNativeAds = new ArrayList<>();
    private int mAdNativeCount;
    private int mAdNativeHeight;
    private int mAdNativeType;
    private String mAdUnitId;
    private GMUnifiedNativeAd mAdNative;
    private GMSettingConfigCallback mSettingConfigCallback;

    public NativeAdPresenter(
            OnNativeAdPresenterEventListener adsNativeLoadListener
    ) {
        mAdPresenterEventListener = adsNativeLoadListener;
    }

    /**
     * Initialize native ads.
     *
     * @param context        Context
     * @param adNativeType   Native ad type
     * @param adNativeHeight Native ad height
     * @param adNativeCount  Native ad count
     */
    public void initNativeAds(Context context, int adNativeType, int adNativeHeight, int adNativeCount) {
        mAdNativeType = adNativeType;
        mAdNativeHeight = adNativeHeight;
        mAdNativeCount = adNativeCount;
        // Captures the context for a deferred request. loadNativeAds registers this callback, so
        // initNativeAds must run first.
        mSettingConfigCallback = () -> requestNativeAds(context);
    }

    /**
     * Preload native ads.
     *
     * @param activity Activity
     */
    public void preloadNativeAds(Activity activity) {
        // Uses the unit id stored by the latest loadNativeAds call and the type, height and count
        // from initNativeAds.
        GMAdSlotNative adSlotNative = buildAdSlot(activity);
        List<String> preloadAdUnitIdList = new ArrayList<>();
        preloadAdUnitIdList.add(mAdUnitId);
        GMPreloadRequestInfo preloadRequestInfo = new GMPreloadRequestInfo(adSlotNative, preloadAdUnitIdList);
        List<GMPreloadRequestInfo> preloadRequestInfoList = new ArrayList<>();
        preloadRequestInfoList.add(preloadRequestInfo);
        GMMediationAdSdk.preload(activity, preloadRequestInfoList, 2, 2);
    }

    /**
     * Load native ads.
     *
     * @param context  Context
     * @param adUnitId Ad unit id
     */
    public void loadNativeAds(Context context, String adUnitId) {
        // Stored before the config check because the deferred request reads it later.
        mAdUnitId = adUnitId;

        // If the config is already loaded, request now. Otherwise the request starts from the
        // registered callback once the config arrives.
        if (GMMediationAdSdk.configLoadSuccess()) {
            requestNativeAds(context);
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Initialize {@link GMAdSlotNative}.
     *
     * @param context Context
     * @return {@link GMAdSlotNative}
     */
    private GMAdSlotNative buildAdSlot(Context context) {
        return new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(mAdNativeType)
                .setImageAdSize((int) UIUtils.getScreenWidthDp(context), mAdNativeHeight)
                .setAdCount(mAdNativeCount)
                .build();
    }

    /**
     * Request native ads.
     *
     * @param context Context
     */
    private void requestNativeAds(Context context) {
        // A new loader per request. Only the latest one is kept: the previous one is destroyed
        // here, and the latest by destroyNativeAds.
        if (mAdNative != null) {
            mAdNative.destroy();
        }
        mAdNative = new GMUnifiedNativeAd(context, mAdUnitId);
        GMAdSlotNative adSlotNative = buildAdSlot(context);
        // Callback for loading advertisements
        GMNativeAdLoadCallback mGMNativeAdLoadCallback = new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // Clear cache
                clearNativeAds();

                // No ads, nothing to cache
                if (ads.isEmpty()) {
                    // An empty result notifies the listener of neither success nor failure.
                    return;
                }

                // Cache ads
                mNativeAds.addAll(ads);

                // Ads successfully loaded
                if (mAdPresenterEventListener != null) {
                    // The listener gets the same objects held in the cache. They are destroyed on
                    // the next load or destroy, so they are not valid after that.
                    mAdPresenterEventListener.onAdsNativeLoadSuccess(ads);
                }
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                // Ad loading failed
                if (mAdPresenterEventListener != null) {
                    // On failure the ads cached from an earlier load are kept.
                    mAdPresenterEventListener.onAdsNativeLoadFailed();
                }
            }
        };
        // Load ads
        mAdNative.loadAd(adSlotNative, mGMNativeAdLoadCallback);
    }

    /**
     * Clean up cached ads.
     */
    private void clearNativeAds() {
        for (GMNativeAd nativeAd : mNativeAds) {
            nativeAd.destroy();
        }
        mNativeAds.clear();
    }

    /**
     * Resume ads.
     */
    public void resumeNativeAds() {
        // Only ads from the latest successful load are resumed.
        for (GMNativeAd nativeAd : mNativeAds) {
            nativeAd.resume();
        }
    }

    /**
     * Destroy native ads.
     */
    public void destroyNativeAds() {
        // Destroys the loader, then the cached ads, then unregisters the config callback so a late
        // config cannot start a new request.
        if (mAdNative != null) {
            mAdNative.destroy();
            mAdNative = null;
        }

        clearNativeAds();

        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

}
