/*
 * Hands out the module's month fragment. It can do this through get on a Factory instance, or
 * through the static provideFragmentMonth that the component calls directly. Both routes read the
 * same module field each time.
 */
package com.evbevan.app.ui.pages.question.list.latest;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionListLatestModule_ProvideFragmentMonthFactory implements Factory<RefreshableListFragment> {
  private final QuestionListLatestModule module;

  public QuestionListLatestModule_ProvideFragmentMonthFactory(QuestionListLatestModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragmentMonth(module);
  }

  public static QuestionListLatestModule_ProvideFragmentMonthFactory create(
      QuestionListLatestModule module) {
    return new QuestionListLatestModule_ProvideFragmentMonthFactory(module);
  }

  public static RefreshableListFragment provideFragmentMonth(QuestionListLatestModule instance) {
    // Throws NullPointerException if the module was built with a null month fragment, so the error
    // appears during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentMonth());
  }
}
