/*
 * Exposes the module's published fragment both as a Factory instance and through a static call.
 * Either path throws if the module returns null.
 */
package com.evbevan.app.ui.pages.user.list.questions;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserQuestionsModule_ProvideFragmentPublishedFactory implements Factory<RefreshableListFragment> {
  private final UserQuestionsModule module;

  public UserQuestionsModule_ProvideFragmentPublishedFactory(UserQuestionsModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragmentPublished(module);
  }

  public static UserQuestionsModule_ProvideFragmentPublishedFactory create(UserQuestionsModule module) {
    return new UserQuestionsModule_ProvideFragmentPublishedFactory(module);
  }

  public static RefreshableListFragment provideFragmentPublished(UserQuestionsModule instance) {
    // The module returns its one stored fragment on every call, so repeated get() calls yield the
    // same instance.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentPublished());
  }
}
