/*
 * Supplies a FollowPresenter by delegating to UserListModule.providePresenterFollowUser, which
 * also registers the presenter on the fragment. get() pulls a DataManager and a fragment from the
 * stored providers on each call. The static helper takes both directly, which is how
 * DaggerUserListComponent uses it.
 */
package com.evbevan.app.ui.pages.user.list.users.simplelist;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListModule_ProvidePresenterFollowUserFactory implements Factory<FollowPresenter> {
  private final UserListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentProvider;

  public UserListModule_ProvidePresenterFollowUserFactory(UserListModule module,
      Provider<DataManager> dataManagerProvider, Provider<UserListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FollowPresenter get() {
    // Nothing is cached, so each get() builds a new FollowPresenter and hands it to the fragment
    // again.
    return providePresenterFollowUser(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static UserListModule_ProvidePresenterFollowUserFactory create(UserListModule module,
      Provider<DataManager> dataManagerProvider, Provider<UserListFragment> fragmentProvider) {
    return new UserListModule_ProvidePresenterFollowUserFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static FollowPresenter providePresenterFollowUser(UserListModule instance,
      DataManager dataManager, UserListFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterFollowUser(dataManager, fragment));
  }
}
