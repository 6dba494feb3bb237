/*
 * Dagger component that wires the password screen. A builder collects the screen's module and the
 * data manager component, and the built component injects the activity's two presenters. Each
 * injection makes fresh presenters through the module's provider methods, giving both the fragment
 * held by the module and the parent component's data manager. The module's methods also set each
 * presenter on the fragment, so one inject call links activity, fragment and presenters.
 */
package com.evbevan.app.ui.pages.account.setting.account.password;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.password.fragment.SettingPasswordPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSettingPasswordComponent {
  private DaggerSettingPasswordComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both dependencies must be supplied before build, or build fails its requirement check.
     */
    private SettingPasswordModule settingPasswordModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder settingPasswordModule(SettingPasswordModule settingPasswordModule) {
      // Null arguments are rejected at once rather than when build runs.
      this.settingPasswordModule = Preconditions.checkNotNull(settingPasswordModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public SettingPasswordComponent build() {
      // Fails if either setter was never called.
      Preconditions.checkBuilderRequirement(settingPasswordModule, SettingPasswordModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new SettingPasswordComponentImpl(settingPasswordModule, dataManagerComponent);
    }
  }

  private static final class SettingPasswordComponentImpl implements SettingPasswordComponent {
    private final SettingPasswordModule settingPasswordModule;

    private final DataManagerComponent dataManagerComponent;

    private final SettingPasswordComponentImpl settingPasswordComponentImpl = this;

    private SettingPasswordComponentImpl(
        SettingPasswordModule settingPasswordModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.settingPasswordModule = settingPasswordModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * Nothing is cached: every call makes a new presenter, and the parent component's data manager
     * is checked for null before use.
     */
    private SettingPasswordPresenter settingPasswordPresenter() {
      return SettingPasswordModule_ProvidePresenterFactory.providePresenter(settingPasswordModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SettingPasswordModule_ProvideFragmentFactory.provideFragment(settingPasswordModule));
    }

    /**
     * Uses the same module fragment as the main presenter, so both presenters end up attached to
     * that one fragment.
     */
    private SmsPresenter smsPresenter() {
      return SettingPasswordModule_ProvidePresenterSmsFactory.providePresenterSms(settingPasswordModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SettingPasswordModule_ProvideFragmentFactory.provideFragment(settingPasswordModule));
    }

    @Override
    public void inject(SettingPasswordActivity activity) {
      injectSettingPasswordActivity(activity);
    }

    /**
     * Sets the main presenter first and the SMS presenter second, each made fresh for this call.
     */
    private SettingPasswordActivity injectSettingPasswordActivity(SettingPasswordActivity instance) {
      SettingPasswordActivity_MembersInjector.injectMPresenter(instance, settingPasswordPresenter());
      SettingPasswordActivity_MembersInjector.injectMSmsPresenter(instance, smsPresenter());
      return instance;
    }
  }
}
