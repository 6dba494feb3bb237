/*
 * Supplies Dagger with the UserListFragment that UserTopListModule.provideFragmentPublish builds;
 * the factory holds only the module it was made with.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTopListModule_ProvideFragmentPublishFactory implements Factory<UserListFragment> {
  private final UserTopListModule module;

  public UserTopListModule_ProvideFragmentPublishFactory(UserTopListModule module) {
    this.module = module;
  }

  // Each call asks the module again, so whether a new fragment comes back is up to the module.
  @Override
  public UserListFragment get() {
    return provideFragmentPublish(module);
  }

  public static UserTopListModule_ProvideFragmentPublishFactory create(UserTopListModule module) {
    return new UserTopListModule_ProvideFragmentPublishFactory(module);
  }

  // A null from the module fails here with an exception instead of reaching the place it is
  // injected.
  public static UserListFragment provideFragmentPublish(UserTopListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentPublish());
  }
}
