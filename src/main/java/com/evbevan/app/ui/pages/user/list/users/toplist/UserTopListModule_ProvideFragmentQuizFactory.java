/*
 * Wraps UserTopListModule.provideFragmentQuiz as a Dagger Factory of UserListFragment; the factory
 * keeps nothing but the module it was made with.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTopListModule_ProvideFragmentQuizFactory implements Factory<UserListFragment> {
  private final UserTopListModule module;

  public UserTopListModule_ProvideFragmentQuizFactory(UserTopListModule module) {
    this.module = module;
  }

  @Override
  public UserListFragment get() {
    return provideFragmentQuiz(module);
  }

  public static UserTopListModule_ProvideFragmentQuizFactory create(UserTopListModule module) {
    return new UserTopListModule_ProvideFragmentQuizFactory(module);
  }

  // Static so other code can get the fragment from a module without building a factory; a null
  // result raises an exception.
  public static UserListFragment provideFragmentQuiz(UserTopListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentQuiz());
  }
}
