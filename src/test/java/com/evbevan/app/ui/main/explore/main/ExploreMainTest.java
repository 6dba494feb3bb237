/*
 * A Robolectric test of the explore tab. It selects the tab, takes the content list from the
 * explore fragment's child fragment, and works through its items by type with the ListTests
 * helpers. Each tap is checked by waiting for the activity it starts and reading that activity's
 * extras. The test ends by paging the list until nothing more loads.
 */
package com.evbevan.app.ui.main.explore.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.items.article.ArticleGroupItem;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemDaily;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemLite;
import com.evbevan.app.ui.global.items.user.UserGroupItemRank;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.pages.question.list.daily.QuestionListDailyActivity;
import com.evbevan.app.ui.pages.question.list.top.QuestionListTopActivity;
import com.evbevan.app.ui.pages.user.list.users.toplist.UserTopListActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The explore tab: rank cards open the leaderboards at their tab, the daily and top
 * question groups open their lists, and the articles page to their end.
 */
public class ExploreMainTest extends JobTestBase {

    @Test
    public void rankCardsAndGroupsOpenTheirListsAndArticlesPageToTheEnd() {
        passFirstRun();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.activity_main_bottom_navigation);
        navigation.setSelectedItemId(R.id.main_navigation_explore);
        // Selecting the tab adds the explore fragment asynchronously, so the test waits for it
        // before reading its child manager.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_EXPLORE") != null);
        Fragment explore = activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_EXPLORE");
        // loadedList is given the content child fragment, tagged TAG_CONTENT_FRAGMENT, rather than
        // the explore fragment itself.
        RecyclerView list = ListTests.loadedList(explore.getChildFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT"));

        // The second rank card (poft) opens the leaderboard on its tab; "more" opens the first.
        int rank = ListTests.position(list, item -> item instanceof UserGroupItemRank);
        // The rank group holds its own list of cards inside its row.
        RecyclerView cards = ListTests.rowView(list, rank).findViewById(R.id.item_group_list_view);
        assertEquals(4, cards.getAdapter().getItemCount());
        click(ListTests.rowView(cards, 1));
        Intent top = ListTests.waitForStarted(activity, UserTopListActivity.class);
        // The default of -1 makes a missing page extra fail instead of passing as page 0.
        assertEquals(2, top.getIntExtra("DATA_KEY_DEFAULT_PAGE", -1));
        click(ListTests.rowView(list, rank).findViewById(R.id.item_group_view_more));
        top = ListTests.waitForStarted(activity, UserTopListActivity.class);
        // The group's "more" opens the leaderboard on page 0.
        assertEquals(0, top.getIntExtra("DATA_KEY_DEFAULT_PAGE", -1));

        // The daily and top question groups each open their own list activity from "more".
        ListTests.clickMore(activity, list, item -> item instanceof QuestionGroupItemDaily, QuestionListDailyActivity.class);
        ListTests.clickMore(activity, list, item -> item instanceof QuestionGroupItemLite, QuestionListTopActivity.class);

        // The first page's articles are a group; the next (empty) page ends the list.
        assertEquals(1, ListTests.rows(list, ArticleGroupItem.class).size());
        ListTests.pageToEnd(list);
    }
}
