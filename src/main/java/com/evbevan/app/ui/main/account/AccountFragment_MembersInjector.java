/*
 * Sets AccountFragment's mPresenter field. injectMembers pulls one presenter from the Provider per
 * call, while the static injectMPresenter lets a component assign a presenter it built itself, as
 * DaggerAccountComponent does.
 */
package com.evbevan.app.ui.main.account;

import com.evbevan.app.ui.main.account.main.AccountMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountMainPresenter> mPresenterProvider;

  public AccountFragment_MembersInjector(Provider<AccountMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountMainPresenter> mPresenterProvider) {
    return new AccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AccountFragment instance,
      AccountMainPresenter mPresenter) {
    // A direct field write, which requires mPresenter to be visible within the package rather than
    // private.
    instance.mPresenter = mPresenter;
  }
}
