/*
 * Dagger-generated members injector that sets CollectionFilterDialog.mPresenter. injectMembers
 * pulls a presenter from the provider on each call. The static injectMPresenter writes the field
 * directly, which is why that field is package-private.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters;

import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments.CollectionFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionFilterDialog_MembersInjector implements MembersInjector<CollectionFilterDialog> {
  private final Provider<CollectionFilterPresenter> mPresenterProvider;

  public CollectionFilterDialog_MembersInjector(
      Provider<CollectionFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionFilterDialog> create(
      Provider<CollectionFilterPresenter> mPresenterProvider) {
    return new CollectionFilterDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionFilterDialog instance) {
    // Calls Provider.get() each time, so every injection gets whatever that provider returns at
    // that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CollectionFilterDialog instance,
      CollectionFilterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
