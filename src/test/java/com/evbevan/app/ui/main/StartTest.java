/*
 * Robolectric tests of what MainActivity and OnBoardingActivity do at launch, with the first-run
 * state left as the test base provides it unless passFirstRun is called. The next started activity
 * is read from the activity's shadow, and the privacy dialog is found by its fragment tag. The VIP
 * case changes the shared test server only around the login call.
 */
package com.evbevan.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.ads.activities.splash.SplashAdActivity;
import com.evbevan.app.ui.pages.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start. First run: on-boarding (Enter on its last page), then the privacy dialog;
 * agreeing keeps the app, disagreeing ends it. Later runs go to the splash ad unless the login
 * user is VIP.
 */
public class StartTest extends JobTestBase {

    /**
     * findFragmentByTag gives null when the dialog was never added, which
     * laterRunStartsTheSplashAd relies on.
     */
    private static DialogFragment privacyDialog(MainActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PRIVACY_ALERT_DIALOG");
    }

    @Test
    public void firstRunShowsOnBoardingAndPrivacyThenAgreeing() {
        // With no passFirstRun this is a first run, so on-boarding and the privacy dialog both
        // appear.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // getNextStartedActivity removes the intent it returns from the shadow's queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        DialogFragment privacy = privacyDialog(activity);
        assertTrue(privacy.getDialog().isShowing());
        click(privacy.getDialog().findViewById(R.id.dialog_alert_privacy_agree_button));
        // Agreeing dismisses the dialog asynchronously, so the test waits until getDialog is null
        // before checking the stored consent.
        waitFor(() -> privacy.getDialog() == null);

        assertTrue(dataManager().getTermsAgreed());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void disagreeingEndsTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        DialogFragment privacy = privacyDialog(activity);
        click(privacy.getDialog().findViewById(R.id.dialog_alert_privacy_disagree_button));

        // Disagreeing finishes the activity at once and stores no consent.
        assertTrue(activity.isFinishing());
        assertFalse(dataManager().getTermsAgreed());
    }

    @Test
    public void onBoardingEntersFromItsLastPage() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.activity_on_boarding_view_pager);
        View enter = activity.findViewById(R.id.activity_on_boarding_enter);

        // Three pages, so index 2 is the last and index 1 is a middle page.
        assertEquals(3, pager.getAdapter().getItemCount());
        // false turns off smooth scrolling so the page changes without an animation. waitFor still
        // lets the change settle.
        pager.setCurrentItem(1, false);
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(View.GONE, enter.getVisibility());
        // On a middle page Enter stays hidden and on-boarding is not yet marked completed.
        assertFalse(dataManager().getOnBoardingCompleted());

        pager.setCurrentItem(2, false);
        waitFor(() -> enter.getVisibility() == View.VISIBLE);
        // Reaching the last page marks on-boarding completed before Enter is clicked.
        assertTrue(dataManager().getOnBoardingCompleted());

        click(enter);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunStartsTheSplashAd() {
        passFirstRun();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());
        assertNull(privacyDialog(activity));
    }

    @Test
    public void vipLoginSkipsTheSplashAd() {
        passFirstRun();
        sServer.setVip(1, true);
        // try/finally puts the VIP flag back even if login throws, because sServer is static and
        // shared by later tests. The stored login keeps the VIP state it was given.
        try {
            login("13800000001", "alice123");
        } finally {
            sServer.setVip(1, false);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Passes either when nothing was started or when something other than the splash ad was
        // started.
        assertTrue(next == null || !SplashAdActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
