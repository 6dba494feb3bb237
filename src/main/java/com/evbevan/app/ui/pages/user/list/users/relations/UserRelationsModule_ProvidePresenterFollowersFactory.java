/*
 * Dagger factory for a list presenter that reads the followers query. get takes a DataManager and
 * a fragment from its Providers and passes them to the static method, which calls the module's
 * providePresenterFollowers. That call also sets the presenter on the fragment, so each get both
 * builds and wires a presenter.
 */
package com.evbevan.app.ui.pages.user.list.users.relations;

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
public final class UserRelationsModule_ProvidePresenterFollowersFactory implements Factory<UserListPresenter> {
  private final UserRelationsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentProvider;

  public UserRelationsModule_ProvidePresenterFollowersFactory(UserRelationsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UserListPresenter get() {
    return providePresenterFollowers(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static UserRelationsModule_ProvidePresenterFollowersFactory create(
      UserRelationsModule module, Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentProvider) {
    return new UserRelationsModule_ProvidePresenterFollowersFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static UserListPresenter providePresenterFollowers(UserRelationsModule instance,
      DataManager dataManager, UserListFragment fragment) {
    // A null presenter from the module throws here instead of reaching the activity field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterFollowers(dataManager, fragment));
  }
}
