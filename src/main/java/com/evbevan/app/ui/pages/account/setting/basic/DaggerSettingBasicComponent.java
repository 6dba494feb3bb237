/*
 * Builds the SettingBasic injector from a module and the data-manager component, then injects two
 * presenters into SettingBasicActivity. The Builder requires both parts before build. The
 * implementation creates the presenters through the module's static factory methods and caches
 * nothing, so each inject makes new instances. Both presenters receive the fragment held by the
 * module, and creating each presenter also registers it on that fragment.
 */
package com.evbevan.app.ui.pages.account.setting.basic;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.pages.account.setting.basic.fragment.SettingBasicPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSettingBasicComponent {
  /**
   * This class has no instances; callers start from builder().
   */
  private DaggerSettingBasicComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class SettingBasicComponentImpl implements SettingBasicComponent {
    private final SettingBasicComponentImpl settingBasicComponentImpl = this;

    private final SettingBasicModule settingBasicModule;

    private final DataManagerComponent dataManagerComponent;

    private SettingBasicComponentImpl(SettingBasicModule settingBasicModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.settingBasicModule = settingBasicModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * The data manager comes from the dependency component, and a null from it fails at once. Each
     * call builds a new presenter around the module's fragment.
     */
    private SettingBasicPresenter settingBasicPresenter() {
      return SettingBasicModule_ProvidePresenterFactory.providePresenter(settingBasicModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SettingBasicModule_ProvideFragmentFactory.provideFragment(settingBasicModule));
    }

    /**
     * This has the same wiring as settingBasicPresenter, but produces the logout presenter for the
     * same fragment.
     */
    private LogoutPresenter logoutPresenter() {
      return SettingBasicModule_ProvidePresenterLogoutFactory.providePresenterLogout(settingBasicModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SettingBasicModule_ProvideFragmentFactory.provideFragment(settingBasicModule));
    }

    @Override
    public void inject(SettingBasicActivity activity) {
      injectSettingBasicActivity(activity);
    }

    /**
     * The main presenter is injected first and the logout presenter second. Creating each one sets
     * it on the fragment, so by the end the fragment has both.
     */
    private SettingBasicActivity injectSettingBasicActivity(SettingBasicActivity instance) {
      SettingBasicActivity_MembersInjector.injectMSettingBasicPresenter(instance, settingBasicPresenter());
      SettingBasicActivity_MembersInjector.injectMLogoutPresenter(instance, logoutPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private SettingBasicModule settingBasicModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder settingBasicModule(SettingBasicModule settingBasicModule) {
      // A null module is rejected here, at the call, rather than later in build.
      this.settingBasicModule = Preconditions.checkNotNull(settingBasicModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public SettingBasicComponent build() {
      // build fails if either setter was skipped, naming the missing type.
      Preconditions.checkBuilderRequirement(settingBasicModule, SettingBasicModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new SettingBasicComponentImpl(settingBasicModule, dataManagerComponent);
    }
  }
}
