/*
 * Two tests against the in-process server's state. The first logs in, opens an article by id and
 * checks that the view is stored in the local history. It then walks the bottom bar: vote up
 * toggles the user's id in the server's vote set and the button's checked state, comment opens a
 * dialog fragment, share copies the article's URL. Last, the toolbar menu files a report. The
 * second opens the top articles list, pages it to the end and expects the one topped article
 * first.
 */
package com.evbevan.app.ui.pages.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.view.history.ViewHistoryItem;
import com.evbevan.app.ui.global.items.article.ArticleItemQueryParameter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.load.LoadMoreEndItem;
import com.evbevan.app.ui.pages.article.activities.detail.ArticleDetailActivity;
import com.evbevan.app.ui.pages.article.activities.list.ArticleListActivity;
import com.evbevan.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

/**
 * Read an article (kept in the history), like and unlike it, open its comments, copy its
 * link, report it; the top articles list.
 */
public class ArticleDetailTest extends JobTestBase {

    @Test
    public void readLikeCommentShareReport() {
        // The vote checks below expect this account's id to be 1L in the server's vote sets.
        login("13800000001", "alice123");
        // The server-side record is kept so later waits can read its vote set as the server
        // changes it; get() throws if the title is not seeded.
        State.Article article = sServer.getState().articles.values().stream()
                .filter(a -> a.title.equals("New quiz season starts")).findFirst().get();
        // Opened as ActivityHelper.startArticleDetailActivity does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra(ArticleDetailActivity.DATA_KEY_ARTICLE_ID, article.id);
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.fragment_article_detail_list_view);
        // More than one adapter item means the article's content has been bound into the list.
        waitFor(() -> BaseItemHelper.listGetAdapter(list).getItemCount() > 1);
        // The history is written asynchronously, so it is polled before checking that its newest
        // article entry is this one.
        waitFor(() -> !dataManager().getViewHistories(1, 10, ViewHistoryItem.VIEW_HISTORY_TYPE_ARTICLE).blockingGet().isEmpty());
        assertEquals(article.id, (long) ((Article) dataManager().getViewHistories(1, 10, ViewHistoryItem.VIEW_HISTORY_TYPE_ARTICLE).blockingGet().get(0)).getId());

        // Like, then unlike.
        View voteUp = activity.findViewById(R.id.fragment_article_detail_bottom_bar_vote_up);
        click(voteUp);
        // Both the server's vote set and the button's checked state must change, since the button
        // updates only after the vote request.
        waitFor(() -> article.votes.contains(1L) && ((Checkable) voteUp).isChecked());
        click(voteUp);
        // A second click on the same button removes the vote and unchecks it.
        waitFor(() -> !article.votes.contains(1L) && !((Checkable) voteUp).isChecked());

        // Comments.
        click(activity.findViewById(R.id.fragment_article_detail_bottom_bar_comment));
        assertTrue(TestViews.findFragment(activity.getSupportFragmentManager(), "COMMENT_LIST_DIALOG") != null);

        // Share: copy the link.
        click(activity.findViewById(R.id.fragment_article_detail_bottom_bar_share));
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_share_link);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the server's base URL plus "articles/" plus the id, so an article
        // with id 5 gives base + "articles/5".
        assertEquals(sServer.getBaseUrl() + "articles/" + article.id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Report from the toolbar menu.
        int reportsBefore = sServer.getState().reports.size();
        // The menu item is handed straight to onOptionsItemSelected instead of clicking the
        // toolbar view.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_activity_article_more));
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_report);
        TestViews.report(activity.getSupportFragmentManager());
        // Exactly one new report must reach the server.
        waitFor(() -> sServer.getState().reports.size() == reportsBefore + 1);
    }

    @Test
    public void topArticlesList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("DATA_KEY_QUERY_PARAMETER", new ArticleItemQueryParameter().queryTop());
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        RecyclerView list = ListTests.loadedList(activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT"));
        // pageToEnd loads every page, so the count covers the whole list: one Article, at index 0,
        // and that first row is not the end marker.
        ListTests.pageToEnd(list);
        List<BaseItem> items = ListTests.adapter(list).getItems();
        assertEquals(1, items.stream().filter(x -> x instanceof Article).count());
        assertEquals("New quiz season starts", ((Article) items.get(0)).getTitle());
        assertFalse(items.get(0) instanceof LoadMoreEndItem);
    }
}
