/*
 * Adapts the module's provideFragmentWeek method to Dagger's Factory interface. The instance
 * method get() and the static provideFragmentWeek helper lead to the same module call.
 */
package com.evbevan.app.ui.pages.question.list.latest;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionListLatestModule_ProvideFragmentWeekFactory implements Factory<RefreshableListFragment> {
  private final QuestionListLatestModule module;

  public QuestionListLatestModule_ProvideFragmentWeekFactory(QuestionListLatestModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragmentWeek(module);
  }

  public static QuestionListLatestModule_ProvideFragmentWeekFactory create(
      QuestionListLatestModule module) {
    return new QuestionListLatestModule_ProvideFragmentWeekFactory(module);
  }

  public static RefreshableListFragment provideFragmentWeek(QuestionListLatestModule instance) {
    // A null from the module's provideFragmentWeek fails here with a NullPointerException instead
    // of passing a null fragment on to presenters.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentWeek());
  }
}
