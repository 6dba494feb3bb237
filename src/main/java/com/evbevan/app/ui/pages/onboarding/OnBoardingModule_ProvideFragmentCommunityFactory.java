/*
 * Exposes the module's community fragment as a Factory. Both get and the static
 * provideFragmentCommunity call OnBoardingModule.provideFragmentCommunity, so every call returns
 * the same stored instance.
 */
package com.evbevan.app.ui.pages.onboarding;

import com.evbevan.app.ui.pages.onboarding.fragment.OnBoardingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingModule_ProvideFragmentCommunityFactory implements Factory<OnBoardingFragment> {
  private final OnBoardingModule module;

  public OnBoardingModule_ProvideFragmentCommunityFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingFragment get() {
    return provideFragmentCommunity(module);
  }

  public static OnBoardingModule_ProvideFragmentCommunityFactory create(OnBoardingModule module) {
    return new OnBoardingModule_ProvideFragmentCommunityFactory(module);
  }

  public static OnBoardingFragment provideFragmentCommunity(OnBoardingModule instance) {
    // Throws NullPointerException if the module holds a null community fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentCommunity());
  }
}
