/*
 * Assigns the dialog's three presenter fields from providers. injectMembers draws one instance per
 * provider, in the order main, vote, report, and passes each to a static setter. The component
 * calls those setters directly instead of going through an instance.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail;

import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailDialog_MembersInjector implements MembersInjector<CommentDetailDialog> {
  private final Provider<CommentDetailPresenter> mPresenterProvider;

  private final Provider<VotePresenter> mVotePresenterProvider;

  private final Provider<ReportPresenter> mReportPresenterProvider;

  public CommentDetailDialog_MembersInjector(
      Provider<CommentDetailPresenter> mPresenterProvider,
      Provider<VotePresenter> mVotePresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVotePresenterProvider = mVotePresenterProvider;
    this.mReportPresenterProvider = mReportPresenterProvider;
  }

  /**
   * Same as the constructor; the providers are stored and are not called until injectMembers runs.
   */
  public static MembersInjector<CommentDetailDialog> create(
      Provider<CommentDetailPresenter> mPresenterProvider,
      Provider<VotePresenter> mVotePresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider) {
    return new CommentDetailDialog_MembersInjector(mPresenterProvider, mVotePresenterProvider, mReportPresenterProvider);
  }

  @Override
  public void injectMembers(CommentDetailDialog instance) {
    // Providers are called only here, one get() per field for each injection.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMVotePresenter(instance, mVotePresenterProvider.get());
    injectMReportPresenter(instance, mReportPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it compiles only while the field is not private and this class
   * shares the dialog's package; the same holds for the two setters below.
   */
  public static void injectMPresenter(CommentDetailDialog instance,
      CommentDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMVotePresenter(CommentDetailDialog instance,
      VotePresenter mVotePresenter) {
    instance.mVotePresenter = mVotePresenter;
  }

  public static void injectMReportPresenter(CommentDetailDialog instance,
      ReportPresenter mReportPresenter) {
    instance.mReportPresenter = mReportPresenter;
  }
}
