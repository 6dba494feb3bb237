/*
 * Builds the object graph for the help center screen. A Builder collects a HelpCenterModule and a
 * DataManagerComponent, and build() checks that both are present. The component it returns has an
 * inject() that creates a presenter and stores it in the activity's mPresenter field. The
 * presenter is made from the module's fragment and from the data manager that DataManagerComponent
 * exposes, so both inputs must be set before build().
 */
package com.evbevan.app.ui.pages.help.center;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.help.center.fragment.HelpCenterPresenter;

import dagger.internal.Preconditions;

public final class DaggerHelpCenterComponent {
  private DaggerHelpCenterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HelpCenterModule helpCenterModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder helpCenterModule(HelpCenterModule helpCenterModule) {
      // Passing null fails here with an exception, rather than later at build().
      this.helpCenterModule = Preconditions.checkNotNull(helpCenterModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public HelpCenterComponent build() {
      // If either builder setter was skipped, build() throws, so a component never exists without
      // both inputs.
      Preconditions.checkBuilderRequirement(helpCenterModule, HelpCenterModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new HelpCenterComponentImpl(helpCenterModule, dataManagerComponent);
    }
  }

  private static final class HelpCenterComponentImpl implements HelpCenterComponent {
    private final HelpCenterModule helpCenterModule;

    private final DataManagerComponent dataManagerComponent;

    private final HelpCenterComponentImpl helpCenterComponentImpl = this;

    private HelpCenterComponentImpl(HelpCenterModule helpCenterModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.helpCenterModule = helpCenterModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * Nothing is cached, so every call builds a new presenter. The module's provider also hands
     * that presenter to the fragment, so the most recent call wins. Throws if dataManager()
     * returns null.
     */
    private HelpCenterPresenter helpCenterPresenter() {
      return HelpCenterModule_ProvidePresenterFactory.providePresenter(helpCenterModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), HelpCenterModule_ProvideFragmentFactory.provideFragment(helpCenterModule));
    }

    @Override
    public void inject(HelpCenterActivity activity) {
      injectHelpCenterActivity(activity);
    }

    private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
      HelpCenterActivity_MembersInjector.injectMPresenter(instance, helpCenterPresenter());
      return instance;
    }
  }
}
