/*
 * Dagger factory for the Questions overview fragment. Both get and the static
 * provideFragmentQuestions return the fragment held by the module, and checkNotNullFromProvides
 * rejects a null one with an exception.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailModule_ProvideFragmentQuestionsFactory implements Factory<UserDetailOverviewsFragment> {
  private final UserDetailModule module;

  public UserDetailModule_ProvideFragmentQuestionsFactory(UserDetailModule module) {
    this.module = module;
  }

  @Override
  public UserDetailOverviewsFragment get() {
    // Each call goes back to the module, which always returns its single stored fragment.
    return provideFragmentQuestions(module);
  }

  public static UserDetailModule_ProvideFragmentQuestionsFactory create(UserDetailModule module) {
    return new UserDetailModule_ProvideFragmentQuestionsFactory(module);
  }

  public static UserDetailOverviewsFragment provideFragmentQuestions(UserDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentQuestions());
  }
}
