/*
 * Supplies the UserListFragment held by a UserListModule. get() and the static helper both return
 * that module's stored fragment, so every call yields the same instance.
 */
package com.evbevan.app.ui.pages.user.list.users.simplelist;

import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserListModule_ProvideFragmentUserListFactory implements Factory<UserListFragment> {
  private final UserListModule module;

  public UserListModule_ProvideFragmentUserListFactory(UserListModule module) {
    this.module = module;
  }

  @Override
  public UserListFragment get() {
    return provideFragmentUserList(module);
  }

  public static UserListModule_ProvideFragmentUserListFactory create(UserListModule module) {
    return new UserListModule_ProvideFragmentUserListFactory(module);
  }

  public static UserListFragment provideFragmentUserList(UserListModule instance) {
    // A module built with a null fragment makes this throw a NullPointerException rather than
    // return null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentUserList());
  }
}
