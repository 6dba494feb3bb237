/*
 * Dagger factory for the following fragment: get and the static provideFragmentFollowing both
 * return the fragment stored in the module.
 */
package com.evbevan.app.ui.pages.user.list.users.relations;

import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRelationsModule_ProvideFragmentFollowingFactory implements Factory<UserListFragment> {
  private final UserRelationsModule module;

  public UserRelationsModule_ProvideFragmentFollowingFactory(UserRelationsModule module) {
    this.module = module;
  }

  @Override
  public UserListFragment get() {
    return provideFragmentFollowing(module);
  }

  public static UserRelationsModule_ProvideFragmentFollowingFactory create(
      UserRelationsModule module) {
    return new UserRelationsModule_ProvideFragmentFollowingFactory(module);
  }

  public static UserListFragment provideFragmentFollowing(UserRelationsModule instance) {
    // Throws if the module returns null, so a missing fragment fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFollowing());
  }
}
