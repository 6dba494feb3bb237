/*
 * Supplies a UserListPresenter by delegating to UserRelationsModule.providePresenterFollowing. The
 * Factory get() path pulls a DataManager and a UserListFragment from the two stored providers on
 * every call, while the static providePresenterFollowing helper serves callers that already hold
 * both values.
 */
package com.evbevan.app.ui.pages.user.list.users.relations;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRelationsModule_ProvidePresenterFollowingFactory implements Factory<UserListPresenter> {
  private final UserRelationsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentProvider;

  public UserRelationsModule_ProvidePresenterFollowingFactory(UserRelationsModule module,
      Provider<DataManager> dataManagerProvider, Provider<UserListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UserListPresenter get() {
    // Nothing is cached: each get() asks both providers again and reruns the module method, so
    // repeated calls can return distinct presenters.
    return providePresenterFollowing(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static UserRelationsModule_ProvidePresenterFollowingFactory create(UserRelationsModule module,
      Provider<DataManager> dataManagerProvider, Provider<UserListFragment> fragmentProvider) {
    return new UserRelationsModule_ProvidePresenterFollowingFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static UserListPresenter providePresenterFollowing(UserRelationsModule instance,
      DataManager dataManager, UserListFragment fragment) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterFollowing(dataManager, fragment));
  }
}
