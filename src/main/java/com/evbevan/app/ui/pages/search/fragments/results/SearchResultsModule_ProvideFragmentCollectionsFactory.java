/*
 * Dagger factory for the Collection-qualified fragment. get() hands the stored module to the
 * static provideFragmentCollections, which calls the module method and checks that the result is
 * not null.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultsModule_ProvideFragmentCollectionsFactory implements Factory<SearchResultFragment> {
  private final SearchResultsModule module;

  public SearchResultsModule_ProvideFragmentCollectionsFactory(SearchResultsModule module) {
    this.module = module;
  }

  @Override
  public SearchResultFragment get() {
    return provideFragmentCollections(module);
  }

  public static SearchResultsModule_ProvideFragmentCollectionsFactory create(SearchResultsModule module) {
    return new SearchResultsModule_ProvideFragmentCollectionsFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null return, so a null collections
   * fragment given to the module constructor fails at this call.
   */
  public static SearchResultFragment provideFragmentCollections(SearchResultsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentCollections());
  }
}
