/*
 * Builds a ViewHistoryActivityPresenter on each get(). It first pulls a DataManager and the
 * activity from their providers, then passes both to the module's provideActivityPresenter.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import com.evbevan.app.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewHistoryModule_ProvideActivityPresenterFactory implements Factory<ViewHistoryActivityPresenter> {
  private final ViewHistoryModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ViewHistoryActivity> activityProvider;

  public ViewHistoryModule_ProvideActivityPresenterFactory(ViewHistoryModule module,
      Provider<DataManager> dataManagerProvider, Provider<ViewHistoryActivity> activityProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ViewHistoryActivityPresenter get() {
    // Dependencies are resolved when get() runs rather than at construction, so each call sees
    // what the providers return at that moment.
    return provideActivityPresenter(module, dataManagerProvider.get(), activityProvider.get());
  }

  public static ViewHistoryModule_ProvideActivityPresenterFactory create(ViewHistoryModule module,
      Provider<DataManager> dataManagerProvider, Provider<ViewHistoryActivity> activityProvider) {
    return new ViewHistoryModule_ProvideActivityPresenterFactory(module, dataManagerProvider, activityProvider);
  }

  public static ViewHistoryActivityPresenter provideActivityPresenter(ViewHistoryModule instance,
      DataManager dataManager, ViewHistoryActivity activity) {
    // A null result from the module method is rejected with NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityPresenter(dataManager, activity));
  }
}
