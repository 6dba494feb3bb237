/*
 * Exposes the module's poft UserListFragment as a Factory; the component uses the static method
 * both for the poft presenter and for the follow presenter.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTopListModule_ProvideFragmentPoftFactory implements Factory<UserListFragment> {
  private final UserTopListModule module;

  public UserTopListModule_ProvideFragmentPoftFactory(UserTopListModule module) {
    this.module = module;
  }

  @Override
  public UserListFragment get() {
    return provideFragmentPoft(module);
  }

  public static UserTopListModule_ProvideFragmentPoftFactory create(UserTopListModule module) {
    return new UserTopListModule_ProvideFragmentPoftFactory(module);
  }

  public static UserListFragment provideFragmentPoft(UserTopListModule instance) {
    // A null return from the module raises NullPointerException here instead of reaching the
    // presenter providers.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentPoft());
  }
}
