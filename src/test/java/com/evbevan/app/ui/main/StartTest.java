package com.evbevan.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.ads.activities.splash.SplashAdActivity;
import com.evbevan.app.ui.pages.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 1: the start. First run: on-boarding, then the privacy dialog; agreeing keeps the app,
 * later runs go to the splash ad (no user is VIP).
 */
public class StartTest extends JobTestBase {

    @Test
    public void firstRunShowsOnBoardingAndPrivacyThenAgreeing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        DialogFragment privacy = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("PRIVACY_ALERT_DIALOG");
        assertTrue(privacy.getDialog().isShowing());
        click(privacy.getDialog().findViewById(R.id.dialog_alert_privacy_agree_button));
        waitFor(() -> privacy.getDialog() == null);

        assertTrue(dataManager().getTermsAgreed());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void laterRunStartsTheSplashAd() {
        passFirstRun();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());
    }
}
