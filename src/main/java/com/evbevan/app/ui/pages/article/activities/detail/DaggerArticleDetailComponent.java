/*
 * Builds the object graph for the article detail screen. A Builder collects an ArticleDetailModule
 * and a DataManagerComponent, and build() refuses to go on unless both were given. The resulting
 * component, on inject, makes the main, report and vote presenters and sets them on the activity.
 * Each presenter is built from the data manager and from the fragment that the module provides. A
 * new set of presenters is made on every inject call.
 */
package com.evbevan.app.ui.pages.article.activities.detail;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.article.activities.detail.fragments.ArticleDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerArticleDetailComponent {
  private DaggerArticleDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ArticleDetailComponentImpl implements ArticleDetailComponent {
    private final ArticleDetailModule articleDetailModule;

    private final DataManagerComponent dataManagerComponent;

    private final ArticleDetailComponentImpl articleDetailComponentImpl = this;

    private ArticleDetailComponentImpl(ArticleDetailModule articleDetailModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.articleDetailModule = articleDetailModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private ArticleDetailPresenter articleDetailPresenter() {
      // The data manager is checked for null before use. The module's fragment provider is called
      // again here, once for each presenter.
      return ArticleDetailModule_ProvidePresenterFactory.providePresenter(articleDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), ArticleDetailModule_ProvideFragmentFactory.provideFragment(articleDetailModule));
    }

    private ReportPresenter reportPresenter() {
      return ArticleDetailModule_ProvidePresenterReportFactory.providePresenterReport(articleDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), ArticleDetailModule_ProvideFragmentFactory.provideFragment(articleDetailModule));
    }

    private VotePresenter votePresenter() {
      return ArticleDetailModule_ProvidePresenterVoteFactory.providePresenterVote(articleDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), ArticleDetailModule_ProvideFragmentFactory.provideFragment(articleDetailModule));
    }

    @Override
    public void inject(ArticleDetailActivity activity) {
      injectArticleDetailActivity(activity);
    }

    /**
     * The injection order is main presenter, then report, then vote. Each provider method makes a
     * new instance, so the activity ends up holding three separate presenters.
     */
    private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
      ArticleDetailActivity_MembersInjector.injectMPresenter(instance, articleDetailPresenter());
      ArticleDetailActivity_MembersInjector.injectMReportPresenter(instance, reportPresenter());
      ArticleDetailActivity_MembersInjector.injectMVotePresenter(instance, votePresenter());
      return instance;
    }
  }

  public static final class Builder {
    private ArticleDetailModule articleDetailModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder articleDetailModule(ArticleDetailModule articleDetailModule) {
      // A null module is rejected here at once, not later in build().
      this.articleDetailModule = Preconditions.checkNotNull(articleDetailModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was never called, so a
     * partly configured builder can't yield a component.
     */
    public ArticleDetailComponent build() {
      Preconditions.checkBuilderRequirement(articleDetailModule, ArticleDetailModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new ArticleDetailComponentImpl(articleDetailModule, dataManagerComponent);
    }
  }
}
