/*
 * Exposes the module's questions fragment as a Factory. get delegates to the static
 * provideFragmentQuestions, which reads OnBoardingModule.provideFragmentQuestions, so repeated
 * calls yield one shared instance.
 */
package com.evbevan.app.ui.pages.onboarding;

import com.evbevan.app.ui.pages.onboarding.fragment.OnBoardingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingModule_ProvideFragmentQuestionsFactory implements Factory<OnBoardingFragment> {
  private final OnBoardingModule module;

  public OnBoardingModule_ProvideFragmentQuestionsFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingFragment get() {
    return provideFragmentQuestions(module);
  }

  public static OnBoardingModule_ProvideFragmentQuestionsFactory create(OnBoardingModule module) {
    return new OnBoardingModule_ProvideFragmentQuestionsFactory(module);
  }

  public static OnBoardingFragment provideFragmentQuestions(OnBoardingModule instance) {
    // Throws NullPointerException if the module holds a null questions fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentQuestions());
  }
}
