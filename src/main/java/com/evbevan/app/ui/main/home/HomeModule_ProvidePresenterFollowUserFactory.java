/*
 * Builds a FollowPresenter through HomeModule.providePresenterFollowUser, using a DataManager and
 * the same FollowsFragment type that the follows-list factory takes. get() resolves the module's
 * two inputs from providers at call time. The static method wraps the module call with a null
 * check.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.main.home.follows.FollowsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvidePresenterFollowUserFactory implements Factory<FollowPresenter> {
  private final HomeModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FollowsFragment> fragmentProvider;

  public HomeModule_ProvidePresenterFollowUserFactory(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<FollowsFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FollowPresenter get() {
    // Nothing is cached here: each call asks both providers again and gets a new result from the
    // module.
    return providePresenterFollowUser(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static HomeModule_ProvidePresenterFollowUserFactory create(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<FollowsFragment> fragmentProvider) {
    return new HomeModule_ProvidePresenterFollowUserFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static FollowPresenter providePresenterFollowUser(HomeModule instance,
      DataManager dataManager, FollowsFragment fragment) {
    // The null check throws if the module method returns null, so a missing presenter is caught at
    // injection time and not when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterFollowUser(dataManager, fragment));
  }
}
