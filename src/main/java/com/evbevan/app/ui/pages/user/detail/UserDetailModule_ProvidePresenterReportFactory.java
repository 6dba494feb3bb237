/*
 * Adapts the user detail module's report presenter method to Dagger's Factory interface. Each
 * get() reads the data manager provider and calls the module method with it. The static
 * providePresenterReport performs the call directly and rejects a null result.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailModule_ProvidePresenterReportFactory implements Factory<ReportPresenter> {
  private final UserDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  public UserDetailModule_ProvidePresenterReportFactory(UserDetailModule module,
      Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReportPresenter get() {
    // The data manager is fetched from its provider at call time, not cached, so each presenter is
    // built with the provider's current instance.
    return providePresenterReport(module, dataManagerProvider.get());
  }

  public static UserDetailModule_ProvidePresenterReportFactory create(UserDetailModule module,
      Provider<DataManager> dataManagerProvider) {
    return new UserDetailModule_ProvidePresenterReportFactory(module, dataManagerProvider);
  }

  public static ReportPresenter providePresenterReport(UserDetailModule instance,
      DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterReport(dataManager));
  }
}
