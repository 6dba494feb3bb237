/*
 * Exposes QuestionAnswersModule.provideFragment as a Factory, so the fragment held by the module
 * can be requested through the Provider interface. get delegates to the static provideFragment,
 * which passes the module's result through Preconditions.checkNotNullFromProvides. A null fragment
 * stored in the module therefore fails when it is looked up rather than later.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer;

import com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments.QuestionAnswersFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionAnswersModule_ProvideFragmentFactory
    implements Factory<QuestionAnswersFragment> {
  private final QuestionAnswersModule module;

  public QuestionAnswersModule_ProvideFragmentFactory(QuestionAnswersModule module) {
    this.module = module;
  }

  @Override
  public QuestionAnswersFragment get() {
    return provideFragment(module);
  }

  public static QuestionAnswersModule_ProvideFragmentFactory create(QuestionAnswersModule module) {
    return new QuestionAnswersModule_ProvideFragmentFactory(module);
  }

  /**
   * Callable without a factory instance; it returns the same fragment object the module was built
   * with on every call.
   */
  public static QuestionAnswersFragment provideFragment(QuestionAnswersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
