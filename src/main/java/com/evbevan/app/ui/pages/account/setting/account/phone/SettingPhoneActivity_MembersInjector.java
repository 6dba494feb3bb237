/*
 * Assigns the four injected presenter fields of SettingPhoneActivity. It works in two ways. As an
 * instance, it holds one Provider per field, and injectMembers pulls a value from each and assigns
 * it. Through its static inject methods, the component calls it directly with presenters it has
 * just created. The fields have no access modifier, which lets this class in the same package
 * write them directly.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change.SettingPhoneChangePresenter;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate.SettingPhoneValidatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingPhoneActivity_MembersInjector implements MembersInjector<SettingPhoneActivity> {
  // One provider per injected field, in the order injectMembers uses them.
  private final Provider<SettingPhoneChangePresenter> mPresenterChangeProvider;

  private final Provider<SettingPhoneValidatePresenter> mPresenterValidateProvider;

  private final Provider<SmsPresenter> mSmsPresenterProvider;

  private final Provider<LogoutPresenter> mLogoutPresenterProvider;

  public SettingPhoneActivity_MembersInjector(
      Provider<SettingPhoneChangePresenter> mPresenterChangeProvider,
      Provider<SettingPhoneValidatePresenter> mPresenterValidateProvider,
      Provider<SmsPresenter> mSmsPresenterProvider,
      Provider<LogoutPresenter> mLogoutPresenterProvider) {
    this.mPresenterChangeProvider = mPresenterChangeProvider;
    this.mPresenterValidateProvider = mPresenterValidateProvider;
    this.mSmsPresenterProvider = mSmsPresenterProvider;
    this.mLogoutPresenterProvider = mLogoutPresenterProvider;
  }

  // Static factory that is equivalent to the constructor.
  public static MembersInjector<SettingPhoneActivity> create(
      Provider<SettingPhoneChangePresenter> mPresenterChangeProvider,
      Provider<SettingPhoneValidatePresenter> mPresenterValidateProvider,
      Provider<SmsPresenter> mSmsPresenterProvider,
      Provider<LogoutPresenter> mLogoutPresenterProvider) {
    return new SettingPhoneActivity_MembersInjector(mPresenterChangeProvider, mPresenterValidateProvider, mSmsPresenterProvider, mLogoutPresenterProvider);
  }

  @Override
  public void injectMembers(SettingPhoneActivity instance) {
    // Each provider is called once per injection, in field order, and its value is assigned as
    // returned.
    injectMPresenterChange(instance, mPresenterChangeProvider.get());
    injectMPresenterValidate(instance, mPresenterValidateProvider.get());
    injectMSmsPresenter(instance, mSmsPresenterProvider.get());
    injectMLogoutPresenter(instance, mLogoutPresenterProvider.get());
  }

  // A plain field write with no null check, so the value is stored as given.
  public static void injectMPresenterChange(SettingPhoneActivity instance,
      SettingPhoneChangePresenter mPresenterChange) {
    instance.mPresenterChange = mPresenterChange;
  }

  public static void injectMPresenterValidate(SettingPhoneActivity instance,
      SettingPhoneValidatePresenter mPresenterValidate) {
    instance.mPresenterValidate = mPresenterValidate;
  }

  public static void injectMSmsPresenter(SettingPhoneActivity instance, SmsPresenter mSmsPresenter) {
    instance.mSmsPresenter = mSmsPresenter;
  }

  public static void injectMLogoutPresenter(SettingPhoneActivity instance,
      LogoutPresenter mLogoutPresenter) {
    instance.mLogoutPresenter = mLogoutPresenter;
  }
}
