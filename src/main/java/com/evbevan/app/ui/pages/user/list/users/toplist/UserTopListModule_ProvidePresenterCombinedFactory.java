/*
 * Supplies Dagger with the UserListPresenter from UserTopListModule.providePresenterCombined,
 * feeding it a DataManager and a UserListFragment drawn from two providers. The factory stores the
 * providers themselves, so nothing is resolved when it is created; each get() asks the data
 * manager provider first and the fragment provider second, then calls the module. Whether repeated
 * calls share objects depends on those providers' scoping.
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
public final class UserTopListModule_ProvidePresenterCombinedFactory implements Factory<UserListPresenter> {
  private final UserTopListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentCombinedProvider;

  public UserTopListModule_ProvidePresenterCombinedFactory(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentCombinedProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentCombinedProvider = fragmentCombinedProvider;
  }

  @Override
  public UserListPresenter get() {
    return providePresenterCombined(module, dataManagerProvider.get(), fragmentCombinedProvider.get());
  }

  public static UserTopListModule_ProvidePresenterCombinedFactory create(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentCombinedProvider) {
    return new UserTopListModule_ProvidePresenterCombinedFactory(module, dataManagerProvider, fragmentCombinedProvider);
  }

  // Callers holding resolved values can skip the factory; a null returned by the module raises an
  // exception here instead of being injected.
  public static UserListPresenter providePresenterCombined(UserTopListModule instance,
      DataManager dataManager, UserListFragment fragmentCombined) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterCombined(dataManager, fragmentCombined));
  }
}
