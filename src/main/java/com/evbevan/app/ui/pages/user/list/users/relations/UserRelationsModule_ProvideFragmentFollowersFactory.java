/*
 * Dagger factory for the followers fragment: get and the static provideFragmentFollowers both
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
public final class UserRelationsModule_ProvideFragmentFollowersFactory implements Factory<UserListFragment> {
  private final UserRelationsModule module;

  public UserRelationsModule_ProvideFragmentFollowersFactory(UserRelationsModule module) {
    this.module = module;
  }

  @Override
  public UserListFragment get() {
    return provideFragmentFollowers(module);
  }

  public static UserRelationsModule_ProvideFragmentFollowersFactory create(
      UserRelationsModule module) {
    return new UserRelationsModule_ProvideFragmentFollowersFactory(module);
  }

  public static UserListFragment provideFragmentFollowers(UserRelationsModule instance) {
    // Throws if the module returns null, so a missing fragment fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFollowers());
  }
}
