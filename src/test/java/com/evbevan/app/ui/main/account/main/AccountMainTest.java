/*
 * Robolectric tests of the account tab's header and entry rows. openAccountTab builds
 * MainActivity, removes the first started intent and selects the account item. Callers must call
 * passFirstRun, and login if needed, before it. Started activities are read from the activity's
 * shadow, and the header is read by view id after laying out the window.
 */
package com.evbevan.app.ui.main.account.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.pages.account.AccountSteps;
import com.evbevan.app.ui.pages.account.login.LoginActivity;
import com.evbevan.app.ui.pages.account.setting.basic.SettingBasicActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The account tab: its header (login prompt or the user with counts) and its entries.
 */
public class AccountMainTest extends JobTestBase {

    /**
     * Callers run passFirstRun before this; it also selects the tab directly through
     * setSelectedItemId, with no click.
     */
    private MainActivity openAccountTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Removing this intent first means a later getNextStartedActivity sees only what the tab
        // itself starts.
        shadowOf(activity).getNextStartedActivity(); // the splash ad
        ((BottomNavigationView) activity.findViewById(R.id.activity_main_bottom_navigation))
                .setSelectedItemId(R.id.main_navigation_account);
        return activity;
    }

    /**
     * Throws if the id is missing, because getText is called on the result, so callers check that
     * the view exists first.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutHeaderAsksToLogIn() {
        passFirstRun();
        MainActivity activity = openAccountTab();
        AccountSteps.clickRow(activity, activity.getString(R.string.account_header_login));
        // Each poll removes one started intent, so anything started before the login screen is
        // discarded until LoginActivity appears.
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void headerShowsTheUserAndCountsAndEntriesOpen() {
        passFirstRun();
        login("13800000001", "alice123");
        MainActivity activity = openAccountTab();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> {
            // Laying the window out on each poll binds the header row once the user's data has
            // arrived.
            TestViews.layout(root);
            return root.findViewById(R.id.item_account_header_user_name) != null
                    && text(root, R.id.item_account_header_user_name).contains("alice");
        });
        // alice: 1 question published; 1 private collection; 2 asks published + 1 answered;
        // 2 followers + 1 followed.
        assertEquals("1\n" + activity.getString(R.string.account_header_summary_questions), text(root, R.id.item_account_header_summary_questions));
        assertEquals("1\n" + activity.getString(R.string.account_header_summary_collections), text(root, R.id.item_account_header_summary_collections));
        assertEquals("3\n" + activity.getString(R.string.account_header_summary_asks), text(root, R.id.item_account_header_summary_asks));
        assertEquals("3\n" + activity.getString(R.string.account_header_summary_follows), text(root, R.id.item_account_header_summary_follows));
        // The draft entry shows alice's one draft.
        TextView draft = TestViews.withText(root, activity.getString(R.string.setting_item_draft));
        // The draft count is a separate text in the same row as the label, so it is searched for
        // under the label's parent.
        View row = (View) draft.getParent();
        assertTrue(TestViews.withText(row, "1") != null);

        AccountSteps.clickRow(activity, activity.getString(R.string.setting_item_settings));
        // The settings row starts SettingBasicActivity at once, so the intent is read without
        // waiting.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingBasicActivity.class.getName(), next.getComponent().getClassName());
    }
}
