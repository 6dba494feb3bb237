/*
 * Assigns the dialog's three injected presenter fields. Each value comes from its Provider at the
 * moment of injection, in this order: list presenter, vote presenter, report presenter. Because
 * the fields are package-private, these assignments must stay in the dialog's package. The static
 * inject methods let a caller set one field directly. Each Provider here runs the matching module
 * method, which also attaches the presenter to the list fragment.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list;

import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListDialog_MembersInjector implements MembersInjector<CommentListDialog> {
  private final Provider<CommentListPresenter> mPresenterProvider;

  private final Provider<VotePresenter> mVotePresenterProvider;

  private final Provider<ReportPresenter> mReportPresenterProvider;

  public CommentListDialog_MembersInjector(Provider<CommentListPresenter> mPresenterProvider,
      Provider<VotePresenter> mVotePresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVotePresenterProvider = mVotePresenterProvider;
    this.mReportPresenterProvider = mReportPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CommentListDialog> create(
      Provider<CommentListPresenter> mPresenterProvider,
      Provider<VotePresenter> mVotePresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider) {
    return new CommentListDialog_MembersInjector(mPresenterProvider, mVotePresenterProvider, mReportPresenterProvider);
  }

  @Override
  public void injectMembers(CommentListDialog instance) {
    // Each get call asks its provider for an instance here. The module methods behind the
    // providers also register that presenter on the fragment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMVotePresenter(instance, mVotePresenterProvider.get());
    injectMReportPresenter(instance, mReportPresenterProvider.get());
  }

  /**
   * Sets one field directly, without going through a provider.
   */
  public static void injectMPresenter(CommentListDialog instance, CommentListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMVotePresenter(CommentListDialog instance, VotePresenter mVotePresenter) {
    instance.mVotePresenter = mVotePresenter;
  }

  public static void injectMReportPresenter(CommentListDialog instance,
      ReportPresenter mReportPresenter) {
    instance.mReportPresenter = mReportPresenter;
  }
}
