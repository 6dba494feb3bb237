/*
 * Assigns a SettingAccountPresenter to SettingAccountActivity's mPresenter field, taking it either
 * from a stored Provider or from a presenter passed straight in.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage;

import com.evbevan.app.ui.pages.account.setting.account.manage.fragment.SettingAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingAccountActivity_MembersInjector implements MembersInjector<SettingAccountActivity> {
  private final Provider<SettingAccountPresenter> mPresenterProvider;

  public SettingAccountActivity_MembersInjector(Provider<SettingAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingAccountActivity> create(
      Provider<SettingAccountPresenter> mPresenterProvider) {
    return new SettingAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingAccountActivity instance) {
    // Asks the provider for a presenter on every call, so repeated injection may store a different
    // instance each time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SettingAccountActivity instance,
      SettingAccountPresenter mPresenter) {
    // A direct field write from the same package, which requires mPresenter to be non-private.
    instance.mPresenter = mPresenter;
  }
}
