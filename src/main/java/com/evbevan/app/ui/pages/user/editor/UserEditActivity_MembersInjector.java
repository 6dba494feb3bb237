/*
 * Sets the activity's injected presenter field, either from a provider through injectMembers or
 * directly through the static injectMPresenter that the component calls.
 */
package com.evbevan.app.ui.pages.user.editor;

import com.evbevan.app.ui.pages.user.editor.fragments.UserEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserEditActivity_MembersInjector implements MembersInjector<UserEditActivity> {
  private final Provider<UserEditPresenter> mPresenterProvider;

  public UserEditActivity_MembersInjector(Provider<UserEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserEditActivity> create(
      Provider<UserEditPresenter> mPresenterProvider) {
    return new UserEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserEditActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UserEditActivity instance,
      UserEditPresenter mPresenter) {
    // Works only because the field is package-private and this class shares the activity's
    // package.
    instance.mPresenter = mPresenter;
  }
}
