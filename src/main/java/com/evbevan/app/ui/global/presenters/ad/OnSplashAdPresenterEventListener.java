package com.evbevan.app.ui.global.presenters.ad;

/**
 * The single exit signal. SplashAdPresenter sends it on dismiss, skip and load failure.
 */
public interface OnSplashAdPresenterEventListener {

    /**
     * Occurs when the splash ad is finished, skipped or failed to load.
     */
    void onGotoMainActivity();

}
