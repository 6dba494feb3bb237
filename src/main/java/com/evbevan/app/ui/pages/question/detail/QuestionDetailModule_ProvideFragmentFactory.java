/*
 * Exposes the module's fragment as a Dagger Factory; both get() and the static provideFragment
 * call QuestionDetailModule.provideFragment.
 */
package com.evbevan.app.ui.pages.question.detail;

import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionDetailModule_ProvideFragmentFactory implements Factory<QuestionDetailFragment> {
  private final QuestionDetailModule module;

  public QuestionDetailModule_ProvideFragmentFactory(QuestionDetailModule module) {
    this.module = module;
  }

  @Override
  public QuestionDetailFragment get() {
    return provideFragment(module);
  }

  public static QuestionDetailModule_ProvideFragmentFactory create(QuestionDetailModule module) {
    return new QuestionDetailModule_ProvideFragmentFactory(module);
  }

  public static QuestionDetailFragment provideFragment(QuestionDetailModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module holds a null fragment,
    // so a null fragment never reaches a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
