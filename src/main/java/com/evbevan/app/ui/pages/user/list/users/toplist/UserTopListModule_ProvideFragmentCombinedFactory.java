/*
 * Exposes the module's combined UserListFragment as a Factory. get delegates to the static method,
 * which the component also calls directly, twice per inject.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTopListModule_ProvideFragmentCombinedFactory implements Factory<UserListFragment> {
  private final UserTopListModule module;

  public UserTopListModule_ProvideFragmentCombinedFactory(UserTopListModule module) {
    this.module = module;
  }

  @Override
  public UserListFragment get() {
    return provideFragmentCombined(module);
  }

  public static UserTopListModule_ProvideFragmentCombinedFactory create(UserTopListModule module) {
    return new UserTopListModule_ProvideFragmentCombinedFactory(module);
  }

  public static UserListFragment provideFragmentCombined(UserTopListModule instance) {
    // Rejects a null fragment with NullPointerException; otherwise returns the module's stored
    // reference, the same object on every call.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentCombined());
  }
}
