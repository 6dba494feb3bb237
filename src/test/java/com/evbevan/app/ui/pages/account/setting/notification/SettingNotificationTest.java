/*
 * Tests the notification settings screen against the per-user settings map on the test server.
 * open builds the screen and waits until the "Votes" row is laid out, and votesSwitch finds that
 * row's switch. One test turns votes off and sets who may message, then reopens the screen to see
 * the saved values. The other test marks carol muted, then also banned. Each time it checks the
 * refusal dialog, that the switch is reverted, and that the appeal button opens the right page.
 */
package com.evbevan.app.ui.pages.account.setting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuDialog;
import com.evbevan.app.ui.pages.account.AccountSteps;
import com.evbevan.app.ui.pages.page.detail.PageDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Notification settings (getUserSettings / updateUserSetting); a muted (418) or
 * banned (419) user's change is refused with a dialog whose appeal button opens the appeal page.
 */
public class SettingNotificationTest extends JobTestBase {

    private SettingNotificationActivity open() {
        SettingNotificationActivity activity = Robolectric.buildActivity(SettingNotificationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Layout is run again on every check of the condition, not only once before the wait
        // starts.
        waitFor(() -> {
            TestViews.layout(root);
            return TestViews.withText(root, "Votes") != null;
        });
        return activity;
    }

    /** The switch in the row titled "Votes". */
    private static CompoundButton votesSwitch(SettingNotificationActivity activity) {
        // The switch is looked up in the parent of the title view, so the title must sit directly
        // inside the row.
        View row = (View) TestViews.withText(activity.getWindow().getDecorView(), "Votes").getParent();
        return row.findViewById(R.id.item_setting_toggle_switch);
    }

    @Test
    public void togglesAndChoicesAreSaved() {
        passFirstRun();
        login("13800000002", "bob123");
        SettingNotificationActivity activity = open();
        CompoundButton votes = votesSwitch(activity);
        // bob starts with votes notifications turned on.
        assertEquals(true, votes.isChecked());
        click(votes);
        // Saving happens in the background, so the wait checks that notify_vote becomes 0 in bob's
        // server-side settings.
        waitFor(() -> sServer.getState().users.get(2L).settings.get("notify_vote") == 0L);

        // This row opens a bottom-sheet chooser, found by BottomSheetMenuDialog.TAG.
        AccountSteps.clickRow(activity, "Who can message me");
        DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(BottomSheetMenuDialog.TAG);
        assertNotNull(chooser);
        AccountSteps.clickRow(chooser.getDialog().getWindow().getDecorView(), "Nobody");
        // Choosing "Nobody" is stored as chat_permission 2.
        waitFor(() -> sServer.getState().users.get(2L).settings.get("chat_permission") == 2L);

        // Loaded again, the screen shows what was saved.
        SettingNotificationActivity again = open();
        assertEquals(false, votesSwitch(again).isChecked());
        assertNotNull(TestViews.withText(again.getWindow().getDecorView(), "Nobody"));
    }

    /** Toggles "Votes" and checks the refusal dialog, then its appeal button opening the page. */
    private void refusedWithAppeal(int titleId, String page, String pageTitle) {
        SettingNotificationActivity activity = open();
        click(votesSwitch(activity));
        // The wait needs a showing AlertDialog that has a message view, so a dialog that is still
        // being built does not end it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // titleId picks which refusal is expected, the muted one or the banned one.
        assertNotNull(TestViews.withText(dialog.getWindow().getDecorView(), activity.getString(titleId)));
        // The refused change is undone: the switch shows the saved value again.
        waitFor(() -> TestViews.withText(TestViews.layout(activity.getWindow().getDecorView()), "Votes") != null
                && votesSwitch(activity).isChecked());
        // The negative button is the one that opens the appeal page.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        Intent appeal = shadowOf(activity).getNextStartedActivity();
        // The started intent must carry the appeal page's name in DATA_KEY_PAGE_NAME.
        assertEquals(page, appeal.getStringExtra("DATA_KEY_PAGE_NAME"));
        PageDetailActivity pageActivity = Robolectric.buildActivity(PageDetailActivity.class, appeal).setup().get();
        waitFor(() -> pageTitle.equals(String.valueOf(pageActivity.getSupportActionBar().getTitle())));
    }

    @Test
    public void mutedAndBannedUsersGetDialogsWithAppealPages() {
        passFirstRun();
        login("13800000003", "carol123");
        sServer.getState().users.get(3L).muted = true;
        refusedWithAppeal(R.string.alert_dialog_title_account_muted, "account-muted-appeal", "Appeal a mute");
        // muted is still true here, so with both flags set the banned title and the banned appeal
        // page are expected.
        sServer.getState().users.get(3L).banned = true;
        refusedWithAppeal(R.string.alert_dialog_title_account_banned, "account-banned-appeal", "Appeal a ban");
        // Both changes were refused, so carol's notify_vote is still 1.
        assertEquals(1L, (long) sServer.getState().users.get(3L).settings.get("notify_vote"));
    }
}
