/*
 * Builds the injector for the help detail screen. A Builder collects a HelpDetailModule and a
 * DataManagerComponent, checks that both were supplied, and returns a HelpDetailComponentImpl. On
 * inject, the impl creates a HelpDetailPresenter from the module's fragment and the data manager
 * exposed by the DataManagerComponent, then stores it in the activity's mPresenter field. Nothing
 * is cached, so each inject call builds a new presenter.
 */
package com.evbevan.app.ui.pages.help.detail;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.help.detail.fragment.HelpDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerHelpDetailComponent {
  /**
   * Private, so instances come only through builder().
   */
  private DaggerHelpDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class HelpDetailComponentImpl implements HelpDetailComponent {
    private final HelpDetailComponentImpl helpDetailComponentImpl = this;

    private final HelpDetailModule helpDetailModule;

    private final DataManagerComponent dataManagerComponent;

    private HelpDetailComponentImpl(HelpDetailModule helpDetailModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.helpDetailModule = helpDetailModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private HelpDetailPresenter helpDetailPresenter() {
      // The data manager must not be null: checkNotNullFromComponent throws a NullPointerException
      // if dataManager() returns null. The module's presenter provider then wires presenter and
      // fragment together.
      return HelpDetailModule_ProvidePresenterFactory.providePresenter(helpDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), HelpDetailModule_ProvideFragmentFactory.provideFragment(helpDetailModule));
    }

    @Override
    public void inject(HelpDetailActivity activity) {
      injectHelpDetailActivity(activity);
    }

    /**
     * Returns the same activity it was given, now with mPresenter set.
     */
    private HelpDetailActivity injectHelpDetailActivity(HelpDetailActivity instance) {
      HelpDetailActivity_MembersInjector.injectMPresenter(instance, helpDetailPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private HelpDetailModule helpDetailModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder helpDetailModule(HelpDetailModule helpDetailModule) {
      // A null module is rejected here with a NullPointerException rather than at build time.
      this.helpDetailModule = Preconditions.checkNotNull(helpDetailModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public HelpDetailComponent build() {
      // If either setter was never called, build throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(helpDetailModule, HelpDetailModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new HelpDetailComponentImpl(helpDetailModule, dataManagerComponent);
    }
  }
}
