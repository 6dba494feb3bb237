/*
 * Stores a HelpDetailPresenter into a HelpDetailActivity's injected field, either from a Provider
 * through injectMembers or directly through the static injectMPresenter, which the component uses.
 */
package com.evbevan.app.ui.pages.help.detail;

import com.evbevan.app.ui.pages.help.detail.fragment.HelpDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailActivity_MembersInjector implements MembersInjector<HelpDetailActivity> {
  private final Provider<HelpDetailPresenter> mPresenterProvider;

  public HelpDetailActivity_MembersInjector(Provider<HelpDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpDetailActivity> create(
      Provider<HelpDetailPresenter> mPresenterProvider) {
    return new HelpDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpDetailActivity instance) {
    // The provider is asked once per call, so each injection may receive a different presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HelpDetailActivity instance,
      HelpDetailPresenter mPresenter) {
    // Writes the activity's package-visible field directly, so this class must stay in the
    // activity's package.
    instance.mPresenter = mPresenter;
  }
}
