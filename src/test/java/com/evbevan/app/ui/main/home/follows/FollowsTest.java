package com.evbevan.app.ui.main.home.follows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.chip.Chip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.items.user.UserGroupItem;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.main.home.follows.items.FollowLoginNeededItem;
import com.evbevan.app.ui.pages.account.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The following feed on the home tab. A guest sees the login card, and following a user
 * asks for a login; a logged-in user sees the questions of those she follows, pages to the end,
 * and a follow button toggles.
 */
public class FollowsTest extends JobTestBase {

    private MainActivity mActivity;

    /** Opens the app and the home tab's first page ("follows"), and returns its loaded list. */
    private RecyclerView openFollows() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ListTests.openHomePage(mActivity, 0);
    }

    /** The follow button of the first user in the top-followed group. */
    private static Chip firstFollowButton(RecyclerView list) {
        int group = ListTests.position(list, item -> item instanceof UserGroupItem);
        RecyclerView users = ListTests.rowView(list, group).findViewById(R.id.item_group_list_view);
        ListTests.layout(users);
        return users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_user_follow);
    }

    @Test
    public void guestSeesLoginCardAndFollowingNeedsLogin() {
        passFirstRun();
        RecyclerView list = openFollows();

        assertTrue(ListTests.adapter(list).getItem(0) instanceof FollowLoginNeededItem);
        ListTests.pageToEnd(list); // the login card is on the first page only
        ListTests.rowView(list, 0).performClick();
        ListTests.waitForStarted(mActivity, LoginActivity.class);

        click(firstFollowButton(list));
        ListTests.waitForStarted(mActivity, LoginActivity.class);
    }

    @Test
    public void userSeesFollowedQuestionsToTheEndAndTogglesFollow() throws Exception {
        passFirstRun();
        login("13800000001", "alice123");
        RecyclerView list = openFollows();

        assertTrue(ListTests.rows(list, FollowLoginNeededItem.class).isEmpty());
        assertFalse(ListTests.rows(list, Question.class).isEmpty());
        int firstPage = list.getAdapter().getItemCount();
        assertTrue(ListTests.pageToEnd(list) >= 1);

        // Pull to refresh: the feed reloads its first page and the spinner stops.
        View swipe = list;
        while (!(swipe instanceof SwipeRefreshLayout)) swipe = (View) swipe.getParent();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) swipe;
        refresh.setRefreshing(true);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> !refresh.isRefreshing() && list.getAdapter().getItemCount() == firstPage);

        Chip follow = firstFollowButton(list);
        boolean before = follow.isChecked();
        click(follow);
        waitFor(() -> follow.isChecked() != before);
        assertEquals(follow.getResources().getString(before ? R.string.follow : R.string.following), follow.getText().toString());
    }
}
