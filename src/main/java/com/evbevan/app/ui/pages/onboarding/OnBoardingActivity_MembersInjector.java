/*
 * Writes an OnBoardingActivityPresenter into OnBoardingActivity's injected field. injectMembers
 * pulls a fresh value from its Provider on each call. The static injectMActivityPresenter assigns
 * a value it is given, and DaggerOnBoardingComponent uses that form.
 */
package com.evbevan.app.ui.pages.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<OnBoardingActivityPresenter> mActivityPresenterProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<OnBoardingActivityPresenter> mActivityPresenterProvider) {
    this.mActivityPresenterProvider = mActivityPresenterProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<OnBoardingActivityPresenter> mActivityPresenterProvider) {
    return new OnBoardingActivity_MembersInjector(mActivityPresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    injectMActivityPresenter(instance, mActivityPresenterProvider.get());
  }

  public static void injectMActivityPresenter(OnBoardingActivity instance,
      OnBoardingActivityPresenter mActivityPresenter) {
    // This is a direct field write, so mActivityPresenter in the activity cannot be private.
    instance.mActivityPresenter = mActivityPresenter;
  }
}
