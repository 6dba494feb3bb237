/*
 * Writes the three presenters into the injected fields of a QuestionAnswersDialog. A constructed
 * injector holds one Provider per field, and injectMembers takes a value from each in the order
 * main presenter, vote, report. The static inject methods each perform a single assignment, and
 * the component calls them with values it has built itself.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer;

import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments.QuestionAnswersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionAnswersDialog_MembersInjector implements MembersInjector<QuestionAnswersDialog> {
  private final Provider<QuestionAnswersPresenter> mPresenterProvider;

  private final Provider<VotePresenter> mVotePresenterProvider;

  private final Provider<ReportPresenter> mReportPresenterProvider;

  public QuestionAnswersDialog_MembersInjector(Provider<QuestionAnswersPresenter> mPresenterProvider,
      Provider<VotePresenter> mVotePresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVotePresenterProvider = mVotePresenterProvider;
    this.mReportPresenterProvider = mReportPresenterProvider;
  }

  public static MembersInjector<QuestionAnswersDialog> create(
      Provider<QuestionAnswersPresenter> mPresenterProvider,
      Provider<VotePresenter> mVotePresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider) {
    return new QuestionAnswersDialog_MembersInjector(mPresenterProvider, mVotePresenterProvider, mReportPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionAnswersDialog instance) {
    // Each call asks the providers again, so repeated injection can assign different objects each
    // time.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMVotePresenter(instance, mVotePresenterProvider.get());
    injectMReportPresenter(instance, mReportPresenterProvider.get());
  }

  public static void injectMPresenter(QuestionAnswersDialog instance,
      QuestionAnswersPresenter mPresenter) {
    // This is a plain assignment with no null check, so a null presenter would be stored as is.
    instance.mPresenter = mPresenter;
  }

  public static void injectMVotePresenter(QuestionAnswersDialog instance,
      VotePresenter mVotePresenter) {
    instance.mVotePresenter = mVotePresenter;
  }

  public static void injectMReportPresenter(QuestionAnswersDialog instance,
      ReportPresenter mReportPresenter) {
    instance.mReportPresenter = mReportPresenter;
  }
}
