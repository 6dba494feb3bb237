/*
 * Supplies a SearchSuggestionPresenter by forwarding to SearchModule's suggestion presenter
 * method. get() resolves the DataManager and SearchSuggestionFragment providers on each call and
 * passes both, with the stored module, through the static providePresenterSuggestion. That method
 * also serves callers that already hold the dependencies, and it fails on a null result.
 */
package com.evbevan.app.ui.pages.search;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.search.fragments.suggestion.SearchSuggestionFragment;
import com.evbevan.app.ui.pages.search.fragments.suggestion.SearchSuggestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePresenterSuggestionFactory
    implements Factory<SearchSuggestionPresenter> {
  private final SearchModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SearchSuggestionFragment> fragmentProvider;

  /**
   * Keeps references only; nothing is built or resolved here, so construction order against the
   * providers does not matter.
   */
  public SearchModule_ProvidePresenterSuggestionFactory(
      SearchModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SearchSuggestionFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchSuggestionPresenter get() {
    // Both providers are queried at each get(), not cached, so the presenter always gets the
    // current fragment instance the provider returns.
    return providePresenterSuggestion(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SearchModule_ProvidePresenterSuggestionFactory create(
      SearchModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SearchSuggestionFragment> fragmentProvider) {
    return new SearchModule_ProvidePresenterSuggestionFactory(
        module, dataManagerProvider, fragmentProvider);
  }

  /**
   * Proxies {@link SearchModule#providePresenterSuggestion(DataManager, SearchSuggestionFragment)}
   * .
   */
  public static SearchSuggestionPresenter providePresenterSuggestion(
      SearchModule instance, DataManager dataManager, SearchSuggestionFragment fragment) {
    // A null return from the module method raises a NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenterSuggestion(dataManager, fragment));
  }
}
