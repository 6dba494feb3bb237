/*
 * Drives the view history screen against the test server. It fetches one seeded question, ask and
 * article through the data manager and records each as viewed. It then opens the activity, checks
 * each tab shows its item, deletes the ask entry from a long-press menu, and clears everything
 * through the toolbar menu and a confirming dialog. Both the views and the stored histories,
 * queried by type, are checked after each change.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.view.history.ViewHistoryItem;
import com.evbevan.server.State;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The view history kept on the device, in question, ask and article tabs; deleting one
 * entry and clearing all.
 */
public class ViewHistoryTest extends JobTestBase {

    @Test
    public void tabsListTheViewedItemsAndDeleteAndClearWork() {
        passFirstRun();
        State st = sServer.getState();
        // Viewed as the detail screens record them.
        Question question = dataManager().getQuestionDetail(st.questions.keySet().iterator().next()).blockingGet().getItem();
        Ask ask = dataManager().getAskDetail(st.asks.keySet().iterator().next(), null).blockingGet().getItem();
        Article article = dataManager().getArticleDetail(st.articles.keySet().iterator().next()).blockingGet().getItem();
        // blockingGet makes each save finish before the activity is built, so every tab finds its
        // entry on its first load.
        dataManager().saveViewHistory(question).blockingGet();
        dataManager().saveViewHistory(ask).blockingGet();
        dataManager().saveViewHistory(article).blockingGet();

        ViewHistoryActivity activity = Robolectric.buildActivity(ViewHistoryActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The tabs' pager, paged at once (a tab click scrolls it smoothly, frame by frame).
        ViewPager2 pager = activity.findViewById(R.id.activity_tabs_view_pager);
        // The question tab is page 0, so its title shows without moving the pager; waitFor polls
        // because the list loads asynchronously.
        waitFor(() -> TestViews.text(root, question.getTitle()) != null);
        // Page 2 holds the article tab and page 1 the ask tab, as the titles each step waits for
        // show.
        pager.setCurrentItem(2, false);
        waitFor(() -> TestViews.text(root, article.getTitle()) != null);

        pager.setCurrentItem(1, false);
        waitFor(() -> TestViews.text(root, ask.getTitle()) != null);
        // A long click on the row with the ask's title opens the bottom sheet whose delete entry
        // removes just that entry.
        TestViews.clickable(root, ask.getTitle()).performLongClick();
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_view_history_delete);
        waitFor(() -> TestViews.text(root, ask.getTitle()) == null);
        // One entry of each type was saved and a page of 20 holds far more, so an empty ask result
        // means it was removed, and a question count of 1 shows other types were untouched.
        assertTrue(dataManager().getViewHistories(1, 20, ViewHistoryItem.VIEW_HISTORY_TYPE_ASK).blockingGet().isEmpty());
        assertEquals(1, dataManager().getViewHistories(1, 20, ViewHistoryItem.VIEW_HISTORY_TYPE_QUESTION).blockingGet().size());

        // Clearing takes three steps: the toolbar "more" item opens a menu, its clear entry opens
        // an AlertDialog, and only the positive button clears.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_view_history_more);
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_view_history_clear);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The wait is on stored data because clearing finishes asynchronously; the question tab is
        // then shown again to see its row go.
        waitFor(() -> dataManager().getViewHistories(1, 20, ViewHistoryItem.VIEW_HISTORY_TYPE_QUESTION).blockingGet().isEmpty());
        pager.setCurrentItem(0, false);
        waitFor(() -> TestViews.text(root, question.getTitle()) == null);
        assertTrue(dataManager().getViewHistories(1, 20, ViewHistoryItem.VIEW_HISTORY_TYPE_ARTICLE).blockingGet().isEmpty());
    }
}
