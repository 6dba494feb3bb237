/*
 * Same shape as the password presenter factory, for the SMS presenter. Each get resolves the data
 * manager and fragment from their providers and calls the module's SMS provider, which also
 * attaches the new presenter to the fragment.
 */
package com.evbevan.app.ui.pages.account.setting.account.password;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.password.fragment.SettingPasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingPasswordModule_ProvidePresenterSmsFactory implements Factory<SmsPresenter> {
  private final SettingPasswordModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingPasswordFragment> fragmentProvider;

  public SettingPasswordModule_ProvidePresenterSmsFactory(SettingPasswordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingPasswordFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SmsPresenter get() {
    // No caching, so repeated gets yield separate presenters, and the last one made is the one
    // left on the fragment.
    return providePresenterSms(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SettingPasswordModule_ProvidePresenterSmsFactory create(
      SettingPasswordModule module, Provider<DataManager> dataManagerProvider,
      Provider<SettingPasswordFragment> fragmentProvider) {
    return new SettingPasswordModule_ProvidePresenterSmsFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static SmsPresenter providePresenterSms(SettingPasswordModule instance,
      DataManager dataManager, SettingPasswordFragment fragment) {
    // A null result from the module is rejected with an error here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterSms(dataManager, fragment));
  }
}
