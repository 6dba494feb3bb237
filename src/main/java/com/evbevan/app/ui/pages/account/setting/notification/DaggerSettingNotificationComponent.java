/*
 * Builds the Dagger graph for the notification settings activity from a SettingNotificationModule
 * and a DataManagerComponent. The Builder collects both, rejects null, and refuses to build if
 * either is missing. The component then chains providers so that each inject call creates a
 * presenter from the DataManager and the module's fragment and stores it in the activity.
 */
package com.evbevan.app.ui.pages.account.setting.notification;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.account.setting.notification.fragment.SettingNotificationFragment;
import com.evbevan.app.ui.pages.account.setting.notification.fragment.SettingNotificationPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingNotificationComponent {
  // Not instantiable; builder is the only entry point.
  private DaggerSettingNotificationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SettingNotificationComponentImpl implements SettingNotificationComponent {
    private final SettingNotificationComponentImpl settingNotificationComponentImpl = this;

    private Provider<DataManager> dataManagerProvider;

    private Provider<SettingNotificationFragment> provideFragmentProvider;

    private Provider<SettingNotificationPresenter> providePresenterProvider;

    private SettingNotificationComponentImpl(SettingNotificationModule settingNotificationModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      initialize(settingNotificationModuleParam, dataManagerComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingNotificationModule settingNotificationModuleParam,
        final DataManagerComponent dataManagerComponentParam) {
      // The presenter provider is created last because it takes the fragment and DataManager
      // providers as inputs.
      this.provideFragmentProvider = SettingNotificationModule_ProvideFragmentFactory.create(settingNotificationModuleParam);
      // Asks the parent component for the DataManager on each get and throws if that component
      // returns null.
      this.dataManagerProvider = new dagger.internal.Factory<DataManager>() {
        private final DataManagerComponent dataManagerComponent = dataManagerComponentParam;

        @Override
        public DataManager get() {
          return Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager());
        }
      };
      this.providePresenterProvider = SettingNotificationModule_ProvidePresenterFactory.create(settingNotificationModuleParam, dataManagerProvider, provideFragmentProvider);
    }

    @Override
    public void inject(SettingNotificationActivity activity) {
      injectSettingNotificationActivity(activity);
    }

    /**
     * Each injection calls the presenter provider again, so every inject creates a new presenter,
     * which the module also sets on the fragment.
     */
    private SettingNotificationActivity injectSettingNotificationActivity(
        SettingNotificationActivity instance) {
      SettingNotificationActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  public static final class Builder {
    private SettingNotificationModule settingNotificationModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder settingNotificationModule(
        SettingNotificationModule settingNotificationModule) {
      // Null is rejected here at once rather than when build runs.
      this.settingNotificationModule = Preconditions.checkNotNull(settingNotificationModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public SettingNotificationComponent build() {
      // Both parts are required; build throws if either setter was not called.
      Preconditions.checkBuilderRequirement(settingNotificationModule, SettingNotificationModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new SettingNotificationComponentImpl(settingNotificationModule, dataManagerComponent);
    }
  }
}
