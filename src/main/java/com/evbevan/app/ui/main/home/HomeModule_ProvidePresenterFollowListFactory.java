/*
 * Builds the FollowsPresenter for the home follows list from
 * HomeModule.providePresenterFollowList, given a DataManager and the FollowsFragment. The
 * constructor only stores the providers and does not resolve them. The fragment is first requested
 * inside get(), so it does not have to exist when the factory is built.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.main.home.follows.FollowsFragment;
import com.evbevan.app.ui.main.home.follows.FollowsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvidePresenterFollowListFactory implements Factory<FollowsPresenter> {
  private final HomeModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FollowsFragment> fragmentProvider;

  public HomeModule_ProvidePresenterFollowListFactory(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<FollowsFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FollowsPresenter get() {
    // Each call resolves fresh values from both providers and forwards them to the static helper
    // below.
    return providePresenterFollowList(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static HomeModule_ProvidePresenterFollowListFactory create(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<FollowsFragment> fragmentProvider) {
    return new HomeModule_ProvidePresenterFollowListFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static FollowsPresenter providePresenterFollowList(HomeModule instance,
      DataManager dataManager, FollowsFragment fragment) {
    // A null result from the module is turned into an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterFollowList(dataManager, fragment));
  }
}
