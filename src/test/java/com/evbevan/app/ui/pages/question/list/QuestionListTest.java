/*
 * Tests that the daily, hot, top and latest question screens each load their list and page it down
 * to the end row, then checks the number of question rows against the seeded data. Each test
 * passes the first run, starts a screen from the main activity through ListTests, and finds the
 * list's fragment by tag: "TAG_CONTENT_FRAGMENT" for single-list screens and "f" plus the tab
 * index for the latest screen's tabs. pagedToEnd is the step every check goes through, so a count
 * is only compared once the list shows its end message.
 */
package com.evbevan.app.ui.pages.question.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemDaily;
import com.evbevan.app.ui.pages.question.list.daily.QuestionListDailyActivity;
import com.evbevan.app.ui.pages.question.list.hot.QuestionListHotActivity;
import com.evbevan.app.ui.pages.question.list.latest.QuestionListLatestActivity;
import com.evbevan.app.ui.pages.question.list.top.QuestionListTopActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.List;

/**
 * The daily, hot, latest (today / week / month) and top question lists, each paged to
 * its end row. The seeded questions: 17, two of them daily issues; created 0, 2, 3, 5, 8, ... days
 * ago (1 today, 4 in the last week, 14 in the last month).
 */
public class QuestionListTest extends JobTestBase {

    /** Pages the screen's list to its end and returns its questions. */
    private static List<Question> pagedToEnd(Fragment fragment) {
        // loadedList returns the list only after its first load, so paging starts from real rows
        // rather than an empty adapter.
        RecyclerView list = ListTests.loadedList(fragment);
        ListTests.pageToEnd(list);
        // The last adapter position is the footer; with n items that is position n - 1.
        View end = ListTests.rowView(list, ListTests.adapter(list).getItemCount() - 1);
        // Fails unless the footer carries the end message, which proves paging ran to the end and
        // that the returned rows are the whole list.
        assertTrue(TestViews.withText(end, end.getContext().getString(R.string.load_more_message_end)) != null);
        return ListTests.rows(list, Question.class);
    }

    /**
     * Single-list screens keep their list fragment under this tag; the latest screen keeps one
     * fragment per tab under pager tags instead.
     */
    private static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
    }

    @Test
    public void dailyHotAndTopListsPageToTheirEnd() {
        passFirstRun();
        QuestionListDailyActivity daily = ListTests.startFromMain(QuestionListDailyActivity.class, ActivityHelper::startQuestionListDailyActivity);
        // Today's issue first, then the history group holding the earlier one.
        List<Question> questions = pagedToEnd(content(daily));
        // rows(..., Question.class) counts only plain question rows, so the group row is left out:
        // of the two seeded daily issues, one is a row here and the other sits inside the group.
        assertEquals(1, questions.size());
        assertTrue(questions.get(0).getDailyToday());
        RecyclerView list = ListTests.findList(content(daily).getView());
        // The history group holds exactly one item, the other of the two seeded daily issues.
        assertEquals(1, ListTests.rows(list, QuestionGroupItemDaily.class).get(0).getItems().size());

        QuestionListHotActivity hot = ListTests.startFromMain(QuestionListHotActivity.class, ActivityHelper::startQuestionListHotActivity);
        // Hot and top apply no date filter, so they list all 17 seeded questions.
        assertEquals(17, pagedToEnd(content(hot)).size());

        QuestionListTopActivity top = ListTests.startFromMain(QuestionListTopActivity.class, ActivityHelper::startQuestionListTopActivity);
        assertEquals(17, pagedToEnd(content(top)).size());
    }

    @Test
    public void latestTabsListTodayWeekAndMonthToTheirEnd() {
        passFirstRun();
        QuestionListLatestActivity latest = ListTests.startFromMain(QuestionListLatestActivity.class, ActivityHelper::startQuestionListLatestActivity);
        TabLayout tabs = latest.findViewById(R.id.activity_tabs_tabs);
        // Tabs run today, week, month; with creation ages 0, 2, 3, 5, 8, ... days, today holds 1
        // (age 0), the week holds 4 (0, 2, 3, 5) and the month 14.
        int[] expected = {1, 4, 14};
        for (int tab = 0; tab < 3; tab++) {
            tabs.getTabAt(tab).select();
            // The pager gives each tab's fragment the tag "f" plus its index; it is held in a
            // local so the lambda below can capture it.
            String tag = "f" + tab;
            // Selecting a tab creates its fragment later, so the lookup is polled instead of read
            // at once.
            waitFor(() -> latest.getSupportFragmentManager().findFragmentByTag(tag) != null);
            assertEquals(expected[tab], pagedToEnd(latest.getSupportFragmentManager().findFragmentByTag(tag)).size());
        }
    }
}
