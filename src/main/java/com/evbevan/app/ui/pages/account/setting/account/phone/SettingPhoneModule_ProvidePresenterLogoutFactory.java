/*
 * Supplies a LogoutPresenter by resolving a DataManager and a SettingPhoneValidateFragment and
 * passing them to SettingPhoneModule.providePresenterLogout. Calling create only records the
 * module and the two providers. Each get() resolves both providers and calls the module anew.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate.SettingPhoneValidateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPhoneModule_ProvidePresenterLogoutFactory implements Factory<LogoutPresenter> {
  private final SettingPhoneModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The logout presenter is tied to the validate fragment, the same view type the SMS and validate
   * presenter factories in this package use, and not to the change fragment.
   */
  private final Provider<SettingPhoneValidateFragment> fragmentProvider;

  public SettingPhoneModule_ProvidePresenterLogoutFactory(SettingPhoneModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingPhoneValidateFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LogoutPresenter get() {
    // The static helper is shared by get() and by callers that already hold resolved dependencies.
    return providePresenterLogout(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SettingPhoneModule_ProvidePresenterLogoutFactory create(SettingPhoneModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingPhoneValidateFragment> fragmentProvider) {
    return new SettingPhoneModule_ProvidePresenterLogoutFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static LogoutPresenter providePresenterLogout(SettingPhoneModule instance,
      DataManager dataManager, SettingPhoneValidateFragment fragment) {
    // checkNotNullFromProvides turns a null result from the module into an exception at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterLogout(dataManager, fragment));
  }
}
