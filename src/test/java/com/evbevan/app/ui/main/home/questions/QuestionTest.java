/*
 * Drives the questions page of the home tab through Robolectric. Each test passes the first run,
 * builds MainActivity, opens the questions page and works through the header row at adapter
 * position 0. A sort or a filter triggers a reload, after which the tests look the page fragment
 * and its list up again through fragment() and reloaded() instead of reusing references from
 * before the click. The sort menu and the filter dialog are found by their tags in the page
 * fragment's child fragment manager, and filter chips are found by their text across the dialog's
 * list of groups.
 */
package com.evbevan.app.ui.main.home.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuDialog;
import com.evbevan.app.ui.global.items.load.LoadMoreEndItem;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.main.home.HomeFragment;
import com.evbevan.app.ui.main.home.questions.dialogs.filter.QuestionFilterDialog;
import com.evbevan.app.ui.main.home.questions.items.header.QuestionHeaderItem;
import com.evbevan.app.ui.pages.collection.list.center.CollectionCenterActivity;
import com.evbevan.app.ui.pages.question.list.daily.QuestionListDailyActivity;
import com.evbevan.app.ui.pages.question.list.hot.QuestionListHotActivity;
import com.evbevan.app.ui.pages.question.list.latest.QuestionListLatestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * The questions page of the home tab: header shortcuts, the sort menu, the filter dialog,
 * paging to the end; a guest filtering by "answered" is asked to log in.
 */
public class QuestionTest extends JobTestBase {

    /**
     * Set by openQuestions and read by fragment(), so openQuestions must run before any other
     * helper in a test.
     */
    private MainActivity mActivity;

    /**
     * Passes the first run itself, so the tests do not call passFirstRun before using it.
     */
    private RecyclerView openQuestions() {
        passFirstRun();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ListTests.openHomePage(mActivity, HomeFragment.HOME_PAGE_QUESTIONS);
    }

    /**
     * Two lookups: the home fragment by its tag in the activity, then the page by the tag "f"
     * followed by HOME_PAGE_QUESTIONS in the home fragment's child manager. It runs fresh on each
     * call and is never cached, so it returns whatever page fragment is current.
     */
    private QuestionFragment fragment() {
        HomeFragment home = (HomeFragment) mActivity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_HOME");
        return (QuestionFragment) home.getChildFragmentManager().findFragmentByTag("f" + HomeFragment.HOME_PAGE_QUESTIONS);
    }

    /**
     * Every header control lives in row 0, which the first test asserts is a QuestionHeaderItem;
     * id picks the control within that row.
     */
    private View header(RecyclerView list, int id) {
        return ListTests.rowView(list, 0).findViewById(id);
    }

    /**
     * Waits for the reload a sort or filter started (its request was sent on the click, showing
     * the spinner) to show the list again, and returns the list laid out.
     */
    private RecyclerView reloaded() {
        // The loading view is read once, before the wait. The wait ends as soon as it is anything
        // other than VISIBLE, whether GONE or INVISIBLE.
        View loading = fragment().getView().findViewById(R.id.fragment_load_loading);
        waitFor(() -> loading.getVisibility() != View.VISIBLE);
        // The list is looked up again after the wait instead of coming from the caller, so the
        // returned list is the one showing after the reload.
        RecyclerView list = ListTests.findList(fragment().getView());
        // More than one row means the reload brought back rows besides the header. For example, a
        // header plus one question gives 2.
        assertTrue(ListTests.adapter(list).getItemCount() > 1);
        // Layout binds the rows so that header() and rowView() can reach their views.
        ListTests.layout(list);
        return list;
    }

    /** The chip with this text in the filter dialog's groups, its group scrolled into view. */
    private static View chip(RecyclerView groups, String text) {
        // Walks the group rows in adapter order and returns the first chip whose text matches. If
        // two groups share a label, the earlier group wins.
        for (int i = 0; i < ListTests.adapter(groups).getItemCount(); i++) {
            View found = TestViews.withText(ListTests.rowView(groups, i).findViewById(R.id.item_filter_group_chip_group), text);
            if (found != null) {
                return found;
            }
        }
        // Returned when no group has that text; callers hand the result straight to click.
        return null;
    }

