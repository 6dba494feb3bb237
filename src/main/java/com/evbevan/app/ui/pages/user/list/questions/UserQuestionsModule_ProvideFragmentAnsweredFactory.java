/*
 * Exposes the module's answered fragment both as a Factory instance and through a static call.
 * Either path throws if the module returns null.
 */
package com.evbevan.app.ui.pages.user.list.questions;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserQuestionsModule_ProvideFragmentAnsweredFactory implements Factory<RefreshableListFragment> {
  private final UserQuestionsModule module;

  public UserQuestionsModule_ProvideFragmentAnsweredFactory(UserQuestionsModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragmentAnswered(module);
  }

  public static UserQuestionsModule_ProvideFragmentAnsweredFactory create(UserQuestionsModule module) {
    return new UserQuestionsModule_ProvideFragmentAnsweredFactory(module);
  }

  public static RefreshableListFragment provideFragmentAnswered(UserQuestionsModule instance) {
    // The module returns its one stored fragment on every call, so get() never creates a new
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAnswered());
  }
}
