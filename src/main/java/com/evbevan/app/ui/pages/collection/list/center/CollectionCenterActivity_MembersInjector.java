/*
 * Fills the activity's three qualified presenter fields from three Providers. It assigns the
 * package-visible fields directly, so those fields must not be private. Each injectMembers call
 * asks each provider once, in the fixed order category, top, official.
 */
package com.evbevan.app.ui.pages.collection.list.center;

import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CollectionCenterActivity_MembersInjector implements MembersInjector<CollectionCenterActivity> {
  private final Provider<CollectionListPresenter> mPresenterCategoryProvider;

  private final Provider<CollectionListPresenter> mPresenterTopProvider;

  private final Provider<CollectionListPresenter> mPresenterOfficialProvider;

  public CollectionCenterActivity_MembersInjector(
      Provider<CollectionListPresenter> mPresenterCategoryProvider,
      Provider<CollectionListPresenter> mPresenterTopProvider,
      Provider<CollectionListPresenter> mPresenterOfficialProvider) {
    this.mPresenterCategoryProvider = mPresenterCategoryProvider;
    this.mPresenterTopProvider = mPresenterTopProvider;
    this.mPresenterOfficialProvider = mPresenterOfficialProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same provider order.
   */
  public static MembersInjector<CollectionCenterActivity> create(
      Provider<CollectionListPresenter> mPresenterCategoryProvider,
      Provider<CollectionListPresenter> mPresenterTopProvider,
      Provider<CollectionListPresenter> mPresenterOfficialProvider) {
    return new CollectionCenterActivity_MembersInjector(
        mPresenterCategoryProvider, mPresenterTopProvider, mPresenterOfficialProvider);
  }

  @Override
  public void injectMembers(CollectionCenterActivity instance) {
    // Each get may build the presenter at this point. With the module shown, building a presenter
    // also calls setPresenter on its fragment.
    injectMPresenterCategory(instance, mPresenterCategoryProvider.get());
    injectMPresenterTop(instance, mPresenterTopProvider.get());
    injectMPresenterOfficial(instance, mPresenterOfficialProvider.get());
  }

  /**
   * Plain field assignment. The qualifier only records which binding fills this field.
   */
  @Named("Category")
  public static void injectMPresenterCategory(
      CollectionCenterActivity instance, CollectionListPresenter mPresenterCategory) {
    instance.mPresenterCategory = mPresenterCategory;
  }

  @Named("Top")
  public static void injectMPresenterTop(
      CollectionCenterActivity instance, CollectionListPresenter mPresenterTop) {
    instance.mPresenterTop = mPresenterTop;
  }

  @Named("Official")
  public static void injectMPresenterOfficial(
      CollectionCenterActivity instance, CollectionListPresenter mPresenterOfficial) {
    instance.mPresenterOfficial = mPresenterOfficial;
  }
}
