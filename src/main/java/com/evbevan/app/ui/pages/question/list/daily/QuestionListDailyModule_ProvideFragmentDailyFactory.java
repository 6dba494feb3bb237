/*
 * Exposes the module's "Daily" fragment as a Factory. get and the static provideFragmentDaily both
 * call the module. A null from it, as when the module was built with a null fragment, raises a
 * NullPointerException instead of being passed on.
 */
package com.evbevan.app.ui.pages.question.list.daily;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionListDailyModule_ProvideFragmentDailyFactory implements Factory<RefreshableListFragment> {
  private final QuestionListDailyModule module;

  public QuestionListDailyModule_ProvideFragmentDailyFactory(QuestionListDailyModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragmentDaily(module);
  }

  public static QuestionListDailyModule_ProvideFragmentDailyFactory create(
      QuestionListDailyModule module) {
    return new QuestionListDailyModule_ProvideFragmentDailyFactory(module);
  }

  public static RefreshableListFragment provideFragmentDaily(QuestionListDailyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentDaily());
  }
}
