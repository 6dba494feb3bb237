/*
 * Supplies the article detail fragment and its three presenters for injection. Each presenter is
 * built with the shared DataManager and the one fragment this module holds, and is then set on
 * that fragment. The fragment therefore gets its presenters only when these provide methods run.
 */
package com.evbevan.app.ui.pages.article.activities.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.article.activities.detail.fragments.ArticleDetailFragment;
import com.evbevan.app.ui.pages.article.activities.detail.fragments.ArticleDetailPresenter;

import dagger.Provides;

@dagger.Module
public class ArticleDetailModule {

    private final ArticleDetailFragment mFragment;

    /**
     * A Long, so it is null if the activity has not read its intent yet.
     */
    private final Long mArticleId;

    public ArticleDetailModule(ArticleDetailFragment fragment, Long articleId) {
        mFragment = fragment;
        mArticleId = articleId;
    }

    @Provides
    ArticleDetailFragment provideFragment() {
        return mFragment;
    }

    @Provides
    ArticleDetailPresenter providePresenter(DataManager dataManager, ArticleDetailFragment fragment) {
        ArticleDetailPresenter presenter = new ArticleDetailPresenter(dataManager, fragment);
        // The id is set here, before the presenter reaches the fragment.
        presenter.setArticleId(mArticleId);
        // The provide methods have no scope annotation, so each request builds a new presenter and
        // re-points the fragment to it.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    ReportPresenter providePresenterReport(DataManager dataManager, ArticleDetailFragment fragment) {
        ReportPresenter presenter = new ReportPresenter(dataManager, fragment);
        // The report presenter uses the fragment as its view, and the fragment keeps a reference
        // for its menu actions.
        fragment.setReportPresenter(presenter);
        return presenter;
    }

    @Provides
    VotePresenter providePresenterVote(DataManager dataManager, ArticleDetailFragment fragment) {
        VotePresenter presenter = new VotePresenter(dataManager, fragment);
        // The vote presenter is wired the same way, reusing the fragment as its view.
        fragment.setVotePresenter(presenter);
        return presenter;
    }

}
