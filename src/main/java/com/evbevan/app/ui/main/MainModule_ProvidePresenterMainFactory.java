package com.evbevan.app.ui.main;

import com.evbevan.app.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePresenterMainFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvidePresenterMainFactory(MainModule module,
      Provider<DataManager> dataManagerProvider, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainPresenter get() {
    return providePresenterMain(module, dataManagerProvider.get(), activityProvider.get());
  }

  public static MainModule_ProvidePresenterMainFactory create(MainModule module,
      Provider<DataManager> dataManagerProvider, Provider<MainActivity> activityProvider) {
    return new MainModule_ProvidePresenterMainFactory(module, dataManagerProvider, activityProvider);
  }

  public static MainPresenter providePresenterMain(MainModule instance, DataManager dataManager,
      MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterMain(dataManager, activity));
  }
}
