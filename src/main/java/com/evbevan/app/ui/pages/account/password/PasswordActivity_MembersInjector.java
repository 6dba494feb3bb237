/*
 * Writes a PasswordByPhonePresenter and an SmsPresenter straight into PasswordActivity's
 * package-visible fields. injectMembers asks each provider for one instance and assigns it. The
 * static setters let a component assign instances it built itself, as DaggerPasswordComponent
 * does.
 */
package com.evbevan.app.ui.pages.account.password;

import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.password.fragments.phone.PasswordByPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<PasswordByPhonePresenter> mPresenterPhoneProvider;

  private final Provider<SmsPresenter> mPresenterSmsProvider;

  public PasswordActivity_MembersInjector(
      Provider<PasswordByPhonePresenter> mPresenterPhoneProvider,
      Provider<SmsPresenter> mPresenterSmsProvider) {
    this.mPresenterPhoneProvider = mPresenterPhoneProvider;
    this.mPresenterSmsProvider = mPresenterSmsProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<PasswordByPhonePresenter> mPresenterPhoneProvider,
      Provider<SmsPresenter> mPresenterSmsProvider) {
    return new PasswordActivity_MembersInjector(mPresenterPhoneProvider, mPresenterSmsProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    // Each call takes a value from each provider; whether that is a new object depends on the
    // provider.
    injectMPresenterPhone(instance, mPresenterPhoneProvider.get());
    injectMPresenterSms(instance, mPresenterSmsProvider.get());
  }

  public static void injectMPresenterPhone(
      PasswordActivity instance, PasswordByPhonePresenter mPresenterPhone) {
    // This is a direct field assignment, which is why this class must share PasswordActivity's
    // package.
    instance.mPresenterPhone = mPresenterPhone;
  }

  public static void injectMPresenterSms(
      PasswordActivity instance, SmsPresenter mPresenterSms) {
    instance.mPresenterSms = mPresenterSms;
  }
}
