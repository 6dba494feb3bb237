/*
 * Supplies the UserListPresenter for the publish list to a Dagger graph. get() takes a fresh value
 * from the DataManager provider and from the publish UserListFragment provider, then passes both,
 * with the module captured at construction, to UserTopListModule.providePresenterPublish. The
 * factory keeps no result, so every get() invokes the module method again.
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
public final class UserTopListModule_ProvidePresenterPublishFactory implements Factory<UserListPresenter> {
  private final UserTopListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentPublishProvider;

  public UserTopListModule_ProvidePresenterPublishFactory(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentPublishProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentPublishProvider = fragmentPublishProvider;
  }

  @Override
  public UserListPresenter get() {
    return providePresenterPublish(module, dataManagerProvider.get(), fragmentPublishProvider.get());
  }

  // Builds the factory without touching the providers, so their values are resolved later, on each
  // get().
  public static UserTopListModule_ProvidePresenterPublishFactory create(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentPublishProvider) {
    return new UserTopListModule_ProvidePresenterPublishFactory(module, dataManagerProvider, fragmentPublishProvider);
  }

  public static UserListPresenter providePresenterPublish(UserTopListModule instance,
      DataManager dataManager, UserListFragment fragmentPublish) {
    // Preconditions.checkNotNullFromProvides turns a null from the module method into a
    // NullPointerException at this point, so a null never reaches the object being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterPublish(dataManager, fragmentPublish));
  }
}
