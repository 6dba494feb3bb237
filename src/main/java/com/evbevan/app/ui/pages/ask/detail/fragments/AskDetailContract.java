/*
 * Defines the contract between the ask detail view and its presenter. The view is given helper
 * presenters for editing the ask, following, editing answers and reporting. It then shows the
 * results of the first load, a sort-based refresh and paged loading of more answers; refresh and
 * load-more each have a failure callback, and the first load has none.
 */
package com.evbevan.app.ui.pages.ask.detail.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.AskAnswer;
import com.evbevan.app.data.model.AskDetail;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

import java.util.List;

public interface AskDetailContract {

    interface View extends BaseView<Presenter> {

        void setAskEditPresenter(AskEditPresenter presenter);

        void setFollowPresenter(FollowPresenter presenter);

        void setAskAnswerEditPresenter(AskAnswerEditPresenter presenter);

        void setReportPresenter(ReportPresenter presenter);

        void showOnLoadSuccess(AskDetail askDetail);

        void showOnRefreshSuccess(AskDetail askDetail);

        void showOnRefreshFailed(Throwable throwable);

        void showLoadMoreLoadingIndicator();

        void showOnLoadMoreFailed(Throwable throwable);

        void showOnLoadMoreSuccess(List<AskAnswer> answers);
    }

    interface Presenter extends BasePresenter {

        void setAskId(Long askId);

        void load();

        /**
         * Takes a sort value, so each refresh carries the chosen order; the view then gets
         * showOnRefreshSuccess or showOnRefreshFailed.
         */
        void refresh(String sort);

        void loadMore();
    }

}
