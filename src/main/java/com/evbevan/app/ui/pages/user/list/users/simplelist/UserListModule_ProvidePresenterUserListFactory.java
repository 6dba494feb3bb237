/*
 * Supplies a UserListPresenter by delegating to UserListModule.providePresenterUserList, which
 * also registers the presenter on the fragment. get() pulls a DataManager and a fragment from the
 * stored providers on each call. The static helper takes both directly, which is how
 * DaggerUserListComponent uses it.
 */
package com.evbevan.app.ui.pages.user.list.users.simplelist;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListModule_ProvidePresenterUserListFactory implements Factory<UserListPresenter> {
  private final UserListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentProvider;

  public UserListModule_ProvidePresenterUserListFactory(UserListModule module,
      Provider<DataManager> dataManagerProvider, Provider<UserListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UserListPresenter get() {
    // Nothing is cached, so each get() builds a new UserListPresenter and sets it on the fragment
    // again.
    return providePresenterUserList(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static UserListModule_ProvidePresenterUserListFactory create(UserListModule module,
      Provider<DataManager> dataManagerProvider, Provider<UserListFragment> fragmentProvider) {
    return new UserListModule_ProvidePresenterUserListFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static UserListPresenter providePresenterUserList(UserListModule instance,
      DataManager dataManager, UserListFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterUserList(dataManager, fragment));
  }
}
