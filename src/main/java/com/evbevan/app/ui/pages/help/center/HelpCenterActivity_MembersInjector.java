/*
 * Sets the activity's presenter field, either from a provider or directly through the static
 * injectMPresenter that the component calls.
 */
package com.evbevan.app.ui.pages.help.center;

import com.evbevan.app.ui.pages.help.center.fragment.HelpCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  private final Provider<HelpCenterPresenter> mPresenterProvider;

  public HelpCenterActivity_MembersInjector(Provider<HelpCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(
      Provider<HelpCenterPresenter> mPresenterProvider) {
    return new HelpCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    // Each call asks the provider again, so repeated injection can assign a different presenter
    // instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HelpCenterActivity instance, HelpCenterPresenter mPresenter) {
    // This direct field write works only because the field is package-private and this class
    // shares its package.
    instance.mPresenter = mPresenter;
  }
}
