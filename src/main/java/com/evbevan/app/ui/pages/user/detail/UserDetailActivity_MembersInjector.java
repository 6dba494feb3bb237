/*
 * Fills the seven presenter fields of a UserDetailActivity from Dagger providers. The constructor,
 * or create, stores one Provider per field. injectMembers then calls get on each provider once, in
 * declaration order, and hands each result to a static setter that assigns the field directly, so
 * none of those fields can be private. Three fields share the UserDetailOverviewsPresenter type
 * and are told apart only by the Questions, Collections and Asks qualifiers. The caller must
 * therefore pass those three providers in exactly that order.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsPresenter;
import com.evbevan.app.ui.pages.user.detail.fragments.quizactions.UserDetailQuizActionsPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class UserDetailActivity_MembersInjector implements MembersInjector<UserDetailActivity> {
  private final Provider<UserDetailActivityPresenter> mPresenterActivityProvider;

  private final Provider<UserDetailQuizActionsPresenter> mPresenterQuizActionsProvider;

  /**
   * This provider and the next two have the same type, so nothing but their position in the
   * constructor and create keeps the Questions, Collections and Asks presenters from being
   * swapped.
   */
  private final Provider<UserDetailOverviewsPresenter> mPresenterQuestionsProvider;

  private final Provider<UserDetailOverviewsPresenter> mPresenterCollectionsProvider;

  private final Provider<UserDetailOverviewsPresenter> mPresenterAsksProvider;

  private final Provider<ReportPresenter> mReportPresenterProvider;

  private final Provider<FollowPresenter> mFollowPresenterProvider;

  public UserDetailActivity_MembersInjector(
      Provider<UserDetailActivityPresenter> mPresenterActivityProvider,
      Provider<UserDetailQuizActionsPresenter> mPresenterQuizActionsProvider,
      Provider<UserDetailOverviewsPresenter> mPresenterQuestionsProvider,
      Provider<UserDetailOverviewsPresenter> mPresenterCollectionsProvider,
      Provider<UserDetailOverviewsPresenter> mPresenterAsksProvider,
      Provider<ReportPresenter> mReportPresenterProvider,
      Provider<FollowPresenter> mFollowPresenterProvider) {
    this.mPresenterActivityProvider = mPresenterActivityProvider;
    this.mPresenterQuizActionsProvider = mPresenterQuizActionsProvider;
    this.mPresenterQuestionsProvider = mPresenterQuestionsProvider;
    this.mPresenterCollectionsProvider = mPresenterCollectionsProvider;
    this.mPresenterAsksProvider = mPresenterAsksProvider;
    this.mReportPresenterProvider = mReportPresenterProvider;
    this.mFollowPresenterProvider = mFollowPresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor and needs the same parameter order.
   */
  public static MembersInjector<UserDetailActivity> create(
      Provider<UserDetailActivityPresenter> mPresenterActivityProvider,
      Provider<UserDetailQuizActionsPresenter> mPresenterQuizActionsProvider,
      Provider<UserDetailOverviewsPresenter> mPresenterQuestionsProvider,
      Provider<UserDetailOverviewsPresenter> mPresenterCollectionsProvider,
      Provider<UserDetailOverviewsPresenter> mPresenterAsksProvider,
      Provider<ReportPresenter> mReportPresenterProvider,
      Provider<FollowPresenter> mFollowPresenterProvider) {
    return new UserDetailActivity_MembersInjector(mPresenterActivityProvider, mPresenterQuizActionsProvider, mPresenterQuestionsProvider, mPresenterCollectionsProvider, mPresenterAsksProvider, mReportPresenterProvider, mFollowPresenterProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    // Providers are queried only now, at injection time, so what each field receives depends on
    // the provider passed in, not on anything held by this class.
    injectMPresenterActivity(instance, mPresenterActivityProvider.get());
    injectMPresenterQuizActions(instance, mPresenterQuizActionsProvider.get());
    injectMPresenterQuestions(instance, mPresenterQuestionsProvider.get());
    injectMPresenterCollections(instance, mPresenterCollectionsProvider.get());
    injectMPresenterAsks(instance, mPresenterAsksProvider.get());
    injectMReportPresenter(instance, mReportPresenterProvider.get());
    injectMFollowPresenter(instance, mFollowPresenterProvider.get());
  }

  public static void injectMPresenterActivity(
      UserDetailActivity instance, UserDetailActivityPresenter mPresenterActivity) {
    // Public static setters let a caller assign one field without running the whole injectMembers
    // sequence.
    instance.mPresenterActivity = mPresenterActivity;
  }

  public static void injectMPresenterQuizActions(
      UserDetailActivity instance, UserDetailQuizActionsPresenter mPresenterQuizActions) {
    instance.mPresenterQuizActions = mPresenterQuizActions;
  }

  /**
   * The qualifier records which named binding feeds this field; the method body itself only
   * assigns.
   */
  @Named("Questions")
  public static void injectMPresenterQuestions(
      UserDetailActivity instance, UserDetailOverviewsPresenter mPresenterQuestions) {
    instance.mPresenterQuestions = mPresenterQuestions;
  }

  @Named("Collections")
  public static void injectMPresenterCollections(
      UserDetailActivity instance, UserDetailOverviewsPresenter mPresenterCollections) {
    instance.mPresenterCollections = mPresenterCollections;
  }

  @Named("Asks")
  public static void injectMPresenterAsks(
      UserDetailActivity instance, UserDetailOverviewsPresenter mPresenterAsks) {
    instance.mPresenterAsks = mPresenterAsks;
  }

  public static void injectMReportPresenter(
      UserDetailActivity instance, ReportPresenter mReportPresenter) {
    instance.mReportPresenter = mReportPresenter;
  }

  public static void injectMFollowPresenter(
      UserDetailActivity instance, FollowPresenter mFollowPresenter) {
    instance.mFollowPresenter = mFollowPresenter;
  }
}
