/*
 * Dagger factory for the Ask-qualified fragment. get() forwards the stored module to the static
 * provideFragmentAsks, which reads the module's held fragment and rejects null.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultsModule_ProvideFragmentAsksFactory implements Factory<SearchResultFragment> {
  private final SearchResultsModule module;

  public SearchResultsModule_ProvideFragmentAsksFactory(SearchResultsModule module) {
    this.module = module;
  }

  @Override
  public SearchResultFragment get() {
    return provideFragmentAsks(module);
  }

  public static SearchResultsModule_ProvideFragmentAsksFactory create(SearchResultsModule module) {
    return new SearchResultsModule_ProvideFragmentAsksFactory(module);
  }

  /**
   * A null return from the module throws NullPointerException here, so a null asks fragment given
   * to the module constructor surfaces at this point.
   */
  public static SearchResultFragment provideFragmentAsks(SearchResultsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAsks());
  }
}
