/*
 * Shows a full-screen splash ad and then closes. The screen height is split, with the ad container
 * taking 85% and the brand container the rest. A SplashAdPresenter loads the ad into the container
 * and reports back through onGotoMainActivity, which finishes the activity. The presenter's ad is
 * destroyed with the activity.
 */
package com.evbevan.app.ui.global.ads.activities.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.ad.OnSplashAdPresenterEventListener;
import com.evbevan.app.ui.global.presenters.ad.SplashAdPresenter;

public class SplashAdActivity extends Activity implements OnSplashAdPresenterEventListener {

    /**
     * The height ratio of splash ad's view relative to screen height.
     */
    private static final float AD_HEIGHT_RATIO = 0.85f;

    private SplashAdPresenter mSplashAdPresenter;
    private FrameLayout mAdContainer;

    /**
     * Back presses are ignored, so the presenter's callback is the only exit path.
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immerse
        UiHelper.hideSystemBars(getWindow());
        // Set content view
        setContentView(R.layout.activity_ad_splash);
        // Get ad container
        mAdContainer = findViewById(R.id.activity_ad_splash_ad_container);
        // Get brand container
        FrameLayout brandContainer = findViewById(R.id.activity_ad_splash_brand_container);
        // Compute ad container's height
        int displayHeight = ApplicationHelper.getScreenHeight(false);
        // The cast truncates. For example, 2000 px gives an ad height of 1700 and leaves 300 for
        // the brand container.
        int adHeight = (int)(displayHeight * AD_HEIGHT_RATIO);
        // Brand container takes the height left over by the ad
        ViewGroup.LayoutParams params = brandContainer.getLayoutParams();
        params.height = displayHeight - adHeight;
        brandContainer.requestLayout();
        // Check intent
        Intent intent = getIntent();
        // Returning here leaves mSplashAdPresenter null, which is why onDestroy checks it.
        if (intent == null) {
            return;
        }
        // Initialize presenter
        mSplashAdPresenter = new SplashAdPresenter(this);
        mSplashAdPresenter.initSplashAd(this,
            getString(R.string.ad_unit_id_splash),
            adHeight, mAdContainer);
        mSplashAdPresenter.loadSplashAd();
    }

    /**
     * Passing zero animations on pause suppresses the transition when this screen leaves.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Override transition
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy
        if (mSplashAdPresenter != null) {
            mSplashAdPresenter.destroySplashAd();
        }
    }

    @Override
    public void onGotoMainActivity() {
        // Clear ad container
        if (mAdContainer != null) {
            // The ad views are removed before finish so nothing stays drawn while the activity
            // closes.
            mAdContainer.removeAllViews();
        }
        // Close activity
        finish();
    }
}
