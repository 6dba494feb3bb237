/*
 * Exposes the module's fragment through Dagger's Factory interface; get() and the static
 * provideFragment both read the module's held fragment and reject null.
 */
package com.evbevan.app.ui.pages.questionquizaction;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionQuizActionModule_ProvideFragmentFactory implements Factory<RefreshableListFragment> {
  private final QuestionQuizActionModule module;

  public QuestionQuizActionModule_ProvideFragmentFactory(QuestionQuizActionModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragment(module);
  }

  public static QuestionQuizActionModule_ProvideFragmentFactory create(
      QuestionQuizActionModule module) {
    return new QuestionQuizActionModule_ProvideFragmentFactory(module);
  }

  public static RefreshableListFragment provideFragment(QuestionQuizActionModule instance) {
    // Throws NullPointerException if the module was constructed with a null fragment, so that case
    // fails here instead of inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
