/*
 * Tests the profile screen of another user while logged in, and of a user while logged out. The
 * logged-in test opens carol's profile as alice, checks the header buttons, loads the two pager
 * tabs by their "f0" and "f1" tags, then follows, shares, reports and opens the relations page,
 * confirming each step against the in-process server state or against the intent Robolectric
 * records. The logged-out test checks that following sends the user to login, and the last test
 * checks that a recreated profile still loads its first tab.
 */
package com.evbevan.app.ui.pages.user.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.pages.account.login.LoginActivity;
import com.evbevan.app.ui.pages.user.list.users.relations.UserRelationsActivity;
import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * A profile with its quiz-action and overview tabs; follow, share and report (the
 * report dialog submits only once a reason is chosen).
 */
public class UserDetailTest extends JobTestBase {

    /**
     * Alice is user 1 and carol user 3 in the seeded server state.
     */
    @Test
    public void profileTabsFollowShareAndReport() {
        passFirstRun();
        login("13800000001", "alice123");
        // openUser(3) opens carol's profile, as the username check below confirms.
        UserDetailActivity activity = ListTests.openUser(3);

        assertEquals("carol", activity.<TextView>findViewById(R.id.activity_user_toolbar_username).getText().toString());
        Chip follow = activity.findViewById(R.id.activity_user_action_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        // On another user's profile, follow is shown and edit is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.activity_user_action_edit).getVisibility());

        // Quiz actions tab: carol's one quiz action; the overviews tab lists her published questions.
        LoadFragmentList quizActions = (LoadFragmentList) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // Waits for the first load, then requires exactly one row: carol's single quiz action.
        waitFor(() -> ListTests.rows(quizActions) > 0);
        assertEquals(1, ListTests.rows(quizActions));
        // Moving the pager without animation creates the "f1" fragment directly, which the next
        // line polls for.
        activity.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.activity_user_view_pager).setCurrentItem(1, false);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null);
        LoadFragmentList questions = (LoadFragmentList) activity.getSupportFragmentManager().findFragmentByTag("f1");
        waitFor(() -> ListTests.rows(questions) > 0);

        // Follow, and the server agrees.
        click(follow);
        // The follow chip switches to checked once the server call returns.
        waitFor(() -> follow.isChecked());
        assertEquals(activity.getString(R.string.following), follow.getText().toString());
        // The server records the follow on alice's user (id 1) as following carol (id 3).
        assertTrue(sServer.getState().users.get(1L).following.contains(3L));

        // Share: the link lands on the clipboard.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_user_more);
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_share_link);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must contain carol's id, 3.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("3"));

        // Share to other apps: the subject counts carol's questions, collections and asks.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_user_more);
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_share_more);
        // The started activity is a chooser; the send intent it wraps sits under EXTRA_INTENT, and
        // its subject is checked.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Carol is fetched through the data manager so the expected counts come from the same data
        // the screen used.
        com.evbevan.app.data.model.User carol = dataManager().getUserDetail(3L).blockingGet();
        // Each placeholder is a sum: published plus answered questions, own plus followed
        // collections, and published, answered and followed asks.
        assertEquals(activity.getString(R.string.user_detail_share_content,
                String.valueOf(carol.getQuestionCountPublished() + carol.getQuestionCountAnswered()),
                String.valueOf(carol.getCollectionCount() + carol.getCollectionCountFollowing()),
                String.valueOf(carol.getAskCountPublished() + carol.getAskCountAnswered() + carol.getAskCountFollowing())),
                send.getStringExtra(Intent.EXTRA_SUBJECT));

        // Report: Done stays off until a reason is picked; the server records it.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_user_more);
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_report);
        // The report dialog is looked up under this tag; its window's decor view holds the reasons
        // and the action button.
        View report = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("COMMENT_DETAIL_DIALOG"))
                .getDialog().getWindow().getDecorView();
        RadioGroup reasons = report.findViewById(R.id.fragment_report_reasons);
        // The reasons load into the radio group later; four buttons mean they have arrived.
        waitFor(() -> reasons.getChildCount() == 4);
        View done = report.findViewById(R.id.bottom_sheet_dialog_simple_action);
        // With no reason chosen the action button is disabled.
        assertFalse(done.isEnabled());
        reasons.check(reasons.getChildAt(0).getId());
        click(done);
        waitFor(() -> activity.getString(R.string.report_message_success).equals(ShadowToast.getTextOfLatestToast()));
        // The newest server report carries carol's id as the string "3".
        assertEquals("3", sServer.getState().reports.get(sServer.getState().reports.size() - 1).get("id"));

        // The followers label opens the relations page on its followers tab.
        click(activity.findViewById(R.id.activity_user_followers));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserRelationsActivity.class.getName(), next.getComponent().getClassName());
        // Page 0 of the relations page is the followers tab.
        assertEquals(0, next.getIntExtra("DATA_KEY_DEFAULT_PAGE", -1));
    }

    @Test
    public void followWithoutLoginAsksForLogin() {
        passFirstRun();
        // No login here, so following has to ask for one.
        UserDetailActivity activity = ListTests.openUser(2);
        click(activity.findViewById(R.id.activity_user_action_follow));
        // Each poll takes the next started intent off Robolectric's queue, so the check passes
        // once a login intent comes up.
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** Recreated (as on rotation), a profile still loads its first tab's list from the server. */
    @Test
    public void recreatedProfileStillLoadsItsFirstTab() {
        passFirstRun();
        // Reuses the intent of carol's profile; setup() then recreate() runs a full teardown and
        // rebuild before the check.
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, ListTests.openUser(3).getIntent())
                .setup().recreate().get();
        // Both the fragment lookup and the row count are polled, because after recreation the "f0"
        // fragment may not exist yet.
        waitFor(() -> {
            LoadFragmentList quizActions = (LoadFragmentList) activity.getSupportFragmentManager().findFragmentByTag("f0");
            return quizActions != null && ListTests.rows(quizActions) > 0;
        });
    }
}
