/*
 * Dagger factory for the Article-qualified fragment. get() passes the stored module to the static
 * provideFragmentArticles, which calls the module method and checks the result for null.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultsModule_ProvideFragmentArticlesFactory implements Factory<SearchResultFragment> {
  private final SearchResultsModule module;

  public SearchResultsModule_ProvideFragmentArticlesFactory(SearchResultsModule module) {
    this.module = module;
  }

  @Override
  public SearchResultFragment get() {
    return provideFragmentArticles(module);
  }

  public static SearchResultsModule_ProvideFragmentArticlesFactory create(SearchResultsModule module) {
    return new SearchResultsModule_ProvideFragmentArticlesFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
   * articles fragment given to the module constructor fails here.
   */
  public static SearchResultFragment provideFragmentArticles(SearchResultsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentArticles());
  }
}
