/*
 * Fills ArticleListActivity's presenter field. injectMembers pulls a value from the provider and
 * assigns it through injectMPresenter, which writes the package-visible field directly.
 */
package com.evbevan.app.ui.pages.article.activities.list;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListActivity_MembersInjector implements MembersInjector<ArticleListActivity> {
  private final Provider<ListPresenter<ListDataConverter>> mPresenterProvider;

  public ArticleListActivity_MembersInjector(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleListActivity> create(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
      return new ArticleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleListActivity instance) {
    // Each call asks the provider again, so whether presenters are shared depends entirely on that
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ArticleListActivity instance, ListPresenter<ListDataConverter> mPresenter) {
    // The direct write needs the field to be non-private and in this package.
    instance.mPresenter = mPresenter;
  }
}
