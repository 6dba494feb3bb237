/*
 * Sets the activity's presenter field in one of two ways. An instance pulls the value from the
 * provider it holds. The static method assigns a presenter the caller has already built, which is
 * the path DaggerPageDetailComponent uses.
 */
package com.evbevan.app.ui.pages.page.detail;

import com.evbevan.app.ui.pages.page.detail.fragment.PageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageDetailActivity_MembersInjector implements MembersInjector<PageDetailActivity> {
  private final Provider<PageDetailPresenter> mPresenterProvider;

  public PageDetailActivity_MembersInjector(Provider<PageDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PageDetailActivity> create(
      Provider<PageDetailPresenter> mPresenterProvider) {
    return new PageDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PageDetailActivity instance) {
    // The provider is asked again on every call, so whether repeated injections share one
    // presenter depends entirely on that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PageDetailActivity instance, PageDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
