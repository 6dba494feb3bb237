/*
 * Fetches pages of list data and hands them, with the current query parameter, to the inherited
 * list-loading methods. load asks for page 1 and loadMore asks for the page after mCurrentPage,
 * and both go through fetchData. fetchData picks a data request from the runtime class of the
 * stored query parameter. That parameter is shared state set by setQueryParameter, and it must be
 * set before the first load, since without it every request yields an empty list.
 */
package com.evbevan.app.ui.global.components.fragments.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.global.items.article.ArticleItemQueryParameter;
import com.evbevan.app.ui.global.items.ask.AskItemQueryParameter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;
import com.evbevan.app.ui.global.items.chat.ChatItemQueryParameter;
import com.evbevan.app.ui.global.items.notification.NotificationItemQueryParameter;
import com.evbevan.app.ui.global.items.point.PointRecordItemQueryParameter;
import com.evbevan.app.ui.global.items.publish.PublishReviewItemQueryParameter;
import com.evbevan.app.ui.global.items.question.answer.QuestionAnswerItemQueryParameter;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;
import com.evbevan.app.ui.global.items.question.quiz.action.QuestionQuizActionItemQueryParameter;
import com.evbevan.app.ui.global.items.question.quiz.record.QuestionQuizRecordItemQueryParameter;
import com.evbevan.app.ui.global.items.user.UserItemQueryParameter;

import io.reactivex.Single;

import java.util.ArrayList;

public class ListPresenter<C extends LoadDataConverter<?>> extends LoadPresenterList<C> implements ListContract.Presenter {

    /**
     * Chooses the data source for every fetch; it is null until setQueryParameter is called.
     */
    private BaseItemQueryParameter mQueryParameter;

    public ListPresenter(DataManager dataManager,
                         LoadFragmentList view,
                         Class<C> converterClass) {
        super(dataManager, view, converterClass);
    }

    /**
     * Always requests page 1, whatever page has been reached so far.
     */
    @Override
    public void load() {
        loadListData(
                fetchData(1),
                mQueryParameter);
    }

    /**
     * Requests one past mCurrentPage, which the superclass keeps; with mCurrentPage at 2 this
     * fetches page 3.
     */
    @Override
    public void loadMore() {
        loadMoreListData(
                fetchData(mCurrentPage + 1),
                mQueryParameter);
    }

    /**
     * Only stores the parameter for later load and loadMore calls; it starts no fetch by itself.
     */
    @Override
    public void setQueryParameter(BaseItemQueryParameter queryParameter) {
        mQueryParameter = queryParameter;
    }

    /**
     * Tests the parameter's class in a fixed order and returns the first matching request. If one
     * parameter class extends another, the earlier check wins, so reordering the checks can change
     * which loader runs. A null parameter matches none of them, because instanceof is false for
     * null.
     */
    private Single<?> fetchData(int pageNumber) {
        if (mQueryParameter instanceof QuestionQuizActionItemQueryParameter) {

            return BaseItemHelper.loadQuestionQuizActionList(mDataManager, (QuestionQuizActionItemQueryParameter) mQueryParameter, pageNumber);
        }

        if (mQueryParameter instanceof QuestionItemQueryParameter) {

            return BaseItemHelper.loadQuestionList(mDataManager, (QuestionItemQueryParameter) mQueryParameter, pageNumber);
        }

        if (mQueryParameter instanceof AskItemQueryParameter) {

            return BaseItemHelper.loadAskList(mDataManager, (AskItemQueryParameter) mQueryParameter, pageNumber);
        }

        if (mQueryParameter instanceof ArticleItemQueryParameter) {

            return BaseItemHelper.loadArticleList(mDataManager, (ArticleItemQueryParameter) mQueryParameter, pageNumber);
        }

        if (mQueryParameter instanceof UserItemQueryParameter) {

            return BaseItemHelper.loadUserList(mDataManager, (UserItemQueryParameter) mQueryParameter, pageNumber);
        }

        // Chats go straight to DataManager with only the page number; nothing in the parameter is
        // read.
        if (mQueryParameter instanceof ChatItemQueryParameter) {

            return mDataManager.getChats(pageNumber);
        }

        if (mQueryParameter instanceof NotificationItemQueryParameter) {

            return BaseItemHelper.loadNotificationList(mDataManager, (NotificationItemQueryParameter) mQueryParameter, pageNumber);
        }

        if (mQueryParameter instanceof QuestionQuizRecordItemQueryParameter) {

            return BaseItemHelper.loadQuestionQuizRecordList(mDataManager, (QuestionQuizRecordItemQueryParameter) mQueryParameter, pageNumber);
        }

        if (mQueryParameter instanceof QuestionAnswerItemQueryParameter) {

            return BaseItemHelper.loadQuestionAnswerList(mDataManager, (QuestionAnswerItemQueryParameter) mQueryParameter, pageNumber);
        }

        if (mQueryParameter instanceof PublishReviewItemQueryParameter) {

            // Only the publish id is taken from the parameter.
            return mDataManager.getPublishReviews(((PublishReviewItemQueryParameter) mQueryParameter).getPublishId(), pageNumber);
        }

        if (mQueryParameter instanceof PointRecordItemQueryParameter) {

            // Here the page number comes first and the record type second, the reverse of the
            // other calls.
            return mDataManager.getUserPointRecords(pageNumber, ((PointRecordItemQueryParameter) mQueryParameter).getRecordType());
        }

        // Any other parameter type, or null, yields a Single holding an empty list.
        return Single.just(new ArrayList<>());
    }
}
