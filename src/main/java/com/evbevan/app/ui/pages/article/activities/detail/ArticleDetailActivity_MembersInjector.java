/*
 * Fills the three injected presenter fields of the article detail activity from their providers.
 */
package com.evbevan.app.ui.pages.article.activities.detail;

import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.article.activities.detail.fragments.ArticleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  /**
   * One provider per injected field.
   */
  private final Provider<ArticleDetailPresenter> mPresenterProvider;

  private final Provider<ReportPresenter> mReportPresenterProvider;

  private final Provider<VotePresenter> mVotePresenterProvider;

  public ArticleDetailActivity_MembersInjector(
      Provider<ArticleDetailPresenter> mPresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider,
      Provider<VotePresenter> mVotePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mReportPresenterProvider = mReportPresenterProvider;
    this.mVotePresenterProvider = mVotePresenterProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<ArticleDetailPresenter> mPresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider,
      Provider<VotePresenter> mVotePresenterProvider) {
    return new ArticleDetailActivity_MembersInjector(mPresenterProvider, mReportPresenterProvider, mVotePresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // Calling each provider runs the matching module method, and those methods also attach the new
    // presenter to the fragment as a side effect.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMReportPresenter(instance, mReportPresenterProvider.get());
    injectMVotePresenter(instance, mVotePresenterProvider.get());
  }

  public static void injectMPresenter(ArticleDetailActivity instance,
      ArticleDetailPresenter mPresenter) {
    // The activity's @Inject fields are package-private rather than private, so this helper in the
    // same package can assign them directly.
    instance.mPresenter = mPresenter;
  }

  public static void injectMReportPresenter(ArticleDetailActivity instance,
      ReportPresenter mReportPresenter) {
    instance.mReportPresenter = mReportPresenter;
  }

  public static void injectMVotePresenter(ArticleDetailActivity instance,
      VotePresenter mVotePresenter) {
    instance.mVotePresenter = mVotePresenter;
  }
}
