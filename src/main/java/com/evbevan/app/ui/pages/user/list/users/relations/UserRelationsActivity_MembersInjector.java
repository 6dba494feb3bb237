/*
 * Sets the activity's three injected presenter fields. injectMembers pulls one instance from each
 * Provider, in followers, following, follow order, and stores it with the matching static method.
 * The component calls those static methods directly, passing presenters it builds itself.
 */
package com.evbevan.app.ui.pages.user.list.users.relations;

import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRelationsActivity_MembersInjector implements MembersInjector<UserRelationsActivity> {
  private final Provider<UserListPresenter> mPresenterFollowersProvider;

  private final Provider<UserListPresenter> mPresenterFollowingProvider;

  private final Provider<FollowPresenter> mFollowPresenterProvider;

  public UserRelationsActivity_MembersInjector(
      Provider<UserListPresenter> mPresenterFollowersProvider,
      Provider<UserListPresenter> mPresenterFollowingProvider,
      Provider<FollowPresenter> mFollowPresenterProvider) {
    this.mPresenterFollowersProvider = mPresenterFollowersProvider;
    this.mPresenterFollowingProvider = mPresenterFollowingProvider;
    this.mFollowPresenterProvider = mFollowPresenterProvider;
  }

  public static MembersInjector<UserRelationsActivity> create(
      Provider<UserListPresenter> mPresenterFollowersProvider,
      Provider<UserListPresenter> mPresenterFollowingProvider,
      Provider<FollowPresenter> mFollowPresenterProvider) {
    return new UserRelationsActivity_MembersInjector(mPresenterFollowersProvider, mPresenterFollowingProvider, mFollowPresenterProvider);
  }

  @Override
  public void injectMembers(UserRelationsActivity instance) {
    // get is called once per field on each injection; nothing here keeps the instances.
    injectMPresenterFollowers(instance, mPresenterFollowersProvider.get());
    injectMPresenterFollowing(instance, mPresenterFollowingProvider.get());
    injectMFollowPresenter(instance, mFollowPresenterProvider.get());
  }

  // Writes the field directly from this class in the same package, so the activity field cannot be
  // private.
  @Named("Followers")
  public static void injectMPresenterFollowers(UserRelationsActivity instance,
      UserListPresenter mPresenterFollowers) {
    instance.mPresenterFollowers = mPresenterFollowers;
  }

  @Named("Following")
  public static void injectMPresenterFollowing(UserRelationsActivity instance,
      UserListPresenter mPresenterFollowing) {
    instance.mPresenterFollowing = mPresenterFollowing;
  }

  public static void injectMFollowPresenter(UserRelationsActivity instance,
      FollowPresenter mFollowPresenter) {
    instance.mFollowPresenter = mFollowPresenter;
  }
}
