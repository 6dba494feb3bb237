/*
 * Fills the four presenter fields of an AskAnswerDetailDialog in one of two ways. injectMembers
 * reads from stored Providers, while the static inject methods take values that are already built.
 * The constructor and create only store the Providers; nothing is fetched until injectMembers
 * runs.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer;

import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskAnswerDetailDialog_MembersInjector implements MembersInjector<AskAnswerDetailDialog> {
  // One Provider per injected field; get() is called on each only during injectMembers, once per
  // injection.
  private final Provider<AskAnswerDetailPresenter> mPresenterProvider;

  private final Provider<VotePresenter> mVotePresenterProvider;

  private final Provider<ReportPresenter> mReportPresenterProvider;

  private final Provider<AskAnswerEditPresenter> mPresenterAskAnswerEditProvider;

  public AskAnswerDetailDialog_MembersInjector(
      Provider<AskAnswerDetailPresenter> mPresenterProvider,
      Provider<VotePresenter> mVotePresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider,
      Provider<AskAnswerEditPresenter> mPresenterAskAnswerEditProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVotePresenterProvider = mVotePresenterProvider;
    this.mReportPresenterProvider = mReportPresenterProvider;
    this.mPresenterAskAnswerEditProvider = mPresenterAskAnswerEditProvider;
  }

  // Same as the constructor, exposed as a factory method that returns the MembersInjector
  // interface.
  public static MembersInjector<AskAnswerDetailDialog> create(
      Provider<AskAnswerDetailPresenter> mPresenterProvider,
      Provider<VotePresenter> mVotePresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider,
      Provider<AskAnswerEditPresenter> mPresenterAskAnswerEditProvider) {
    return new AskAnswerDetailDialog_MembersInjector(mPresenterProvider, mVotePresenterProvider, mReportPresenterProvider, mPresenterAskAnswerEditProvider);
  }

  // Fetches from the providers in field order: main presenter first, then vote, report and
  // answer-edit, so any side effects of those providers happen in that order.
  @Override
  public void injectMembers(AskAnswerDetailDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMVotePresenter(instance, mVotePresenterProvider.get());
    injectMReportPresenter(instance, mReportPresenterProvider.get());
    injectMPresenterAskAnswerEdit(instance, mPresenterAskAnswerEditProvider.get());
  }

  // These static setters assign the dialog's package-private fields directly, which is why those
  // fields can't be private; each overwrites any earlier value and does no null check.
  public static void injectMPresenter(AskAnswerDetailDialog instance,
      AskAnswerDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMVotePresenter(AskAnswerDetailDialog instance,
      VotePresenter mVotePresenter) {
    instance.mVotePresenter = mVotePresenter;
  }

  public static void injectMReportPresenter(AskAnswerDetailDialog instance,
      ReportPresenter mReportPresenter) {
    instance.mReportPresenter = mReportPresenter;
  }

  public static void injectMPresenterAskAnswerEdit(AskAnswerDetailDialog instance,
      AskAnswerEditPresenter mPresenterAskAnswerEdit) {
    instance.mPresenterAskAnswerEdit = mPresenterAskAnswerEdit;
  }
}
