/*
 * Dagger factory for FollowPresenter. get fetches a DataManager and passes it, with the stored
 * module, to the static providePresenterFollow, which calls the module method and rejects a null
 * result with an exception.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailModule_ProvidePresenterFollowFactory implements Factory<FollowPresenter> {
  private final UserDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  public UserDetailModule_ProvidePresenterFollowFactory(
      UserDetailModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FollowPresenter get() {
    // A new FollowPresenter bound to the module's activity is built on every call; this factory
    // shares nothing between calls.
    return providePresenterFollow(module, dataManagerProvider.get());
  }

  public static UserDetailModule_ProvidePresenterFollowFactory create(
      UserDetailModule module, Provider<DataManager> dataManagerProvider) {
    return new UserDetailModule_ProvidePresenterFollowFactory(module, dataManagerProvider);
  }

  public static FollowPresenter providePresenterFollow(
      UserDetailModule instance, DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenterFollow(dataManager));
  }
}
