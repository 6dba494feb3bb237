/*
 * Writes the guide and suggestion presenters into SearchActivity's injected fields. injectMembers
 * takes one instance from each Provider per call, guide first. The static inject methods let a
 * component set the fields directly with instances it has already built, as DaggerSearchComponent
 * does. Because the fields are assigned directly from another class, they cannot be private.
 */
package com.evbevan.app.ui.pages.search;

import com.evbevan.app.ui.pages.search.fragments.guide.SearchGuidePresenter;
import com.evbevan.app.ui.pages.search.fragments.suggestion.SearchSuggestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchGuidePresenter> mPresenterGuideProvider;

  private final Provider<SearchSuggestionPresenter> mPresenterSuggestionProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchGuidePresenter> mPresenterGuideProvider,
      Provider<SearchSuggestionPresenter> mPresenterSuggestionProvider) {
    this.mPresenterGuideProvider = mPresenterGuideProvider;
    this.mPresenterSuggestionProvider = mPresenterSuggestionProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchGuidePresenter> mPresenterGuideProvider,
      Provider<SearchSuggestionPresenter> mPresenterSuggestionProvider) {
    return new SearchActivity_MembersInjector(mPresenterGuideProvider, mPresenterSuggestionProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each call asks the providers anew, so whether instances are shared between calls depends on
    // the providers.
    injectMPresenterGuide(instance, mPresenterGuideProvider.get());
    injectMPresenterSuggestion(instance, mPresenterSuggestionProvider.get());
  }

  public static void injectMPresenterGuide(SearchActivity instance,
      SearchGuidePresenter mPresenterGuide) {
    // Plain assignment with no null check, so a null presenter is stored as given.
    instance.mPresenterGuide = mPresenterGuide;
  }

  public static void injectMPresenterSuggestion(SearchActivity instance,
      SearchSuggestionPresenter mPresenterSuggestion) {
    instance.mPresenterSuggestion = mPresenterSuggestion;
  }
}
