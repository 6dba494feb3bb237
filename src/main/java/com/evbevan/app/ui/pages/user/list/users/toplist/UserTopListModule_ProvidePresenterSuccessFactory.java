/*
 * Supplies the UserListPresenter for the success list to a Dagger graph. get() takes a DataManager
 * and the success UserListFragment from the providers saved at construction, then passes both,
 * along with the module, to UserTopListModule.providePresenterSuccess. The factory holds no
 * result, so each get() runs the module method anew.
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
public final class UserTopListModule_ProvidePresenterSuccessFactory implements Factory<UserListPresenter> {
  private final UserTopListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentSuccessProvider;

  public UserTopListModule_ProvidePresenterSuccessFactory(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentSuccessProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentSuccessProvider = fragmentSuccessProvider;
  }

  @Override
  public UserListPresenter get() {
    return providePresenterSuccess(module, dataManagerProvider.get(), fragmentSuccessProvider.get());
  }

  // Only wraps the providers; neither is called until get(), so their values are resolved at
  // injection time.
  public static UserTopListModule_ProvidePresenterSuccessFactory create(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentSuccessProvider) {
    return new UserTopListModule_ProvidePresenterSuccessFactory(module, dataManagerProvider, fragmentSuccessProvider);
  }

  public static UserListPresenter providePresenterSuccess(UserTopListModule instance,
      DataManager dataManager, UserListFragment fragmentSuccess) {
    // A null from the module method throws a NullPointerException here, before the presenter can
    // be injected anywhere.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterSuccess(dataManager, fragmentSuccess));
  }
}
