/*
 * Tests the lists reached from a profile and from the leaderboards: a user's questions, asks,
 * followers and following, the six leaderboard tabs, and recommended users. next() takes the
 * intent an activity started and builds the target activity from it, and tabRows() moves a tabbed
 * screen's pager to a tab and waits for that tab's "f<n>" fragment to load rows. Expected counts
 * come from bob's user detail fetched through the data manager, or from fixed seeded numbers.
 */
package com.evbevan.app.ui.pages.user.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.pages.user.detail.UserDetailActivity;
import com.evbevan.app.ui.pages.user.list.asks.UserAsksActivity;
import com.evbevan.app.ui.pages.user.list.questions.UserQuestionsActivity;
import com.evbevan.app.ui.pages.user.list.users.relations.UserRelationsActivity;
import com.evbevan.app.ui.pages.user.list.users.simplelist.UserListActivity;
import com.evbevan.app.ui.pages.user.list.users.toplist.UserTopListActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A user's questions, asks, followers and following; the six leaderboards; recommended users.
 */
public class UserListsTest extends JobTestBase {

    /** Starts the activity the given one asked for, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails if the launcher started a different activity than expected.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Shows tab `position` and returns its list once it has loaded rows. */
    private static int tabRows(FragmentActivity activity, int position) {
        // Moving without animation creates the tab's fragment, which is then polled for by tag.
        activity.<ViewPager2>findViewById(R.id.activity_tabs_view_pager).setCurrentItem(position, false);
        String tag = "f" + position;
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        LoadFragmentList list = (LoadFragmentList) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Waits for a first load; the returned count is only the rows loaded so far, not further
        // pages.
        waitFor(() -> ListTests.rows(list) > 0);
        return ListTests.rows(list);
    }

    private static String tabTitle(FragmentActivity activity, int position) {
        return activity.<TabLayout>findViewById(R.id.activity_tabs_tabs).getTabAt(position).getText().toString();
    }

    @Test
    public void questionsAsksAndRelationsOfAUser() {
        passFirstRun();
        // Bob is user 2; his detail supplies the expected counts below.
        UserDetailActivity profile = ListTests.openUser(2);
        User bob = dataManager().getUserDetail(2L).blockingGet();

        // Questions: the overview's "view all" opens the published tab.
        profile.<ViewPager2>findViewById(R.id.activity_user_view_pager).setCurrentItem(1, false);
        waitFor(() -> profile.getSupportFragmentManager().findFragmentByTag("f1") != null);
        LoadFragmentList overview = (LoadFragmentList) profile.getSupportFragmentManager().findFragmentByTag("f1");
        waitFor(() -> ListTests.rows(overview) > 0);
        // The group footer in the overview tab is the "view all" link.
        click(TestViews.layout(overview.requireView()).findViewById(R.id.item_group_footer));
        UserQuestionsActivity questions = next(profile, UserQuestionsActivity.class);
        // The first tab's title includes bob's published question count.
        assertTrue(tabTitle(questions, 0).contains(String.valueOf(bob.getQuestionCountPublished())));
        // Only the first load is counted, so the expected value is capped at 20; with 25 published
        // it would be 20.
        assertEquals(Math.min(20, bob.getQuestionCountPublished()), tabRows(questions, 0));

        // Asks: bob's published asks.
        ActivityHelper.startUserAsksActivity(profile, bob, 0);
        UserAsksActivity asks = next(profile, UserAsksActivity.class);
        assertEquals(bob.getAskCountPublished().longValue(), tabRows(asks, 0));

        // Followers (alice) and following (alice) from the profile's labels.
        click(profile.findViewById(R.id.activity_user_followings));
        UserRelationsActivity relations = next(profile, UserRelationsActivity.class);
        // Tab 1 (following) has one row and tab 0 (followers) matches bob's follower count.
        assertEquals(1, tabRows(relations, 1));
        assertEquals(bob.getFollowerCount().longValue(), tabRows(relations, 0));
    }

    @Test
    public void sixLeaderboardsAndRecommendedUsers() {
        passFirstRun();
        login("13800000001", "alice123");
        // A bare FragmentActivity only serves as the launcher for the helper calls.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityHelper.startUserTopListActivity(host, 0);
        UserTopListActivity top = next(host, UserTopListActivity.class);
        for (int i = 0; i < 6; i++) {
            // Every one of the six leaderboard tabs loads four rows.
            assertEquals("tab " + i, 4, tabRows(top, i));
        }

        // Recommended users: people alice does not follow yet (carol, dave).
        ActivityHelper.startUserListTopFollowersActivity(host);
        UserListActivity recommended = next(host, UserListActivity.class);
        // The list screen has no pager, so its first fragment is the list.
        LoadFragmentList list = (LoadFragmentList) recommended.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> ListTests.rows(list) > 0);
        // Two users are recommended, the ones alice does not follow yet.
        assertEquals(2, ListTests.rows(list));
    }
}
