/*
 * Supplies a ReportPresenter by passing a DataManager to the module's providePresenterReport. get
 * resolves the DataManager provider on every call and delegates to the static helper. The
 * component calls that helper directly, skipping the factory instance.
 */
package com.evbevan.app.ui.pages.collection.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionDetailModule_ProvidePresenterReportFactory implements Factory<ReportPresenter> {
  private final CollectionDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  public CollectionDetailModule_ProvidePresenterReportFactory(CollectionDetailModule module,
      Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReportPresenter get() {
    return providePresenterReport(module, dataManagerProvider.get());
  }

  public static CollectionDetailModule_ProvidePresenterReportFactory create(
      CollectionDetailModule module, Provider<DataManager> dataManagerProvider) {
    return new CollectionDetailModule_ProvidePresenterReportFactory(module, dataManagerProvider);
  }

  public static ReportPresenter providePresenterReport(CollectionDetailModule instance,
      DataManager dataManager) {
    // A null ReportPresenter from the module becomes a NullPointerException here instead of
    // reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterReport(dataManager));
  }
}
