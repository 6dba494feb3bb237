/*
 * Fills SettingBasicActivity's two presenter fields. The static inject methods write the
 * package-visible fields directly, and the component calls these static forms. The instance form
 * takes one value from each Provider on every injectMembers call, so whether the values are new or
 * shared depends on the providers passed to create.
 */
package com.evbevan.app.ui.pages.account.setting.basic;

import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.pages.account.setting.basic.fragment.SettingBasicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingBasicActivity_MembersInjector implements MembersInjector<SettingBasicActivity> {
  // These providers are read only in injectMembers. The static inject methods take ready values
  // instead.
  private final Provider<SettingBasicPresenter> mSettingBasicPresenterProvider;

  private final Provider<LogoutPresenter> mLogoutPresenterProvider;

  public SettingBasicActivity_MembersInjector(
      Provider<SettingBasicPresenter> mSettingBasicPresenterProvider,
      Provider<LogoutPresenter> mLogoutPresenterProvider) {
    this.mSettingBasicPresenterProvider = mSettingBasicPresenterProvider;
    this.mLogoutPresenterProvider = mLogoutPresenterProvider;
  }

  public static MembersInjector<SettingBasicActivity> create(
      Provider<SettingBasicPresenter> mSettingBasicPresenterProvider,
      Provider<LogoutPresenter> mLogoutPresenterProvider) {
    return new SettingBasicActivity_MembersInjector(mSettingBasicPresenterProvider, mLogoutPresenterProvider);
  }

  @Override
  public void injectMembers(SettingBasicActivity instance) {
    // The main presenter is taken and assigned before the logout presenter. This order matters
    // when the providers have side effects, as the module's presenter methods do.
    injectMSettingBasicPresenter(instance, mSettingBasicPresenterProvider.get());
    injectMLogoutPresenter(instance, mLogoutPresenterProvider.get());
  }

  // The field must not be private for this direct write to compile, which is why the activity
  // declares it without a modifier.
  public static void injectMSettingBasicPresenter(SettingBasicActivity instance,
      SettingBasicPresenter mSettingBasicPresenter) {
    instance.mSettingBasicPresenter = mSettingBasicPresenter;
  }

  public static void injectMLogoutPresenter(SettingBasicActivity instance,
      LogoutPresenter mLogoutPresenter) {
    instance.mLogoutPresenter = mLogoutPresenter;
  }
}
