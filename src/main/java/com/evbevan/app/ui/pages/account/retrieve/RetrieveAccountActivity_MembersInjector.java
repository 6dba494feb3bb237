/*
 * Sets the activity's injected presenter field. injectMembers takes a presenter from the stored
 * provider on each call, while the static injectMPresenterUserName lets a component assign one it
 * has already built. Both paths end in the same plain field write.
 */
package com.evbevan.app.ui.pages.account.retrieve;

import com.evbevan.app.ui.pages.account.retrieve.fragments.username.RetrieveAccountByUserNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrieveAccountActivity_MembersInjector
    implements MembersInjector<RetrieveAccountActivity> {
  private final Provider<RetrieveAccountByUserNamePresenter> mPresenterUserNameProvider;

  public RetrieveAccountActivity_MembersInjector(
      Provider<RetrieveAccountByUserNamePresenter> mPresenterUserNameProvider) {
    this.mPresenterUserNameProvider = mPresenterUserNameProvider;
  }

  public static MembersInjector<RetrieveAccountActivity> create(
      Provider<RetrieveAccountByUserNamePresenter> mPresenterUserNameProvider) {
    return new RetrieveAccountActivity_MembersInjector(mPresenterUserNameProvider);
  }

  @Override
  public void injectMembers(RetrieveAccountActivity instance) {
    injectMPresenterUserName(instance, mPresenterUserNameProvider.get());
  }

  public static void injectMPresenterUserName(
      RetrieveAccountActivity instance, RetrieveAccountByUserNamePresenter mPresenterUserName) {
    // The direct assignment compiles because the field is package-private and this class is in the
    // same package; any earlier value is overwritten.
    instance.mPresenterUserName = mPresenterUserName;
  }
}
