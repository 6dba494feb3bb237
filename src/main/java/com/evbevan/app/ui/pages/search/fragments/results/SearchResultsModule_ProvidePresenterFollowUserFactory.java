/*
 * Dagger factory for the User-qualified FollowPresenter. get() resolves the DataManager and the
 * fragment from the stored providers and calls providePresenterFollowUser. That method builds a
 * new FollowPresenter and attaches it to the fragment through setFollowPresenter.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultsModule_ProvidePresenterFollowUserFactory implements Factory<FollowPresenter> {
  private final SearchResultsModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Should supply the User-qualified fragment, the same instance that the User
   * SearchResultPresenter is attached to, so one fragment ends up holding both presenters.
   */
  private final Provider<SearchResultFragment> fragmentProvider;

  public SearchResultsModule_ProvidePresenterFollowUserFactory(
      SearchResultsModule module, 
      Provider<DataManager> dataManagerProvider,
      Provider<SearchResultFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FollowPresenter get() {
    // Each call takes fresh values from both providers, the DataManager first, and builds a new
    // FollowPresenter.
    return providePresenterFollowUser(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SearchResultsModule_ProvidePresenterFollowUserFactory create(SearchResultsModule module, 
      Provider<DataManager> dataManagerProvider,
      Provider<SearchResultFragment> fragmentProvider) {
    return new SearchResultsModule_ProvidePresenterFollowUserFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * Static path that bypasses the providers. checkNotNullFromProvides throws NullPointerException
   * if the module returns null.
   */
  public static FollowPresenter providePresenterFollowUser(SearchResultsModule instance, DataManager dataManager, SearchResultFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterFollowUser(dataManager, fragment));
  }
}
