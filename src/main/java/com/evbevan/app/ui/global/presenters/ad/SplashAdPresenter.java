package com.evbevan.app.ui.global.presenters.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.evbevan.app.R;

/**
 * Loads a splash ad into the given container. Dismiss, skip, load failure and load timeout lead
 * to onGotoMainActivity, while a show failure starts a fresh load.
 */
public class SplashAdPresenter {

    /**
     * Ad fetch timeout.
     */
    private static final int AD_TIME_OUT = 3000;

    private final OnSplashAdPresenterEventListener mPresenterEventListener;
    private int mAdHeight;
    private String mAdUnitId;
    private Activity mActivity;
    private FrameLayout mAdContainer;
    private GMSplashAd mSplashAd;
    private GMSplashAdLoadCallback mSplashAdLoadCallback;
    private GMSplashAdListener mSplashAdListener;

    public SplashAdPresenter(OnSplashAdPresenterEventListener presenterEventListener) {
        mPresenterEventListener = presenterEventListener;
    }

    /**
     * Initialize splash ads.
     *
     * @param activity    Splash Activity
     * @param adUnitId    Splash ad unit id
     * @param adHeight    Splash ad height
     * @param adContainer Splash ad container view
     */
    public void initSplashAd(Activity activity, String adUnitId, int adHeight, FrameLayout adContainer) {
        mActivity = activity;
        mAdUnitId = adUnitId;
        mAdHeight = adHeight;
        mAdContainer = adContainer;

        // Initialize ad callbacks
        mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // Load splash ad
                loadSplashAd();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismiss() {
                if (mPresenterEventListener != null) {
                    mPresenterEventListener.onGotoMainActivity();
                }
            }

            @Override
            public void onAdSkip() {
                if (mPresenterEventListener != null) {
                    mPresenterEventListener.onGotoMainActivity();
                }
            }
        };
        mSplashAdLoadCallback = new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // Load succeed, show splash ad
                if (mSplashAd != null) {
                    mSplashAd.showAd(mAdContainer);
                }
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                if (mPresenterEventListener != null) {
                    mPresenterEventListener.onGotoMainActivity();
                }
            }

            // A timeout also leads to onGotoMainActivity.
            @Override
            public void onAdLoadTimeout() {
                if (mPresenterEventListener != null) {
                    mPresenterEventListener.onGotoMainActivity();
                }
            }

        };
    }

    /**
     * Load splash ad.
     */
    public void loadSplashAd() {
        // Relies on the activity, listener and load callback set in initSplashAd. Each call
        // destroys the previous GMSplashAd and creates a new one.
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
        mSplashAd = new GMSplashAd(mActivity, mAdUnitId);
        // Set the ad listener
        mSplashAd.setAdSplashListener(mSplashAdListener);

        // Build AdSlot object
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(mActivity), mAdHeight)
                .setSplashPreLoad(true) // Enable splash pre-request
                .setMuted(false) // Set whether to silence
                .setVolume(1.0f)
                .setTimeOut(AD_TIME_OUT)
                .setSplashShakeButton(true)
                .build();
        // Fallback network request info
        GMNetworkRequestInfo gmNetworkRequestInfo = getGMNetworkRequestInfo();
        // Pass in the ad request parameters and callbacks
        mSplashAd.loadAd(adSlot, gmNetworkRequestInfo, mSplashAdLoadCallback);
    }

    /**
     * Destroy splash ads.
     */
    public void destroySplashAd() {
        if (mSplashAd != null) {
            mSplashAd.destroy();
            mSplashAd = null;
        }

        // Clears the activity and callbacks, so initSplashAd must run again before another
        // loadSplashAd.
        mActivity = null;
        mSplashAdLoadCallback = null;
        mSplashAdListener = null;
    }

    /**
     * Get Pangle network request information.
     *
     * @return GMNetworkRequestInfo
     */
    private GMNetworkRequestInfo getGMNetworkRequestInfo() {
        // Needs mActivity, so this only works between initSplashAd and destroySplashAd.
        String appId = mActivity.getString(R.string.ad_app_id_pangle);
        String slotId = mActivity.getString(R.string.ad_slot_id_pangle_splash);
        return new PangleNetworkRequestInfo(appId, slotId);
    }

}
