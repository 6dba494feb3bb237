/*
 * Assembles the report dialog's object graph and injects the ReportDialog with its
 * ReportPresenter. The Builder takes a ReportModule and the DataManagerComponent, and build()
 * requires both. The inject path asks the module for the fragment, pulls the DataManager from the
 * DataManagerComponent, and passes both to the module's presenter method before writing the
 * presenter into the dialog's field. No presenter is cached, so each inject call builds and links
 * a new one.
 */
package com.evbevan.app.ui.pages.report.dialogs.report;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.report.dialogs.report.fragments.ReportPresenter;

import dagger.internal.Preconditions;

public final class DaggerReportComponent {
  private DaggerReportComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReportModule reportModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder reportModule(ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public ReportComponent build() {
      // Throws IllegalStateException if either setter was skipped, so both must be called before
      // build().
      Preconditions.checkBuilderRequirement(reportModule, ReportModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new ReportComponentImpl(reportModule, dataManagerComponent);
    }
  }

  private static final class ReportComponentImpl implements ReportComponent {
    private final ReportModule reportModule;

    private final DataManagerComponent dataManagerComponent;

    private final ReportComponentImpl reportComponentImpl = this;

    private ReportComponentImpl(ReportModule reportModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.reportModule = reportModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private ReportDialog injectReportDialog(ReportDialog instance) {
      ReportDialog_MembersInjector.injectMPresenter(instance, reportPresenter());
      return instance;
    }

    private ReportPresenter reportPresenter() {
      // The DataManager is null-checked because it comes from the parent component, while the
      // fragment is the very instance held by the module.
      return ReportModule_ProvidePresenterFactory.providePresenter(reportModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), ReportModule_ProvideFragmentFactory.provideFragment(reportModule));
    }

    @Override
    public void inject(ReportDialog dialog) {
      injectReportDialog(dialog);
    }
  }
}
