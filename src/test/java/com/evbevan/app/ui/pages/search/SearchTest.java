/*
 * Drives the search screen through a Robolectric activity: the guide's hot keywords and history,
 * live suggestions while typing, results across five tabs with highlighted keywords, clearing the
 * history, and recreation. open() sets up the activity and stores it with its decor view in two
 * fields; search() and tab() act on those fields, so open() must run first and both fields must be
 * refreshed after a recreate. Typing alone brings suggestions, while the editor's search action
 * runs a full search whose result titles come back as Spanned text.
 */
package com.evbevan.app.ui.pages.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.pages.search.fragments.guide.items.history.SearchKeywordsHistoryItem;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Search. Hot keywords and the local history on the guide, live suggestions while typing,
 * results in five tabs with the keywords highlighted, and clearing the history.
 */
public class SearchTest extends JobTestBase {

    /**
     * Current activity; replaced after recreate so later lookups hit the live instance.
     */
    private SearchActivity mActivity;
    /**
     * Decor view that every text lookup searches; it must belong to mActivity.
     */
    private View mRoot;

    /**
     * Returns the controller so a test can recreate the activity later.
     */
    private ActivityController<SearchActivity> open() {
        passFirstRun();
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        mActivity = controller.get();
        mRoot = mActivity.getWindow().getDecorView();
        return controller;
    }

    /**
     * Sets the text and fires the keyboard's search action, as a user submitting the query would.
     */
    private void search(String q) {
        EditText edit = mActivity.findViewById(R.id.activity_search_edit);
        edit.setText(q);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Index into the results tab bar; tests use 1 to 4 for the typed result pages.
     */
    private void tab(int i) {
        TabLayout tabs = mActivity.findViewById(R.id.fragment_search_results_tabs);
        tabs.getTabAt(i).select();
    }

    @Test
    public void suggestionsThenResultsInTabsWithHighlights() {
        open();
        // The guide lists hot keywords (the question categories at first).
        waitFor(() -> TestViews.list(mRoot) != null && TestViews.items(TestViews.list(mRoot)).size() > 0);

        // A query made only of spaces is treated as empty and answered with a toast instead of a
        // search.
        search("   ");
        assertEquals(mActivity.getString(R.string.toast_search_box_is_empty), ShadowToast.getTextOfLatestToast());

        EditText edit = mActivity.findViewById(R.id.activity_search_edit);
        // Text set without the search action only brings live suggestions, so the title appears as
        // a suggestion row.
        edit.setText("sky");
        waitFor(() -> TestViews.text(mRoot, "Why is the sky blue?") != null);

        search("sky");
        // The Spanned check tells a highlighted result title apart from the plain suggestion text
        // with the same words.
        waitFor(() -> TestViews.text(mRoot, "Why is the sky blue?") != null
                && TestViews.text(mRoot, "Why is the sky blue?").getText() instanceof Spanned);
        TextView title = TestViews.text(mRoot, "Why is the sky blue?");
        Spanned spanned = (Spanned) title.getText();
        // Any span on the title counts as the keyword highlight.
        assertTrue(spanned.getSpans(0, spanned.length(), Object.class).length > 0);

        // The keywords come back as typed, so a capitalised word is marked.
        search("How");
        // Tab 3 shows the diary question; spans over characters 0 to 3 mean the capitalised "How"
        // itself is marked.
        tab(3);
        waitFor(() -> { TextView ask = TestViews.text(mRoot, "How to keep a diary?");
            return ask != null && ask.getText() instanceof Spanned && ((Spanned) ask.getText()).getSpans(0, 3, Object.class).length > 0; });
        // Tab 4 lists "How points work" but not the diary question, so each tab filters its own
        // type of result.
        tab(4);
        waitFor(() -> TestViews.text(mRoot, "How points work") != null);
        assertNull(TestViews.text(mRoot, "How to keep a diary?"));

        search("warm");
        tab(1);
        waitFor(() -> TestViews.text(mRoot, "Math warm-ups") != null);

        search("bob");
        tab(2);
        waitFor(() -> TestViews.text(mRoot, "bob") != null);

        // Each search is kept on the device on an io thread.
        waitFor(() -> dataManager().getSearchHistories().blockingGet().size() >= 4);
    }

    /**
     * History saved before open() so the guide reads it when the screen starts.
     */
    @Test
    public void historyIsShownAndCleared() {
        dataManager().saveSearchHistory("planets").blockingGet();
        open();
        waitFor(() -> TestViews.text(mRoot, "planets") != null);
        // Picks the first history row and presses its clear button.
        click(TestViews.row(TestViews.list(mRoot), i -> i instanceof SearchKeywordsHistoryItem)
                .findViewById(R.id.item_search_keywords_history_clear));
        waitFor(() -> TestViews.text(mRoot, "planets") == null);
        // Clearing empties local storage as well as the list on screen.
        assertTrue(dataManager().getSearchHistories().blockingGet().isEmpty());
    }

    /**
     * Recreated after a search (rotation, a dark mode switch), the screen still suggests and finds
     * results, and the result pages are not left behind in the activity's fragment manager.
     */
    @Test
    public void recreatedScreenStillSuggestsAndSearches() {
        // passFirstRun runs inside open(), so the controller is ready before the first search.
        ActivityController<SearchActivity> controller = open();
        search("sky");
        waitFor(() -> TestViews.text(mRoot, "Why is the sky blue?") != null);

        // recreate() builds a new activity instance on the same controller; both fields are
        // reassigned so lookups do not reach the destroyed one.
        mActivity = controller.recreate().get();
        mRoot = mActivity.getWindow().getDecorView();
        // Any SearchResultFragment still held by the activity's fragment manager after recreation
        // fails this check.
        assertTrue("result pages left in the activity", mActivity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof SearchResultFragment));
        ((EditText) mActivity.findViewById(R.id.activity_search_edit)).setText("planets");
        waitFor(() -> TestViews.text(mRoot, "Which of these are planets?") != null);
        // After the suggestion shows, a full search must still produce a highlighted result on the
        // new instance.
        search("planets");
        waitFor(() -> TestViews.text(mRoot, "Which of these are planets?") != null
                && TestViews.text(mRoot, "Which of these are planets?").getText() instanceof Spanned);
    }
}
