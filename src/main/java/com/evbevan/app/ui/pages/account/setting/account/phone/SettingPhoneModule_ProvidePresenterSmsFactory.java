/*
 * Produces an SmsPresenter by resolving a DataManager and a SettingPhoneValidateFragment and
 * forwarding both to SettingPhoneModule.providePresenterSms. The constructor and create only keep
 * references. The dependencies are resolved again on every get() call, right before the module
 * method runs.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate.SettingPhoneValidateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPhoneModule_ProvidePresenterSmsFactory implements Factory<SmsPresenter> {
  private final SettingPhoneModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The SMS presenter's view is the validate fragment, so SMS events are reported to that screen
   * rather than to the change screen.
   */
  private final Provider<SettingPhoneValidateFragment> fragmentProvider;

  public SettingPhoneModule_ProvidePresenterSmsFactory(SettingPhoneModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingPhoneValidateFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SmsPresenter get() {
    // Both providers are resolved here, in order, data manager then fragment, not when the factory
    // is built.
    return providePresenterSms(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SettingPhoneModule_ProvidePresenterSmsFactory create(SettingPhoneModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingPhoneValidateFragment> fragmentProvider) {
    return new SettingPhoneModule_ProvidePresenterSmsFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static SmsPresenter providePresenterSms(SettingPhoneModule instance,
      DataManager dataManager, SettingPhoneValidateFragment fragment) {
    // A null SmsPresenter from the module causes checkNotNullFromProvides to throw, so it never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterSms(dataManager, fragment));
  }
}
