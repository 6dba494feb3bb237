/*
 * Wraps PasswordModule.providePresenterSms as a Factory, mirroring the phone-presenter factory.
 * get() resolves a DataManager and the fragment from its providers. The static method, which the
 * component also calls directly, forwards them to the module and throws on a null result. Each
 * call yields a new SmsPresenter, which the module registers on the fragment.
 */
package com.evbevan.app.ui.pages.account.password;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.password.fragments.phone.PasswordByPhoneFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordModule_ProvidePresenterSmsFactory implements Factory<SmsPresenter> {
  private final PasswordModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PasswordByPhoneFragment> fragmentProvider;

  public PasswordModule_ProvidePresenterSmsFactory(
      PasswordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<PasswordByPhoneFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SmsPresenter get() {
    // Both providers are queried on each call, so the factory holds no instance of its own.
    return providePresenterSms(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static PasswordModule_ProvidePresenterSmsFactory create(
      PasswordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<PasswordByPhoneFragment> fragmentProvider) {
    return new PasswordModule_ProvidePresenterSmsFactory(
        module, dataManagerProvider, fragmentProvider);
  }

  /** Proxies {@link PasswordModule#providePresenterSms(DataManager, PasswordByPhoneFragment)}. */
  public static SmsPresenter providePresenterSms(
      PasswordModule instance, DataManager dataManager, PasswordByPhoneFragment fragment) {
    // Because a null result throws here, the activity's SMS presenter field is never assigned null
    // through this path.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenterSms(dataManager, fragment));
  }
}
