/*
 * Dagger factory for the Article-qualified SearchResultPresenter. It holds the module and
 * providers for the DataManager and the fragment. Each get() takes one value from each provider
 * and forwards them to providePresenterArticles. That call builds a new presenter and attaches it
 * to the fragment again.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultFragment;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultsModule_ProvidePresenterArticlesFactory implements Factory<SearchResultPresenter> {
  private final SearchResultsModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Should supply the Article-qualified fragment. The type alone does not say which of the five
   * fragments it is, so the code that calls create must pass the matching provider.
   */
  private final Provider<SearchResultFragment> fragmentProvider;

  public SearchResultsModule_ProvidePresenterArticlesFactory(
      SearchResultsModule module, 
      Provider<DataManager> dataManagerProvider,
      Provider<SearchResultFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // Arguments are evaluated left to right, so the DataManager is fetched before the fragment.
    // Both are fetched again on every call.
    return providePresenterArticles(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SearchResultsModule_ProvidePresenterArticlesFactory create(SearchResultsModule module, 
      Provider<DataManager> dataManagerProvider,
      Provider<SearchResultFragment> fragmentProvider) {
    return new SearchResultsModule_ProvidePresenterArticlesFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * Static path that bypasses the Provider fields. A null presenter from the module throws
   * NullPointerException here.
   */
  public static SearchResultPresenter providePresenterArticles(SearchResultsModule instance, DataManager dataManager, SearchResultFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterArticles(dataManager, fragment));
  }
}
