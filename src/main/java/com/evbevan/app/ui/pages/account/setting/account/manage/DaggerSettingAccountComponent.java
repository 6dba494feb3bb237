/*
 * Builds the setting-account component from a SettingAccountModule and a DataManagerComponent,
 * then uses them to inject SettingAccountActivity. The builder must receive both before build.
 * Injection assembles a presenter from the module's fragment and the component's DataManager and
 * stores it in the activity. Nothing is cached between calls: every inject call makes a new
 * presenter, and the module also hands that presenter to the fragment's setPresenter.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.account.setting.account.manage.fragment.SettingAccountPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingAccountComponent {
  private DaggerSettingAccountComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SettingAccountModule settingAccountModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder settingAccountModule(SettingAccountModule settingAccountModule) {
      // Null is rejected here with a NullPointerException rather than at build time.
      this.settingAccountModule = Preconditions.checkNotNull(settingAccountModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public SettingAccountComponent build() {
      // If either dependency is left unset, build throws IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(settingAccountModule, SettingAccountModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new SettingAccountComponentImpl(settingAccountModule, dataManagerComponent);
    }
  }

  private static final class SettingAccountComponentImpl implements SettingAccountComponent {
    private final SettingAccountModule settingAccountModule;

    private final DataManagerComponent dataManagerComponent;

    private final SettingAccountComponentImpl settingAccountComponentImpl = this;

    private SettingAccountComponentImpl(SettingAccountModule settingAccountModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.settingAccountModule = settingAccountModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private SettingAccountPresenter settingAccountPresenter() {
      // The DataManager from the dependency component must be non-null or a NullPointerException
      // is thrown. The fragment is read from the module on each call.
      return SettingAccountModule_ProvidePresenterFactory.providePresenter(settingAccountModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SettingAccountModule_ProvideFragmentFactory.provideFragment(settingAccountModule));
    }

    @Override
    public void inject(SettingAccountActivity activity) {
      injectSettingAccountActivity(activity);
    }

    private SettingAccountActivity injectSettingAccountActivity(SettingAccountActivity instance) {
      // The presenter is built fresh for this injection and assigned straight to the activity's
      // field.
      SettingAccountActivity_MembersInjector.injectMPresenter(instance, settingAccountPresenter());
      return instance;
    }
  }
}
