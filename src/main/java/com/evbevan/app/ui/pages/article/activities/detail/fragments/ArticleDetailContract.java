/*
 * Pairs the article detail view and presenter. The presenter is given an article id and loads it.
 * The view receives the loaded detail and the vote and report presenters it hands work to.
 */
package com.evbevan.app.ui.pages.article.activities.detail.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.ArticleDetail;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;

public interface ArticleDetailContract {
    interface View extends BaseView<Presenter> {
        void showOnLoadSuccess(ArticleDetail response);
        void setVotePresenter(VotePresenter votePresenter);
        void setReportPresenter(ReportPresenter reportPresenter);
    }

    interface Presenter extends BasePresenter {
        void load();
        void setArticleId(Long articleId);
    }
}
