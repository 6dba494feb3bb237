/*
 * Builds the phone-settings injector from a SettingPhoneModule and a DataManagerComponent, and
 * fills the four presenter fields of SettingPhoneActivity. builder collects both dependencies,
 * build checks that each was given, and inject calls the module's provide methods directly,
 * creating a new presenter on each call. The fragments come from the module itself, so every
 * presenter is tied to the fragment instances the module was built with. The data manager is
 * fetched from the parent component for each presenter and is checked to be non-null.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change.SettingPhoneChangePresenter;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate.SettingPhoneValidatePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingPhoneComponent {
  private DaggerSettingPhoneComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SettingPhoneComponentImpl implements SettingPhoneComponent {
    private final SettingPhoneComponentImpl settingPhoneComponentImpl = this;

    private final DataManagerComponent dataManagerComponent;

    private final SettingPhoneModule settingPhoneModule;

    private SettingPhoneComponentImpl(SettingPhoneModule settingPhoneModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.settingPhoneModule = settingPhoneModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * The module's provide method also calls setPresenter on the fragment, so creating this
     * presenter wires it into the change fragment as a side effect.
     */
    private SettingPhoneChangePresenter settingPhoneChangePresenter() {
      return SettingPhoneModule_ProvidePresenterChangeFactory.providePresenterChange(settingPhoneModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SettingPhoneModule_ProvideFragmentChangeFactory.provideFragmentChange(settingPhoneModule));
    }

    private SettingPhoneValidatePresenter settingPhoneValidatePresenter() {
      return SettingPhoneModule_ProvidePresenterValidateFactory.providePresenterValidate(settingPhoneModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SettingPhoneModule_ProvideFragmentValidateFactory.provideFragmentValidate(settingPhoneModule));
    }

    /**
     * The SMS and logout presenters are both bound to the validate fragment, not to the change
     * fragment.
     */
    private SmsPresenter smsPresenter() {
      return SettingPhoneModule_ProvidePresenterSmsFactory.providePresenterSms(settingPhoneModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SettingPhoneModule_ProvideFragmentValidateFactory.provideFragmentValidate(settingPhoneModule));
    }

    private LogoutPresenter logoutPresenter() {
      return SettingPhoneModule_ProvidePresenterLogoutFactory.providePresenterLogout(settingPhoneModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SettingPhoneModule_ProvideFragmentValidateFactory.provideFragmentValidate(settingPhoneModule));
    }

    @Override
    public void inject(SettingPhoneActivity activity) {
      injectSettingPhoneActivity(activity);
    }

    /**
     * No instance is cached. A second inject builds new presenters and registers them on the same
     * fragments again.
     */
    private SettingPhoneActivity injectSettingPhoneActivity(SettingPhoneActivity instance) {
      SettingPhoneActivity_MembersInjector.injectMPresenterChange(instance, settingPhoneChangePresenter());
      SettingPhoneActivity_MembersInjector.injectMPresenterValidate(instance, settingPhoneValidatePresenter());
      SettingPhoneActivity_MembersInjector.injectMSmsPresenter(instance, smsPresenter());
      SettingPhoneActivity_MembersInjector.injectMLogoutPresenter(instance, logoutPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private SettingPhoneModule settingPhoneModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module at this call rather than at build.
     */
    public Builder settingPhoneModule(SettingPhoneModule settingPhoneModule) {
      this.settingPhoneModule = Preconditions.checkNotNull(settingPhoneModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * checkBuilderRequirement fails when a setter was never called, naming the missing class.
     */
    public SettingPhoneComponent build() {
      Preconditions.checkBuilderRequirement(settingPhoneModule, SettingPhoneModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new SettingPhoneComponentImpl(settingPhoneModule, dataManagerComponent);
    }
  }
}
