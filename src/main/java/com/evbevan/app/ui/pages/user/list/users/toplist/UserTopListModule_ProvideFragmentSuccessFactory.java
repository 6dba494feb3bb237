/*
 * Hands Dagger the UserListFragment from UserTopListModule.provideFragmentSuccess through get(),
 * which forwards to the static provideFragmentSuccess.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTopListModule_ProvideFragmentSuccessFactory implements Factory<UserListFragment> {
  private final UserTopListModule module;

  public UserTopListModule_ProvideFragmentSuccessFactory(UserTopListModule module) {
    this.module = module;
  }

  // Nothing is cached here: every call runs the module method again.
  @Override
  public UserListFragment get() {
    return provideFragmentSuccess(module);
  }

  // Does the same as the constructor, as a static entry point for callers.
  public static UserTopListModule_ProvideFragmentSuccessFactory create(UserTopListModule module) {
    return new UserTopListModule_ProvideFragmentSuccessFactory(module);
  }

  // checkNotNullFromProvides returns the fragment unchanged, or throws when the module gave null.
  public static UserListFragment provideFragmentSuccess(UserTopListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentSuccess());
  }
}
