/*
 * Provides the ask-answer UserListFragment from UserTopListModule as a Factory, either through get
 * on a stored module or through the static method that the component calls directly.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTopListModule_ProvideFragmentAskAnswerFactory implements Factory<UserListFragment> {
  private final UserTopListModule module;

  public UserTopListModule_ProvideFragmentAskAnswerFactory(UserTopListModule module) {
    this.module = module;
  }

  @Override
  public UserListFragment get() {
    return provideFragmentAskAnswer(module);
  }

  public static UserTopListModule_ProvideFragmentAskAnswerFactory create(UserTopListModule module) {
    return new UserTopListModule_ProvideFragmentAskAnswerFactory(module);
  }

  // Throws NullPointerException if the module holds a null ask-answer fragment, so a missing
  // fragment fails during injection.
  public static UserListFragment provideFragmentAskAnswer(UserTopListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAskAnswer());
  }
}
