/*
 * Writes presenter instances into the six injectable fields of a SearchResultsFragment. It works
 * in two ways. As a MembersInjector built from six Providers, injectMembers pulls one value from
 * each provider and assigns it. Alternatively, the component calls the static inject methods
 * directly with presenters it has already built. The fields are package-private, so these
 * assignments work only because this class is in the fragment's package.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<SearchResultPresenter> mPresenterQuestionsProvider;

  private final Provider<SearchResultPresenter> mPresenterCollectionsProvider;

  private final Provider<SearchResultPresenter> mPresenterUsersProvider;

  private final Provider<FollowPresenter> mPresenterFollowUsersProvider;

  private final Provider<SearchResultPresenter> mPresenterAsksProvider;

  private final Provider<SearchResultPresenter> mPresenterArticlesProvider;

  public SearchResultsFragment_MembersInjector(
      Provider<SearchResultPresenter> mPresenterQuestionsProvider,
      Provider<SearchResultPresenter> mPresenterCollectionsProvider,
      Provider<SearchResultPresenter> mPresenterUsersProvider,
      Provider<FollowPresenter> mPresenterFollowUsersProvider,
      Provider<SearchResultPresenter> mPresenterAsksProvider,
      Provider<SearchResultPresenter> mPresenterArticlesProvider) {
    this.mPresenterQuestionsProvider = mPresenterQuestionsProvider;
    this.mPresenterCollectionsProvider = mPresenterCollectionsProvider;
    this.mPresenterUsersProvider = mPresenterUsersProvider;
    this.mPresenterFollowUsersProvider = mPresenterFollowUsersProvider;
    this.mPresenterAsksProvider = mPresenterAsksProvider;
    this.mPresenterArticlesProvider = mPresenterArticlesProvider;
  }

  /**
   * Same as the constructor, taking providers in the order Questions, Collections, Users,
   * FollowUsers, Asks, Articles.
   */
  public static MembersInjector<SearchResultsFragment> create(
      Provider<SearchResultPresenter> mPresenterQuestionsProvider,
      Provider<SearchResultPresenter> mPresenterCollectionsProvider,
      Provider<SearchResultPresenter> mPresenterUsersProvider,
      Provider<FollowPresenter> mPresenterFollowUsersProvider,
      Provider<SearchResultPresenter> mPresenterAsksProvider,
      Provider<SearchResultPresenter> mPresenterArticlesProvider) {
    return new SearchResultsFragment_MembersInjector(mPresenterQuestionsProvider, mPresenterCollectionsProvider, mPresenterUsersProvider, mPresenterFollowUsersProvider, mPresenterAsksProvider, mPresenterArticlesProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // Each get call may return a new or a shared presenter, depending on the provider. The fields
    // are assigned in declaration order.
    injectMPresenterQuestions(instance, mPresenterQuestionsProvider.get());
    injectMPresenterCollections(instance, mPresenterCollectionsProvider.get());
    injectMPresenterUsers(instance, mPresenterUsersProvider.get());
    injectMPresenterFollowUsers(instance, mPresenterFollowUsersProvider.get());
    injectMPresenterAsks(instance, mPresenterAsksProvider.get());
    injectMPresenterArticles(instance, mPresenterArticlesProvider.get());
  }

  /**
   * The qualifier names the binding that feeds this field and must match the Question qualifier on
   * the fragment's field.
   */
  @Named("Question")
  public static void injectMPresenterQuestions(SearchResultsFragment instance,
      SearchResultPresenter mPresenterQuestions) {
    instance.mPresenterQuestions = mPresenterQuestions;
  }

  @Named("Collection")
  public static void injectMPresenterCollections(SearchResultsFragment instance,
      SearchResultPresenter mPresenterCollections) {
    instance.mPresenterCollections = mPresenterCollections;
  }

  @Named("User")
  public static void injectMPresenterUsers(SearchResultsFragment instance,
      SearchResultPresenter mPresenterUsers) {
    instance.mPresenterUsers = mPresenterUsers;
  }

  /**
   * Uses the same User qualifier as injectMPresenterUsers but for the FollowPresenter type, so the
   * two bindings are told apart by type.
   */
  @Named("User")
  public static void injectMPresenterFollowUsers(SearchResultsFragment instance,
      FollowPresenter mPresenterFollowUsers) {
    instance.mPresenterFollowUsers = mPresenterFollowUsers;
  }

  @Named("Ask")
  public static void injectMPresenterAsks(SearchResultsFragment instance,
      SearchResultPresenter mPresenterAsks) {
    instance.mPresenterAsks = mPresenterAsks;
  }

  @Named("Article")
  public static void injectMPresenterArticles(SearchResultsFragment instance,
      SearchResultPresenter mPresenterArticles) {
    instance.mPresenterArticles = mPresenterArticles;
  }
}
