/*
 * Sets the report dialog's injected presenter field, either from a held Provider through
 * injectMembers or directly through the static injectMPresenter that the component calls.
 */
package com.evbevan.app.ui.pages.report.dialogs.report;

import com.evbevan.app.ui.pages.report.dialogs.report.fragments.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDialog_MembersInjector implements MembersInjector<ReportDialog> {
  private final Provider<ReportPresenter> mPresenterProvider;

  public ReportDialog_MembersInjector(Provider<ReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportDialog> create(
      Provider<ReportPresenter> mPresenterProvider) {
    return new ReportDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportDialog instance) {
    // The provider is queried on every injection, and nothing is cached here.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReportDialog instance, ReportPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
