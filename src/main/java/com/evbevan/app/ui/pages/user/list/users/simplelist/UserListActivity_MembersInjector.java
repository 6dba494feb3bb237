/*
 * Assigns the two presenter fields of a UserListActivity. injectMembers pulls one value from each
 * stored provider and writes the fields directly, which works because the fields are
 * package-private and this class shares their package. The static helpers let
 * DaggerUserListComponent set a field with a value it has already built, skipping the providers.
 */
package com.evbevan.app.ui.pages.user.list.users.simplelist;

import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
  private final Provider<UserListPresenter> mPresenterProvider;

  private final Provider<FollowPresenter> mFollowPresenterProvider;

  public UserListActivity_MembersInjector(Provider<UserListPresenter> mPresenterProvider,
      Provider<FollowPresenter> mFollowPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFollowPresenterProvider = mFollowPresenterProvider;
  }

  public static MembersInjector<UserListActivity> create(
      Provider<UserListPresenter> mPresenterProvider,
      Provider<FollowPresenter> mFollowPresenterProvider) {
    return new UserListActivity_MembersInjector(mPresenterProvider, mFollowPresenterProvider);
  }

  @Override
  public void injectMembers(UserListActivity instance) {
    // Each call takes fresh values from the providers; the presenter field is written before the
    // follow presenter field.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFollowPresenter(instance, mFollowPresenterProvider.get());
  }

  public static void injectMPresenter(UserListActivity instance, UserListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMFollowPresenter(UserListActivity instance,
      FollowPresenter mFollowPresenter) {
    instance.mFollowPresenter = mFollowPresenter;
  }
}