    @Test
    public void headerShortcutsOpenTheirListsAndTheListPagesToItsEnd() {
        RecyclerView list = openQuestions();
        // Row 0 must be the header, since every header() call in the tests reads that row.
        assertTrue(ListTests.adapter(list).getItem(0) instanceof QuestionHeaderItem);

        // Each shortcut is followed by its own waitForStarted before the next click, so each
        // started activity is matched to the shortcut that opened it.
        click(header(list, R.id.item_home_question_header_daily));
        ListTests.waitForStarted(mActivity, QuestionListDailyActivity.class);
        click(header(list, R.id.item_home_question_header_hot));
        ListTests.waitForStarted(mActivity, QuestionListHotActivity.class);
        click(header(list, R.id.item_home_question_header_latest));
        ListTests.waitForStarted(mActivity, QuestionListLatestActivity.class);
        click(header(list, R.id.item_home_question_header_collection));
        ListTests.waitForStarted(mActivity, CollectionCenterActivity.class);

        ListTests.pageToEnd(list);
        // The cast requires the last row after paging to be the end marker.
        LoadMoreEndItem end = (LoadMoreEndItem) ListTests.last(list);
        // Exactly 17 Question rows across all loaded pages. The header and end rows are not
        // Question items and are not counted.
        assertEquals(17, ListTests.rows(list, Question.class).size());
        // The end row sits at itemCount - 1, and its text must be the questions-specific end
        // message.
        View endRow = ListTests.rowView(list, ListTests.adapter(list).getItemCount() - 1);
        assertTrue(TestViews.withText(endRow, mActivity.getString(R.string.load_more_message_end_question)) != null);
    }

    @Test
    public void sortMenuAndFilterDialogReloadTheList() {
        RecyclerView list = openQuestions();

        // Sort by "Top rated": the menu closes, the list reloads and the chip names the sort.
        click(header(list, R.id.item_home_question_header_sort));
        // The menu is a dialog fragment shown by the sort click, so it can only be looked up after
        // that click.
        BottomSheetMenuDialog menu = (BottomSheetMenuDialog) fragment().getChildFragmentManager().findFragmentByTag("BOTTOM_SHEET_MENU_DIALOG");
        assertTrue(menu.getDialog().isShowing());
        // The menu entry is found by its visible text in the dialog window's view tree, not by id.
        click(TestViews.withText(menu.getDialog().getWindow().getDecorView(), "Top rated"));
        // The old list reference is dropped here; every later header() call reads the reloaded
        // list.
        list = reloaded();
        String chip = ((com.google.android.material.chip.Chip) header(list, R.id.item_home_question_header_sort)).getText().toString();
        // The chip text doubles as the failure message, so a failing run shows what the chip
        // actually said.
        assertTrue(chip, chip.contains("Top rated"));

        // Filter by difficulty "Hard": only hard questions remain.
        click(header(list, R.id.item_home_question_header_filter));
        QuestionFilterDialog dialog = (QuestionFilterDialog) fragment().getChildFragmentManager().findFragmentByTag(QuestionFilterDialog.TAG);
        // getDialog() stays null until the dialog fragment has created its dialog, so the wait
        // checks for null before calling isShowing.
        waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        View sheet = dialog.getDialog().getWindow().getDecorView();
        // The filter groups live in the dialog's own window, not in the activity's view tree.
        RecyclerView groups = ListTests.findList(sheet);
        click(chip(groups, "Hard"));
        // Chip taps only select; the reload starts with this confirm click.
        click(sheet.findViewById(R.id.bottom_sheet_dialog_confirm_confirm_button));
        list = reloaded();
        List<Question> questions = ListTests.rows(list, Question.class);
        assertTrue(questions.size() > 0);
        // Every question row left after the reload must have difficulty 3, the value this test
        // expects "Hard" to select.
        for (Question question : questions) {
            // The cast makes both arguments long, so assertEquals(long, long) is chosen instead of
            // the Object overload.
            assertEquals(3L, (long) question.getDifficulty());
        }
    }

    @Test
    public void guestFilteringByAnsweredIsAskedToLogIn() {
        // No login happens in this test, so the page runs as a guest.
        RecyclerView list = openQuestions();
        click(header(list, R.id.item_home_question_header_filter));
        QuestionFilterDialog dialog = (QuestionFilterDialog) fragment().getChildFragmentManager().findFragmentByTag(QuestionFilterDialog.TAG);
        waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        View sheet = dialog.getDialog().getWindow().getDecorView();
        RecyclerView groups = ListTests.findList(sheet);
        click(chip(groups, "Answered"));
        click(sheet.findViewById(R.id.bottom_sheet_dialog_confirm_confirm_button));

        // The page fragment is looked up again after confirming, then its login view is awaited
        // instead of a reloaded list.
        Fragment questions = fragment();
        View login = questions.getView().findViewById(R.id.fragment_load_login);
        waitFor(() -> login.getVisibility() == View.VISIBLE);
        click(login);
        ListTests.waitForStarted(mActivity, com.evbevan.app.ui.pages.account.login.LoginActivity.class);
    }
}
