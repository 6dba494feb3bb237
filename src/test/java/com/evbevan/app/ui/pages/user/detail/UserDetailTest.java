package com.evbevan.app.ui.pages.user.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.pages.account.login.LoginActivity;
import com.evbevan.app.ui.pages.user.list.users.relations.UserRelationsActivity;
import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/**
 * Job 29: a profile with its quiz-action and overview tabs; follow, share and report.
 */
public class UserDetailTest extends JobTestBase {

    public static UserDetailActivity open(long userId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserDetailActivity.class);
        intent.putExtra(UserDetailActivity.DATA_KEY_USER_ID, userId);
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.activity_user_name);
        waitFor(() -> name.getText().length() > 0);
        return activity;
    }

    /** The first view under root that matches, depth first. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View withText(View root, String text) {
        View v = find(root, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
        while (v != null && !v.isClickable()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Data rows of a list (footers such as load-more are not counted). */
    public static int rows(LoadFragmentList fragment) {
        int n = 0;
        for (int i = 0; fragment.getListAdapter() != null && i < fragment.getListAdapter().getItemCount(); i++) {
            n += fragment.getListAdapter().isUiComponent(i) ? 0 : 1;
        }
        return n;
    }

    /** Lays out a dialog fragment's recycler so its rows bind. */
    public static View dialogRoot(androidx.fragment.app.FragmentActivity activity, String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        View root = dialog.getDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    @Test
    public void profileTabsFollowShareAndReport() {
        passFirstRun();
        login("13800000001", "alice123");
        UserDetailActivity activity = open(3);

        assertEquals("carol", activity.<TextView>findViewById(R.id.activity_user_toolbar_username).getText().toString());
        Chip follow = activity.findViewById(R.id.activity_user_action_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_user_action_edit).getVisibility());

        // Quiz actions tab: carol's one quiz action; the overviews tab lists her published questions.
        LoadFragmentList quizActions = (LoadFragmentList) activity.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> rows(quizActions) > 0);
        assertEquals(1, rows(quizActions));
        activity.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.activity_user_view_pager).setCurrentItem(1, false);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null);
        LoadFragmentList questions = (LoadFragmentList) activity.getSupportFragmentManager().findFragmentByTag("f1");
        waitFor(() -> rows(questions) > 0);

        // Follow, and the server agrees.
        click(follow);
        waitFor(() -> follow.isChecked());
        assertEquals(activity.getString(R.string.following), follow.getText().toString());
        assertTrue(sServer.getState().users.get(1L).following.contains(3L));

        // Share: the link lands on the clipboard.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_user_more);
        click(withText(dialogRoot(activity, "BOTTOM_SHEET_MENU_DIALOG"), activity.getString(R.string.bottom_sheet_menu_share_link)));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("3"));

        // Share to other apps: the subject counts carol's questions, collections and asks.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_user_more);
        click(withText(dialogRoot(activity, "BOTTOM_SHEET_MENU_DIALOG"), activity.getString(R.string.bottom_sheet_menu_share_more)));
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        com.evbevan.app.data.model.User carol = dataManager().getUserDetail(3L).blockingGet();
        assertEquals(activity.getString(R.string.user_detail_share_content,
                String.valueOf(carol.getQuestionCountPublished() + carol.getQuestionCountAnswered()),
                String.valueOf(carol.getCollectionCount() + carol.getCollectionCountFollowing()),
                String.valueOf(carol.getAskCountPublished() + carol.getAskCountAnswered() + carol.getAskCountFollowing())),
                send.getStringExtra(Intent.EXTRA_SUBJECT));

        // Report: pick a reason, complete; the server records it.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_user_more);
        click(withText(dialogRoot(activity, "BOTTOM_SHEET_MENU_DIALOG"), activity.getString(R.string.bottom_sheet_menu_report)));
        View report = dialogRoot(activity, "COMMENT_DETAIL_DIALOG");
        RadioGroup reasons = report.findViewById(R.id.fragment_report_reasons);
        waitFor(() -> reasons.getChildCount() == 4);
        reasons.check(reasons.getChildAt(0).getId());
        click(withText(report, activity.getString(R.string.complete)));
        waitFor(() -> activity.getString(R.string.report_message_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", sServer.getState().reports.get(sServer.getState().reports.size() - 1).get("id"));

        // The followers label opens the relations page on its followers tab.
        click(activity.findViewById(R.id.activity_user_followers));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserRelationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("DATA_KEY_DEFAULT_PAGE", -1));
    }

    @Test
    public void followWithoutLoginAsksForLogin() {
        passFirstRun();
        UserDetailActivity activity = open(2);
        click(activity.findViewById(R.id.activity_user_action_follow));
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
