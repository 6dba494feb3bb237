/*
 * Opens a report dialog and sends reports for supported content types, both only for a logged-in
 * user. Each public method first needs a listener with a non-null activity, then goes through
 * LoginHelper.checkLogin, which runs the action only once the login check passes. report picks the
 * matching DataManager endpoint in getReportResult, shows loading while the request runs, and ends
 * with hideApiRequestLoading and showOnReportComplete whether it succeeds or fails.
 */
package com.evbevan.app.ui.global.presenters.report;

import androidx.fragment.app.FragmentManager;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.ArticleDetail;
import com.evbevan.app.data.model.AskAnswerDetail;
import com.evbevan.app.data.model.AskDetail;
import com.evbevan.app.data.model.CollectionDetail;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.QuestionAnswer;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.LoginHelper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for reporting items
 */

public class ReportPresenter {

    private final DataManager mDataManager;
    private final OnReportPresenterEventListener mEventListener;

    public ReportPresenter(DataManager dataManager, OnReportPresenterEventListener listener) {
        mDataManager = dataManager;
        mEventListener = listener;
    }

    /**
     * Open the report dialog
     *
     * @param title          Title
     * @param fragmentManager FragmentManager
     */
    public void openReportDialog(String title, FragmentManager fragmentManager) {
        // Without a listener or an activity there is nowhere to show the dialog or the login
        // prompt, so the call is silently dropped.
        if ((mEventListener == null) || (mEventListener.onGetEventActivity() == null)) {
            return;
        }
        LoginHelper.checkLogin(mEventListener.onGetEventActivity(), () ->
                mEventListener.showOnOpenReportDialog(title, fragmentManager)
        );
    }

    /**
     * Report a item
     *
     * @param item Reportable item
     * @param what Report reason type
     * @param info Custom input
     */
    public void report(Object item, String what, String info) {
        if ((mEventListener == null) || (mEventListener.onGetEventActivity() == null)) {
            return;
        }
        // The request is built only inside the logged-in callback, so nothing is sent for a user
        // who is not logged in.
        LoginHelper.checkLogin(mEventListener.onGetEventActivity(), () -> {
            getReportResult(item, what, info)
                    .doOnSubscribe(disposable -> mEventListener.showApiRequestLoading())
                    .doFinally(() -> {
                        mEventListener.hideApiRequestLoading();
                        mEventListener.showOnReportComplete();
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Do nothing
                        }

                        @Override
                        public void onSuccess(Boolean value) {
                            mEventListener.showOnReportSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mEventListener.showOnReportFailed(e);
                        }
                    });
        });
    }

    /**
     * Maps an item to its report request by runtime type, checked in the order written; the first
     * match wins and its getId() is sent with the reason type and custom text. For example, a
     * Comment goes to reportComment with that comment's id.
     */
    private Single<Boolean> getReportResult(Object item, String what, String info) {
        // Comment
        if (item instanceof Comment) {
            return mDataManager.reportComment(((Comment) item).getId(), what, info);
        }
        // SubComment
        if (item instanceof SubComment) {
            return mDataManager.reportSubComment(((SubComment) item).getId(), what, info);
        }
        // QuestionAnswer
        if (item instanceof QuestionAnswer) {
            return mDataManager.reportQuestionAnswer(((QuestionAnswer) item).getId(), what, info);
        }
        // QuestionDetail
        if (item instanceof QuestionDetail) {
            return mDataManager.reportQuestion(((QuestionDetail) item).getId(), what, info);
        }
        // AskAnswerDetail
        if (item instanceof AskAnswerDetail) {
            return mDataManager.reportAskAnswer(((AskAnswerDetail) item).getId(), what, info);
        }
        // AskDetail
        if (item instanceof AskDetail) {
            return mDataManager.reportAsk(((AskDetail) item).getId(), what, info);
        }
        // ArticleDetail
        if (item instanceof ArticleDetail) {
            return mDataManager.reportArticle(((ArticleDetail) item).getId(), what, info);
        }
        // CollectionDetail
        if (item instanceof CollectionDetail) {
            return mDataManager.reportCollection(((CollectionDetail) item).getId(), what, info);
        }
        // User
        if (item instanceof User) {
            return mDataManager.reportUser(((User) item).getId(), what, info);
        }
        // Item not reportable
        return Single.error(new Throwable(ApplicationHelper.getResources().getString(R.string.report_message_invalid_reportable)));
    }
}
