/*
 * Supplies the UserListPresenter for the Poft list to a Dagger graph. get() pulls a DataManager
 * and the Poft UserListFragment from the providers captured at construction, then passes them,
 * with the module, to UserTopListModule.providePresenterPoft. No result is kept, so each get()
 * calls the module method again.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTopListModule_ProvidePresenterPoftFactory implements Factory<UserListPresenter> {
  private final UserTopListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentPoftProvider;

  public UserTopListModule_ProvidePresenterPoftFactory(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentPoftProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentPoftProvider = fragmentPoftProvider;
  }

  @Override
  public UserListPresenter get() {
    return providePresenterPoft(module, dataManagerProvider.get(), fragmentPoftProvider.get());
  }

  // Only stores the providers and does not call them, so neither the data manager nor the fragment
  // is resolved until get().
  public static UserTopListModule_ProvidePresenterPoftFactory create(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentPoftProvider) {
    return new UserTopListModule_ProvidePresenterPoftFactory(module, dataManagerProvider, fragmentPoftProvider);
  }

  public static UserListPresenter providePresenterPoft(UserTopListModule instance,
      DataManager dataManager, UserListFragment fragmentPoft) {
    // If the module method returns null, a NullPointerException is thrown here instead of an empty
    // presenter being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterPoft(dataManager, fragmentPoft));
  }
}
