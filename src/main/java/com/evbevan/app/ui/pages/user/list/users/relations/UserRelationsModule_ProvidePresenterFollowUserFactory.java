/*
 * Dagger factory for the follow presenter shared by both user lists. get pulls the DataManager and
 * both fragments from their Providers, followers fragment first. It then calls the static method,
 * which runs the module's providePresenterFollowUser and rejects a null result. The component uses
 * the static method directly, passing values it already has.
 */
package com.evbevan.app.ui.pages.user.list.users.relations;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRelationsModule_ProvidePresenterFollowUserFactory implements Factory<FollowPresenter> {
  private final UserRelationsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentFollowersProvider;

  private final Provider<UserListFragment> fragmentFollowingProvider;

  public UserRelationsModule_ProvidePresenterFollowUserFactory(UserRelationsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentFollowersProvider,
      Provider<UserListFragment> fragmentFollowingProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentFollowersProvider = fragmentFollowersProvider;
    this.fragmentFollowingProvider = fragmentFollowingProvider;
  }

  @Override
  public FollowPresenter get() {
    // Argument order matters: both are UserListFragment, so swapping the providers would swap
    // which fragment is treated as the followers list.
    return providePresenterFollowUser(module, dataManagerProvider.get(), fragmentFollowersProvider.get(), fragmentFollowingProvider.get());
  }

  public static UserRelationsModule_ProvidePresenterFollowUserFactory create(
      UserRelationsModule module, Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentFollowersProvider,
      Provider<UserListFragment> fragmentFollowingProvider) {
    return new UserRelationsModule_ProvidePresenterFollowUserFactory(module, dataManagerProvider, fragmentFollowersProvider, fragmentFollowingProvider);
  }

  public static FollowPresenter providePresenterFollowUser(UserRelationsModule instance,
      DataManager dataManager, UserListFragment fragmentFollowers,
      UserListFragment fragmentFollowing) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterFollowUser(dataManager, fragmentFollowers, fragmentFollowing));
  }
}
