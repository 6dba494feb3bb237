/*
 * Sets the activity's mPresenter field in one of two ways. injectMembers uses the stored provider;
 * the static injectMPresenter takes a presenter the component has already obtained.
 */
package com.evbevan.app.ui.pages.account.setting.notification;

import com.evbevan.app.ui.pages.account.setting.notification.fragment.SettingNotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingNotificationActivity_MembersInjector implements MembersInjector<SettingNotificationActivity> {
  private final Provider<SettingNotificationPresenter> mPresenterProvider;

  public SettingNotificationActivity_MembersInjector(
      Provider<SettingNotificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingNotificationActivity> create(
      Provider<SettingNotificationPresenter> mPresenterProvider) {
    return new SettingNotificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingNotificationActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SettingNotificationActivity instance,
      SettingNotificationPresenter mPresenter) {
    // Writes the field directly, which relies on mPresenter not being private and on both classes
    // sharing a package.
    instance.mPresenter = mPresenter;
  }
}
