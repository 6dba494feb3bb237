/*
 * Assigns the activity's two injected presenter fields, either from providers through
 * injectMembers or directly through the static methods the component calls. The static setters
 * write the activity's package-visible fields, so this injector must stay in the activity's
 * package.
 */
package com.evbevan.app.ui.pages.account.setting.account.password;

import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.password.fragment.SettingPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingPasswordActivity_MembersInjector implements MembersInjector<SettingPasswordActivity> {
  // Queried once per injectMembers call; whether each get returns a new presenter depends on the
  // provider.
  private final Provider<SettingPasswordPresenter> mPresenterProvider;

  private final Provider<SmsPresenter> mSmsPresenterProvider;

  public SettingPasswordActivity_MembersInjector(
      Provider<SettingPasswordPresenter> mPresenterProvider,
      Provider<SmsPresenter> mSmsPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSmsPresenterProvider = mSmsPresenterProvider;
  }

  public static MembersInjector<SettingPasswordActivity> create(
      Provider<SettingPasswordPresenter> mPresenterProvider,
      Provider<SmsPresenter> mSmsPresenterProvider) {
    return new SettingPasswordActivity_MembersInjector(mPresenterProvider, mSmsPresenterProvider);
  }

  @Override
  public void injectMembers(SettingPasswordActivity instance) {
    // The main presenter is assigned before the SMS presenter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSmsPresenter(instance, mSmsPresenterProvider.get());
  }

  public static void injectMPresenter(SettingPasswordActivity instance,
      SettingPasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSmsPresenter(SettingPasswordActivity instance,
      SmsPresenter mSmsPresenter) {
    instance.mSmsPresenter = mSmsPresenter;
  }
}
