/*
 * Dagger factory for the quiz actions fragment. Both get and the static provideFragmentQuizActions
 * return the fragment the module received in its constructor, and checkNotNullFromProvides turns a
 * null into an exception.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.ui.pages.user.detail.fragments.quizactions.UserDetailQuizActionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailModule_ProvideFragmentQuizActionsFactory implements Factory<UserDetailQuizActionsFragment> {
  private final UserDetailModule module;

  public UserDetailModule_ProvideFragmentQuizActionsFactory(UserDetailModule module) {
    this.module = module;
  }

  @Override
  public UserDetailQuizActionsFragment get() {
    // No caching here; repeated calls return the same fragment because the module stores only one.
    return provideFragmentQuizActions(module);
  }

  public static UserDetailModule_ProvideFragmentQuizActionsFactory create(UserDetailModule module) {
    return new UserDetailModule_ProvideFragmentQuizActionsFactory(module);
  }

  public static UserDetailQuizActionsFragment provideFragmentQuizActions(UserDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentQuizActions());
  }
}
