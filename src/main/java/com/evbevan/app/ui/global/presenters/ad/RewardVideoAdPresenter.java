/*
 * Loads a mediated reward video, records the viewing with the backend and then claims the reward.
 * initRewardVideo must run first, because it stores the activity and ad unit id and builds the
 * config and load callbacks. loadRewardVideo saves the reward target, shows the loading mask, and
 * requests the ad either at once or after the SDK config loads. Once the video is cached, a
 * preload is started and DataManager prepares a record; on success the ad is shown if ready, and
 * reward verification fetches the reward for that record id. destroyRewardVideo releases the ad,
 * the pending preparation and the config callback.
 */
package com.evbevan.app.ui.global.presenters.ad;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.RewardVideoReward;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RewardVideoAdPresenter {

    private final DataManager mDataManager;
    private final OnRewardVideoAdPresenterEventListener mEventListener;
    /**
     * Set by loadRewardVideo and read later by prepareRewardVideo, after the video has been
     * cached.
     */
    private String mRewardTargetType;
    private Long mRewardTargetId;
    /**
     * Filled by prepareRewardVideo: the backend id on success, 0L on error. getRewardVideoReward
     * sends whatever value it holds.
     */
    private Long mRewardVideoRecordId;
    /**
     * Used to create the ad, to start the preload and to show the ad.
     */
    private Activity mActivity;
    private String mAdUnitId;
    /**
     * Only the latest ad instance is kept. requestRewardVideo destroys the previous one and
     * destroyRewardVideo destroys the last one.
     */
    private GMRewardAd mGMRewardAd;
    private GMSettingConfigCallback mSettingConfigCallback;
    private GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    /**
     * Kept so destroyRewardVideo can cancel a preparation request that is still running.
     */
    private Disposable mPrepareRewardVideoDisposable;

    public RewardVideoAdPresenter(
            DataManager dataManager,
            OnRewardVideoAdPresenterEventListener eventListener
    ) {
        mDataManager = dataManager;
        mEventListener = eventListener;
    }

    /**
     * Init reward video.
     *
     * @param activity Activity
     * @param adUnitId Ad unit id
     */
    public void initRewardVideo(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;

        // The SDK calls requestRewardVideo through this callback once its config is loaded. The
        // same instance is passed to unregisterConfigCallback in destroyRewardVideo.
        mSettingConfigCallback = this::requestRewardVideo;
        mGMRewardedAdLoadCallback = new GMRewardedAdLoadCallback() {
            // A failed load only hides the mask. No failure event reaches the listener, and
            // nothing is prepared or shown.
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Hide loading
                mEventListener.hideApiRequestLoading();
            }

            @Override
            public void onRewardVideoAdLoad() {
                mEventListener.hideApiRequestLoading();
            }

            // The video is playable only after this callback. A preload is started first, and then
            // the backend record is prepared. The loading mask stays up until that preparation
            // finishes.
            @Override
            public void onRewardVideoCached() {
                preloadRewardAds();

                // Prepare reward video
                prepareRewardVideo();
            }
        };
    }

    /**
     * Preload reward video ads.
     */
    public void preloadRewardAds() {
        // The preload uses a slot built the same way as the one for the real load, with one
        // request for the single stored unit id.
        GMAdSlotRewardVideo adSlotRewardVideo = buildAdSlot();
        List<String> preloadAdUnitIdList = new ArrayList<>();
        preloadAdUnitIdList.add(mAdUnitId);
        GMPreloadRequestInfo preloadRequestInfo = new GMPreloadRequestInfo(adSlotRewardVideo, preloadAdUnitIdList);
        List<GMPreloadRequestInfo> preloadRequestInfoList = new ArrayList<>();
        preloadRequestInfoList.add(preloadRequestInfo);
        GMMediationAdSdk.preload(mActivity, preloadRequestInfoList, 2, 2);
    }

    /**
     * Build {@link GMAdSlotRewardVideo} object.
     *
     * @return {@link GMAdSlotRewardVideo}
     */
    private GMAdSlotRewardVideo buildAdSlot() {
        // An empty map is sent as the custom data.
        HashMap<String, String> customData = new HashMap<>();
        return new GMAdSlotRewardVideo.Builder()
                // Video settings
                .setMuted(true)
                .setVolume(0)

                // Configure adapter settings
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())

                // User setting data
                .setCustomData(customData)

                // Get reward parameters in the onRewardVerify callback of GMRewardedAdListener
                .setRewardName("points") // Reward name
                .setRewardAmount(3) // Number of rewards
                .setUserID("user123") // User ID

                .setUseSurfaceView(false) // Set whether to use surfaceView
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // Set video direction
                .setBidNotify(true) // Enable bid notification

                // Build ad configuration
                .build();
    }

    /**
     * Load reward video.
     *
     * @param rewardTargetType A string represents type of target receiving reward.
     * @param rewardTargetId   An unique ID of target receiving reward.
     */
    public void loadRewardVideo(String rewardTargetType, Long rewardTargetId) {
        // These are stored before any request, because the cached callback reads them later
        // through prepareRewardVideo.
        mRewardTargetType = rewardTargetType;
        mRewardTargetId = rewardTargetId;

        // Show API request progress loading mask
        mEventListener.showApiRequestLoading();

        // If the SDK config is not ready yet, the load is deferred to mSettingConfigCallback.
        // Without this check, loading would start before the SDK can serve the unit.
        if (GMMediationAdSdk.configLoadSuccess()) {
            requestRewardVideo();
        } else {
            // Register config loading callback
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Destroy reward video.
     */
    public void destroyRewardVideo() {
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
            mGMRewardAd = null;
        }

        // Disposing stops a pending preparation, so its success handler cannot show an ad after
        // teardown.
        if (mPrepareRewardVideoDisposable != null) {
            mPrepareRewardVideoDisposable.dispose();
            mPrepareRewardVideoDisposable = null;
        }

        // Clearing this releases the anonymous callback, which holds a reference to the presenter.
        mGMRewardedAdLoadCallback = null;

        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    /**
     * Request a reward video.
     */
    private void requestRewardVideo() {
        // Release previous GMRewardAd instance
        if (mGMRewardAd != null) {
            // Destroying the old instance first means repeated loads do not leave several ads
            // alive.
            mGMRewardAd.destroy();
        }

        // Create GMRewardAd instance
        mGMRewardAd = new GMRewardAd(mActivity, mAdUnitId);

        // Build ad configuration
        GMAdSlotRewardVideo adSlotRewardVideo = buildAdSlot();

        // Load ad
        mGMRewardAd.loadAd(adSlotRewardVideo, mGMRewardedAdLoadCallback);
    }

    /**
     * Prepare reward video.
     */
    private void prepareRewardVideo() {
        // observeOn comes before doFinally and subscribe, so the mask is hidden and the result is
        // handled on the main thread. doFinally runs after either success or error.
        mDataManager.prepareRewardVideo(mRewardTargetType, mRewardTargetId)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mEventListener::hideApiRequestLoading)
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is captured here so destroyRewardVideo can dispose it.
                        mPrepareRewardVideoDisposable = d;
                    }

                    @Override
                    public void onSuccess(Long recordId) {
                        // The record id is saved before the ad is shown, because onRewardVerify
                        // later claims the reward with this id. If the ad is missing or not ready,
                        // nothing is shown and the listener gets no event.
                        mRewardVideoRecordId = recordId;

                        // Showing video advertisements
                        if (mGMRewardAd != null && mGMRewardAd.isReady()) {
                            // Callback during ad display
                            GMRewardedAdListener mGMRewardedAdListener = new GMRewardedAdListener() {
                                @Override
                                public void onRewardedAdShow() {
                                }

                                @Override
                                public void onRewardedAdShowFail(AdError adError) {
                                }

                                @Override
                                public void onRewardClick() {
                                }

                                // Only reward verification does anything. It asks the backend for
                                // the reward tied to the prepared record, and the other show
                                // callbacks are left empty.
                                @Override
                                public void onRewardVerify(RewardItem rewardItem) {
                                    // Get reward video reward record
                                    getRewardVideoReward();
                                }

                                @Override
                                public void onRewardedAdClosed() {
                                }

                                @Override
                                public void onVideoComplete() {
                                }

                                @Override
                                public void onVideoError() {
                                }

                                @Override
                                public void onSkippedVideo() {
                                }
                            };
                            // Set ad interaction listener
                            mGMRewardAd.setRewardAdListener(mGMRewardedAdListener);

                            // Show ad
                            mGMRewardAd.showRewardAd(mActivity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed preparation resets the id to 0L and reports the throwable. The
                        // ad is not shown in this case.
                        mRewardVideoRecordId = 0L;
                        mEventListener.showOnApiRequestFailed(e);
                    }
                });
    }

    /**
     * Get reward video reward.
     */
    private void getRewardVideoReward() {
        // doOnSubscribe and doFinally sit upstream of observeOn, so they run on the subscribing or
        // upstream thread rather than on the main thread. Only onSuccess and onError are moved to
        // the main thread.
        mDataManager.getRewardVideoReward(mRewardVideoRecordId)
                .doOnSubscribe(disposable -> mEventListener.showApiRequestLoading())
                .doFinally(mEventListener::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RewardVideoReward>() {
                    // This disposable is not stored, so destroyRewardVideo cannot cancel a reward
                    // request that is in flight.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(RewardVideoReward rewardVideoReward) {
                        mEventListener.showOnGetRewardVideoRewardSuccess(rewardVideoReward);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mEventListener.showOnApiRequestFailed(e);
                    }
                });
    }

}
