/*
 * Dagger factory for the User-qualified fragment. get() forwards the stored module to the static
 * provideFragmentUsers, which calls the module method and rejects a null result.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultsModule_ProvideFragmentUsersFactory implements Factory<SearchResultFragment> {
  private final SearchResultsModule module;

  public SearchResultsModule_ProvideFragmentUsersFactory(SearchResultsModule module) {
    this.module = module;
  }

  @Override
  public SearchResultFragment get() {
    return provideFragmentUsers(module);
  }

  public static SearchResultsModule_ProvideFragmentUsersFactory create(SearchResultsModule module) {
    return new SearchResultsModule_ProvideFragmentUsersFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on null, so a null users fragment given
   * to the module constructor fails here.
   */
  public static SearchResultFragment provideFragmentUsers(SearchResultsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentUsers());
  }
}
