/*
 * Static helpers for RecyclerViews that show BaseItem lists. The list* methods pass an edit to the
 * view's adapter only when it is a BaseItemAdapter and otherwise do nothing. The load* methods
 * turn a query parameter's query type into one page request on DataManager and return it as a
 * Single, falling back to a Single of an empty list for types they do not handle. initListView
 * installs the BaseItemAdapter that the list* methods and updateListView look for, so it has to
 * run before them, while setListViewGridLayout, setListDivider and setItemTypeThumb adjust layout
 * and appearance.
 */
package com.evbevan.app.ui.global.items.base;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.itemdecoration.DividerHelper;
import com.evbevan.app.common.utils.itemdecoration.GridItemDecoration;
import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.Notification;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.QuestionAnswer;
import com.evbevan.app.data.model.QuestionQuizAction;
import com.evbevan.app.data.model.QuestionQuizRecord;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.article.ArticleItemQueryParameter;
import com.evbevan.app.ui.global.items.ask.AskItemQueryParameter;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;
import com.evbevan.app.ui.global.items.comment.CommentItemQueryParameter;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;
import com.evbevan.app.ui.global.items.notification.NotificationItemQueryParameter;
import com.evbevan.app.ui.global.items.publish.PublishItemQueryParameter;
import com.evbevan.app.ui.global.items.question.answer.QuestionAnswerItemQueryParameter;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;
import com.evbevan.app.ui.global.items.question.quiz.action.QuestionQuizActionItemQueryParameter;
import com.evbevan.app.ui.global.items.question.quiz.record.QuestionQuizRecordItemQueryParameter;
import com.evbevan.app.ui.global.items.user.UserItemQueryParameter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class BaseItemHelper {

    public static final int LAYOUT_TYPE_LINEAR = 0;
    public static final int LAYOUT_TYPE_GRID = 1;

    /**
     * Divider codes read by setListDivider; NONE, like any unknown value, matches no case there,
     * so no decoration is added.
     */
    public static final int DIVIDER_TYPE_NONE = 0;
    public static final int DIVIDER_TYPE_SPACE = 1;
    public static final int DIVIDER_TYPE_LINE = 2;

    /**
     * Only a BaseItemAdapter is switched into its load-more loading state. instanceof is false for
     * null, so a list without an adapter is ignored, the same guard most wrappers here use.
     */
    public static void listShowLoadMoreLoadingIndicator(RecyclerView listView) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).setLoadMoreLoading();
        }
    }

    public static void listShowLoadMoreFailed(RecyclerView listView, Throwable error) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).setLoadMoreFailed();
        }
        // The error text is shown whatever the adapter type is; error must not be null, since
        // getMessage is called on it directly.
        UiHelper.showMessage(listView.getContext(), error.getMessage());
    }

    /**
     * Hands the whole list to updateData, whereas listLoadMoreData passes a further page to
     * loadMoreData; both are skipped unless the adapter is a BaseItemAdapter.
     */
    public static void listUpdateData(RecyclerView listView, List<? extends BaseItem> items) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).updateData(items);
        }
    }

    public static void listLoadMoreData(RecyclerView listView, List<? extends BaseItem> items) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).loadMoreData(items);
        }
    }

    /**
     * The jump happens only after the adapter has taken the insert, so with any other adapter the
     * list neither changes nor scrolls.
     */
    public static void listInsertItem(RecyclerView listView, int position, BaseItem item) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).insertItem(position, item);
            // scroll to position immediately (no animation should be used)
            listView.scrollToPosition(position);
        }
    }

    public static void listScrollTo(RecyclerView listView, Function<BaseItem, Boolean> compare) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            int offset = ((BaseItemAdapter) adapter).getItemPosition(compare);
            // A negative position from getItemPosition is taken as no match, and the list keeps
            // its place; otherwise it scrolls with animation, unlike the insert and prepend
            // helpers.
            if (offset >= 0) {
                listView.smoothScrollToPosition(offset);
            }
        }
    }

    public static void listAppendItems(RecyclerView listView, List<BaseItem> items) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).appendItems(items);
        }
    }

    public static void listPrependItem(RecyclerView listView, BaseItem item) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).prependItem(item);
            // Jumps straight to index 0 so the item just prepended is in view.
            listView.scrollToPosition(0);
        }
    }

    public static void listDeleteItem(RecyclerView listView, int position) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).deleteItem(position);
        }
    }

    public static void listDeleteItem(RecyclerView.Adapter<?> adapter, Function<BaseItem, Boolean> compare) {
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).deleteItem(compare);
        }
    }

    public static void listDeleteItem(RecyclerView listView, Function<BaseItem, Boolean> compare) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        // Only a missing adapter is filtered here; the adapter overload then checks for
        // BaseItemAdapter and ignores anything else.
        if (adapter != null) {
            listDeleteItem(adapter, compare);
        }
    }

    public static void listDeleteItems(RecyclerView listView, int fromIndex, int toIndex) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).deleteItems(fromIndex, toIndex);
        }
    }

    /**
     * Arguments arrive as item then position but are handed to updateItem as position then item.
     */
    public static void listUpdateItem(RecyclerView listView, BaseItem item, int position) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).updateItem(position, item);
        }
    }

    /**
     * filter and update are passed on unchanged; choosing and changing the matching items happens
     * in BaseItemAdapter.updateItem.
     */
    public static void listUpdateItem(RecyclerView.Adapter<?> adapter, Function<BaseItem, Boolean> filter, Function<BaseItem, Boolean> update) {
        if (adapter instanceof BaseItemAdapter) {
            ((BaseItemAdapter) adapter).updateItem(filter, update);
        }
    }

    public static void listUpdateItem(RecyclerView listView, Function<BaseItem, Boolean> filter, Function<BaseItem, Boolean> update) {
        // A null adapter is passed on and dropped by the overload's instanceof check, so no null
        // test is needed here.
        listUpdateItem(listView.getAdapter(), filter, update);
    }

    public static BaseItemAdapter listGetAdapter(RecyclerView listView) {
        final RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            return (BaseItemAdapter) adapter;
        }
        // Callers get null for a missing or foreign adapter and must check before use.
        return null;
    }

    /*
     * Load question quiz action list
     *
     */
    public static Single<List<QuestionQuizAction>> loadQuestionQuizActionList(DataManager manager, QuestionQuizActionItemQueryParameter queryParameter, int page) {
        // Only QUERY_TYPE_ALL is served; every other query type falls through to the empty-list
        // Single below.
        switch (queryParameter.getQueryType()) {
            case QuestionQuizActionItemQueryParameter.QUERY_TYPE_ALL:
                return manager.getQuestionQuizActions(page);
        }
        // An unhandled type yields a Single that emits an empty list at once, so subscribers see
        // an empty page instead of an error, the same fallback each switch-based loader here uses.
        return Single.just(new ArrayList<>());
    }

    /*
     * Load article list
     *
     */
    public static Single<List<Article>> loadArticleList(DataManager manager, ArticleItemQueryParameter queryParameter, int page) {
        switch (queryParameter.getQueryType()) {
            case ArticleItemQueryParameter.QUERY_TYPE_ALL:
                // Sends the top setting and the category filter, converted by
                // FilterItemHelper.getFilterCode.
                return manager.getArticles(page, queryParameter.getTop(), FilterItemHelper.getFilterCode(queryParameter.getCategoryFilter()));
        }
        return Single.just(new ArrayList<>());
    }

    /*
     * Load question list
     *
     */
    public static Single<List<Question>> loadQuestionList(DataManager manager, QuestionItemQueryParameter queryParameter, int page) {
        switch (queryParameter.getQueryType()) {
            case QuestionItemQueryParameter.QUERY_TYPE_ALL:
                // QUERY_TYPE_ALL converts each of its seven filters to a code and leaves the list
                // name and latest time null.
                return manager.getQuestions(
                    page,
                    FilterItemHelper.getFilterCode(queryParameter.getCategoryFilter()),
                    FilterItemHelper.getFilterCode(queryParameter.getQuizTypeFilter()),
                    FilterItemHelper.getFilterCode(queryParameter.getDifficultyFilter()),
                    FilterItemHelper.getFilterCode(queryParameter.getCountdownFilter()),
                    FilterItemHelper.getFilterCode(queryParameter.getDateTimeFilter()),
                    FilterItemHelper.getFilterCode(queryParameter.getAnsweredFilter()),
                    FilterItemHelper.getFilterCode(queryParameter.getSortFilter()),
                    null,
                    null);
            // QUERY_TYPE_LATEST passes the latest time along with "latest"; QUERY_TYPE_TOP to
            // QUERY_TYPE_DAILY send only the list name, with no filters.
            case QuestionItemQueryParameter.QUERY_TYPE_LATEST:
                return manager.getQuestions(page, null, null, null, null, null, null, null,
                    "latest", queryParameter.getLatestTime());
            case QuestionItemQueryParameter.QUERY_TYPE_TOP:
                return manager.getQuestions(page, null, null, null, null, null, null, null, "top", null);
            case QuestionItemQueryParameter.QUERY_TYPE_HOT:
                return manager.getQuestions(page, null, null, null, null, null, null, null, "hot", null);
            case QuestionItemQueryParameter.QUERY_TYPE_DAILY:
                return manager.getQuestions(page, null, null, null, null, null, null, null, "daily", null);
            // QUERY_TYPE_USER_PUBLISHED to QUERY_TYPE_COLLECTION read the morph id and ignore all
            // filters.
            case QuestionItemQueryParameter.QUERY_TYPE_USER_PUBLISHED:
                return manager.getUserQuestions(queryParameter.getMorphId(), page, "published");
            case QuestionItemQueryParameter.QUERY_TYPE_USER_ANSWERED:
                return manager.getUserQuestions(queryParameter.getMorphId(), page, "answered");
            case QuestionItemQueryParameter.QUERY_TYPE_COLLECTION:
                return manager.getCollectionQuestions(queryParameter.getMorphId(), page);
        }
        // Unknown question query types produce an empty page rather than an error.
        return Single.just(new ArrayList<>());
    }

    /*
     * Load user list
     *
     */
    public static Single<List<User>> loadUserList(DataManager manager, UserItemQueryParameter queryParameter, int page) {
        // QUERY_TYPE_ALL reads subset and subset type, while QUERY_TYPE_USER reads user id and
        // user type; each ignores the other pair.
        switch (queryParameter.getQueryType()) {
            case UserItemQueryParameter.QUERY_TYPE_ALL:
                return manager.getUsers(page, queryParameter.getSubset(), queryParameter.getSubsetType());
            case UserItemQueryParameter.QUERY_TYPE_USER:
                return manager.getUserRelations(queryParameter.getUserId(), page, queryParameter.getUserType());
        }
        return Single.just(new ArrayList<>());
    }

    /*
     * Load question quiz record list
     *
     */
    public static Single<List<QuestionQuizRecord>> loadQuestionQuizRecordList(DataManager manager, QuestionQuizRecordItemQueryParameter queryParameter, int page) {
        // There is no switch here, so the query type is never read; question id, personal and poft
        // are sent for every type.
        return manager.getQuestionQuizRecords(queryParameter.getQuestionId(), page, queryParameter.getPersonal(), queryParameter.getPoft());
    }

    /*
     * Load question answer list
     *
     */
    public static Single<List<QuestionAnswer>> loadQuestionAnswerList(DataManager manager, QuestionAnswerItemQueryParameter queryParameter, int page) {
        // As with quiz records, the query type plays no part; only the question id and page are
        // sent.
        return manager.getQuestionAnswers(queryParameter.getQuestionId(), page);
    }

    /*
     * Load notification list
     *
     */
    public static Single<List<Notification>> loadNotificationList(DataManager manager, NotificationItemQueryParameter queryParameter, int page) {
        // Notification type and page go straight through, with no fallback to an empty list.
        return manager.getNotifications(queryParameter.getNotificationType(), page);
    }

    /*
     * Load collection list
     *
     */
    public static Single<List<Collection>> loadCollectionList(DataManager manager, CollectionItemQueryParameter queryParameter, int page) {
        // QUERY_TYPE_ALL has no case here, so it returns an empty list.
        switch (queryParameter.getQueryType()) {
            case CollectionItemQueryParameter.QUERY_TYPE_USER_CREATED:
                // Created and following differ only in the list name sent with the user id.
                return manager.getUserCollections(queryParameter.getUserId(), page, "created");
            case CollectionItemQueryParameter.QUERY_TYPE_USER_FOLLOWING:
                return manager.getUserCollections(queryParameter.getUserId(), page, "following");
        }
        return Single.just(new ArrayList<>());
    }

    /*
     * Load ask list
     *
     */
    public static Single<List<Ask>> loadAskList(DataManager manager, AskItemQueryParameter queryParameter, int page) {
        switch (queryParameter.getQueryType()) {
            case AskItemQueryParameter.QUERY_TYPE_ALL:
                // QUERY_TYPE_ALL mirrors loadArticleList with top and category filter; the three
                // user types send the user id with published, answered or following.
                return manager.getAsks(page, queryParameter.getTop(), FilterItemHelper.getFilterCode(queryParameter.getCategoryFilter()));
            case AskItemQueryParameter.QUERY_TYPE_USER_PUBLISHED:
                return manager.getUserAsks(queryParameter.getUserId(), page, "published");
            case AskItemQueryParameter.QUERY_TYPE_USER_ANSWERED:
                return manager.getUserAsks(queryParameter.getUserId(), page, "answered");
            case AskItemQueryParameter.QUERY_TYPE_USER_FOLLOWING:
                return manager.getUserAsks(queryParameter.getUserId(), page, "following");
        }
        return Single.just(new ArrayList<>());
    }

    /*
     * Load publish list
     *
     */
    public static Single<List<Publish>> loadPublishList(DataManager manager, PublishItemQueryParameter queryParameter, int page) {
        switch (queryParameter.getQueryType()) {
            case PublishItemQueryParameter.QUERY_TYPE_ALL:
                // Only QUERY_TYPE_ALL loads publishes, filtered by the parameter's status.
                return manager.getPublishes(queryParameter.getStatus(), page);
        }
        return Single.just(new ArrayList<>());
    }

    /*
     * Load comment list
     *
     */
    public static Single<List<Comment>> loadCommentList(DataManager manager, CommentItemQueryParameter queryParameter, int page) {
        // The commentable id is sent to a separate DataManager call for questions, ask answers or
        // articles, chosen by query type.
        switch (queryParameter.getQueryType()) {
            case CommentItemQueryParameter.QUERY_TYPE_QUESTION:
                return manager.getQuestionComments(queryParameter.getCommentableId(), page);
            case CommentItemQueryParameter.QUERY_TYPE_ASK_ANSWER:
                return manager.getAskAnswerComments(queryParameter.getCommentableId(), page);
            case CommentItemQueryParameter.QUERY_TYPE_ARTICLE:
                return manager.getArticleComments(queryParameter.getCommentableId(), page);
        }
        return Single.just(new ArrayList<>());
    }

    /**
     * Sets a grid of gridSize columns on rv. The adapter argument is only consulted by the span
     * lookup and is not attached here, so it should be the adapter rv shows, or span sizes refer
     * to the wrong positions.
     */
    public static void setListViewGridLayout(RecyclerView rv, BaseItemAdapter adapter, int gridSize, boolean paddingEdges) {
        // initialize grid layout manager
        GridLayoutManager layoutManager = new GridLayoutManager(rv.getContext(), gridSize);
        // Example with gridSize 3: a position the adapter reports as a UI component spans 3
        // columns and fills a row, while other items take 1 column each, three to a row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // show ui components with full grid size
                return adapter.isUiComponent(position) ? gridSize : 1;
            }
        });

        // set grid layout manager and item decorator
        rv.setLayoutManager(layoutManager);
        // addItemDecoration adds to the decorations already present, so calling this method twice
        // on the same view stacks two spacing decorations.
        rv.addItemDecoration(
            new GridItemDecoration(
                rv.getResources().getDimensionPixelSize(R.dimen.card_padding),
                paddingEdges
            ));
    }

    /**
     * Each call creates a fresh BaseItemAdapter and replaces any adapter already set, so earlier
     * data is dropped. setHasFixedSize(true) tells RecyclerView that content changes do not alter
     * its own size.
     */
    public static void initListView(RecyclerView rv, final OnBaseItemListEventListener listEventListener) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setHasFixedSize(true);

        // initialize listview adapter
        BaseItemAdapter adapter = new BaseItemAdapter(listEventListener);
        rv.setAdapter(adapter);

        // invoke listener callbacks for listview/adapter initialization
        if (listEventListener != null) {
            // The listener is notified only after the adapter is attached, so it can work with
            // both at once; a null listener is still handed to the adapter constructor.
            listEventListener.onListViewInit(rv, adapter);
        }
    }

    public static void updateListView(RecyclerView rv, List<? extends BaseItem> items) {
        try {
            // Unlike the list* wrappers, a foreign adapter is an error: the cast fails and is
            // rethrown below with a message naming the view, while a missing adapter is skipped.
            final BaseItemAdapter adapter = (BaseItemAdapter) rv.getAdapter();
            if (adapter != null) {
                adapter.updateData(items);
            }
        } catch (ClassCastException e) {
            throw new ClassCastException("Adapter of " + rv + "must be instance of BaseItemAdapter");
        }
    }

    public static void setListDivider(RecyclerView rv, int type, boolean fullWidth) {
        // Only SPACE and LINE add a decoration; fullWidth is passed through to DividerHelper
        // unchanged.
        switch (type) {
            case DIVIDER_TYPE_SPACE:
                DividerHelper.setListDividerSpace(rv, fullWidth);
                break;
            case DIVIDER_TYPE_LINE:
                DividerHelper.setListDividerLine(rv, fullWidth);
                break;
        }
    }

    /*
     * Set thumb background for item
     *
     */
    @SuppressWarnings("deprecation")
    public static void setItemTypeThumb(TextView textView, String type) {
        // Switching on a null type throws NullPointerException; any string other than question,
        // ask or article leaves the view's background and text as they were.
        switch (type) {
            case "question":
                textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.bg_item_thumb_question));
                textView.setText(R.string.item_type_question);
                break;

            case "ask":
                textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.bg_item_thumb_ask));
                textView.setText(R.string.item_type_ask);
                break;

            case "article":
                textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.bg_item_thumb_article));
                textView.setText(R.string.item_type_article);
                break;
        }
    }
}
