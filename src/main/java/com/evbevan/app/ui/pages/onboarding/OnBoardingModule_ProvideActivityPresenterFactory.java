/*
 * Creates OnBoardingActivityPresenter instances through OnBoardingModule.provideActivityPresenter.
 * get pulls a DataManager from its Provider and makes a new presenter each time. The static
 * provideActivityPresenter does the same with a DataManager passed in, and
 * DaggerOnBoardingComponent calls that form.
 */
package com.evbevan.app.ui.pages.onboarding;

import com.evbevan.app.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingModule_ProvideActivityPresenterFactory implements Factory<OnBoardingActivityPresenter> {
  private final OnBoardingModule module;

  private final Provider<DataManager> dataManagerProvider;

  public OnBoardingModule_ProvideActivityPresenterFactory(OnBoardingModule module,
      Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnBoardingActivityPresenter get() {
    // A new DataManager lookup and a new presenter on every get.
    return provideActivityPresenter(module, dataManagerProvider.get());
  }

  public static OnBoardingModule_ProvideActivityPresenterFactory create(OnBoardingModule module,
      Provider<DataManager> dataManagerProvider) {
    return new OnBoardingModule_ProvideActivityPresenterFactory(module, dataManagerProvider);
  }

  public static OnBoardingActivityPresenter provideActivityPresenter(OnBoardingModule instance,
      DataManager dataManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityPresenter(dataManager));
  }
}
