/*
 * Produces the report presenter through Dagger's Factory interface. get() resolves the DataManager
 * and fragment from its providers each time and forwards them. The static providePresenter takes
 * arguments that are already resolved and is what the component calls. Both go through the module,
 * so the presenter is registered on the fragment on every call.
 */
package com.evbevan.app.ui.pages.report.dialogs.report;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.report.dialogs.report.fragments.ReportFragment;
import com.evbevan.app.ui.pages.report.dialogs.report.fragments.ReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvidePresenterFactory implements Factory<ReportPresenter> {
  private final ReportModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ReportFragment> fragmentProvider;

  public ReportModule_ProvidePresenterFactory(ReportModule module,
      Provider<DataManager> dataManagerProvider, Provider<ReportFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReportPresenter get() {
    // The providers are asked afresh on each get(), so repeated calls yield separate presenters
    // from the module.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static ReportModule_ProvidePresenterFactory create(ReportModule module,
      Provider<DataManager> dataManagerProvider, Provider<ReportFragment> fragmentProvider) {
    return new ReportModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ReportPresenter providePresenter(ReportModule instance, DataManager dataManager,
      ReportFragment fragment) {
    // A null result from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
