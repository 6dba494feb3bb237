/*
 * Dagger factory for the User-qualified SearchResultPresenter. It keeps the module and two
 * providers. Each get() fetches the DataManager and the fragment and calls providePresenterUsers.
 * That call creates a presenter of type "user" and attaches it to the fragment, separately from
 * the FollowPresenter binding.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultFragment;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultsModule_ProvidePresenterUsersFactory implements Factory<SearchResultPresenter> {
  private final SearchResultsModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Expected to provide the User-qualified fragment. The class relies on the caller of create to
   * pass the matching provider and does not check this itself.
   */
  private final Provider<SearchResultFragment> fragmentProvider;

  public SearchResultsModule_ProvidePresenterUsersFactory(
      SearchResultsModule module, 
      Provider<DataManager> dataManagerProvider,
      Provider<SearchResultFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // Arguments are evaluated left to right, so the DataManager is fetched before the fragment,
    // and both are fetched on every call.
    return providePresenterUsers(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SearchResultsModule_ProvidePresenterUsersFactory create(SearchResultsModule module, 
      Provider<DataManager> dataManagerProvider,
      Provider<SearchResultFragment> fragmentProvider) {
    return new SearchResultsModule_ProvidePresenterUsersFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * Static path that takes resolved values. The not-null check throws NullPointerException if the
   * module returns null.
   */
  public static SearchResultPresenter providePresenterUsers(SearchResultsModule instance, DataManager dataManager, SearchResultFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterUsers(dataManager, fragment));
  }
}
