/*
 * Fills the four presenter fields of a ViewHistoryActivity from four providers: one for the
 * activity presenter and three for ViewHistoryPresenter instances told apart by the Question, Ask
 * and Article names. The providers are stored at construction. injectMembers pulls one value from
 * each provider and hands it to the matching static setter, which writes the activity field
 * directly.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ViewHistoryActivity_MembersInjector implements MembersInjector<ViewHistoryActivity> {
  private final Provider<ViewHistoryActivityPresenter> mPresenterProvider;

  /**
   * The three ViewHistoryPresenter providers share one type, so only their position in the
   * constructor and in create keeps them apart; swapping two arguments would put the wrong list
   * presenter in a field without any type error.
   */
  private final Provider<ViewHistoryPresenter> mPresenterQuestionsProvider;

  private final Provider<ViewHistoryPresenter> mPresenterAsksProvider;

  private final Provider<ViewHistoryPresenter> mPresenterArticlesProvider;

  public ViewHistoryActivity_MembersInjector(
      Provider<ViewHistoryActivityPresenter> mPresenterProvider,
      Provider<ViewHistoryPresenter> mPresenterQuestionsProvider,
      Provider<ViewHistoryPresenter> mPresenterAsksProvider,
      Provider<ViewHistoryPresenter> mPresenterArticlesProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterQuestionsProvider = mPresenterQuestionsProvider;
    this.mPresenterAsksProvider = mPresenterAsksProvider;
    this.mPresenterArticlesProvider = mPresenterArticlesProvider;
  }

  public static MembersInjector<ViewHistoryActivity> create(
      Provider<ViewHistoryActivityPresenter> mPresenterProvider,
      Provider<ViewHistoryPresenter> mPresenterQuestionsProvider,
      Provider<ViewHistoryPresenter> mPresenterAsksProvider,
      Provider<ViewHistoryPresenter> mPresenterArticlesProvider) {
    return new ViewHistoryActivity_MembersInjector(mPresenterProvider, mPresenterQuestionsProvider, mPresenterAsksProvider, mPresenterArticlesProvider);
  }

  @Override
  public void injectMembers(ViewHistoryActivity instance) {
    // Each provider's get() is called once per injection, in field order, so the activity keeps
    // whatever instance each provider returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterQuestions(instance, mPresenterQuestionsProvider.get());
    injectMPresenterAsks(instance, mPresenterAsksProvider.get());
    injectMPresenterArticles(instance, mPresenterArticlesProvider.get());
  }

  public static void injectMPresenter(ViewHistoryActivity instance,
      ViewHistoryActivityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The qualifier on each setter records which named binding its field takes; it performs no check
   * at run time.
   */
  @Named("Question")
  public static void injectMPresenterQuestions(ViewHistoryActivity instance,
      ViewHistoryPresenter mPresenterQuestions) {
    instance.mPresenterQuestions = mPresenterQuestions;
  }

  @Named("Ask")
  public static void injectMPresenterAsks(ViewHistoryActivity instance,
      ViewHistoryPresenter mPresenterAsks) {
    instance.mPresenterAsks = mPresenterAsks;
  }

  @Named("Article")
  public static void injectMPresenterArticles(ViewHistoryActivity instance,
      ViewHistoryPresenter mPresenterArticles) {
    instance.mPresenterArticles = mPresenterArticles;
  }
}
