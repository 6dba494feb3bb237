/*
 * Writes the two named presenters into UserCollectionsActivity's package-visible fields. The
 * instance path, injectMembers, pulls one presenter from each Provider on every call.
 * DaggerUserCollectionsComponent calls the static setters directly and passes presenters it has
 * built itself.
 */
package com.evbevan.app.ui.pages.user.list.collections;

import com.evbevan.app.ui.pages.collection.list.manage.fragments.CollectionListManagePresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class UserCollectionsActivity_MembersInjector implements MembersInjector<UserCollectionsActivity> {
  private final Provider<CollectionListManagePresenter> mPresenterCreatedProvider;

  private final Provider<CollectionListManagePresenter> mPresenterFollowingProvider;

  public UserCollectionsActivity_MembersInjector(
      Provider<CollectionListManagePresenter> mPresenterCreatedProvider,
      Provider<CollectionListManagePresenter> mPresenterFollowingProvider) {
    this.mPresenterCreatedProvider = mPresenterCreatedProvider;
    this.mPresenterFollowingProvider = mPresenterFollowingProvider;
  }

  public static MembersInjector<UserCollectionsActivity> create(
      Provider<CollectionListManagePresenter> mPresenterCreatedProvider,
      Provider<CollectionListManagePresenter> mPresenterFollowingProvider) {
    return new UserCollectionsActivity_MembersInjector(mPresenterCreatedProvider, mPresenterFollowingProvider);
  }

  @Override
  public void injectMembers(UserCollectionsActivity instance) {
    // The providers are asked again on every call, so whether the activity gets new or shared
    // presenters depends on them. Created is set before Following.
    injectMPresenterCreated(instance, mPresenterCreatedProvider.get());
    injectMPresenterFollowing(instance, mPresenterFollowingProvider.get());
  }

  @Named("Created")
  public static void injectMPresenterCreated(UserCollectionsActivity instance,
      CollectionListManagePresenter mPresenterCreated) {
    // A plain field write with no null check. The field must not be private, or this same-package
    // assignment would not compile.
    instance.mPresenterCreated = mPresenterCreated;
  }

  @Named("Following")
  public static void injectMPresenterFollowing(UserCollectionsActivity instance,
      CollectionListManagePresenter mPresenterFollowing) {
    instance.mPresenterFollowing = mPresenterFollowing;
  }
}
