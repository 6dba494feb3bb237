/*
 * Exposes the module's interactive fragment as a Factory. get delegates to the static
 * provideFragmentInteractive, which calls OnBoardingModule.provideFragmentInteractive, so every
 * call returns the same stored instance.
 */
package com.evbevan.app.ui.pages.onboarding;

import com.evbevan.app.ui.pages.onboarding.fragment.OnBoardingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingModule_ProvideFragmentInteractiveFactory implements Factory<OnBoardingFragment> {
  private final OnBoardingModule module;

  public OnBoardingModule_ProvideFragmentInteractiveFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingFragment get() {
    return provideFragmentInteractive(module);
  }

  public static OnBoardingModule_ProvideFragmentInteractiveFactory create(OnBoardingModule module) {
    return new OnBoardingModule_ProvideFragmentInteractiveFactory(module);
  }

  public static OnBoardingFragment provideFragmentInteractive(OnBoardingModule instance) {
    // Throws NullPointerException if the module holds a null interactive fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentInteractive());
  }
}
