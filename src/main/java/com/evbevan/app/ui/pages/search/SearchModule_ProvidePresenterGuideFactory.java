/*
 * Builds a SearchGuidePresenter on request by delegating to SearchModule's presenter method. Each
 * get() call pulls a DataManager and a SearchGuideFragment from the injected providers and passes
 * them, with the held module, to the static providePresenterGuide, which rejects a null result.
 */
package com.evbevan.app.ui.pages.search;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.search.fragments.guide.SearchGuideFragment;
import com.evbevan.app.ui.pages.search.fragments.guide.SearchGuidePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePresenterGuideFactory implements Factory<SearchGuidePresenter> {
  private final SearchModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SearchGuideFragment> fragmentProvider;

  /**
   * Only stores its arguments; no provider is resolved until get() runs.
   */
  public SearchModule_ProvidePresenterGuideFactory(SearchModule module,
      Provider<DataManager> dataManagerProvider, Provider<SearchGuideFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchGuidePresenter get() {
    // Providers are resolved at each call, so every get() runs the module method again with
    // whatever the providers return at that moment.
    return providePresenterGuide(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SearchModule_ProvidePresenterGuideFactory create(SearchModule module,
      Provider<DataManager> dataManagerProvider, Provider<SearchGuideFragment> fragmentProvider) {
    return new SearchModule_ProvidePresenterGuideFactory(
        module, dataManagerProvider, fragmentProvider);
  }

  /** Proxies {@link SearchModule#providePresenterGuide(DataManager, SearchGuideFragment)}. */
  public static SearchGuidePresenter providePresenterGuide(
      SearchModule instance, DataManager dataManager, SearchGuideFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenterGuide(dataManager, fragment));
  }
}
