/*
 * Exposes the module's provideFragmentToday method as a Dagger Factory. A component can call get()
 * on an instance or call the static helper directly, and both paths go through the same null
 * check.
 */
package com.evbevan.app.ui.pages.question.list.latest;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionListLatestModule_ProvideFragmentTodayFactory implements Factory<RefreshableListFragment> {
  private final QuestionListLatestModule module;

  public QuestionListLatestModule_ProvideFragmentTodayFactory(QuestionListLatestModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragmentToday(module);
  }

  public static QuestionListLatestModule_ProvideFragmentTodayFactory create(
      QuestionListLatestModule module) {
    return new QuestionListLatestModule_ProvideFragmentTodayFactory(module);
  }

  public static RefreshableListFragment provideFragmentToday(QuestionListLatestModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // consumer of this binding ever receives a null fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentToday());
  }
}
