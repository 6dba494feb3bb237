/*
 * Dagger factory for UserDetailActivityPresenter. get pulls a DataManager from its provider and
 * passes it, together with the stored module, to the static providePresenterActivity. That method
 * calls the module's provides method and rejects a null result with an exception.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailModule_ProvidePresenterActivityFactory implements Factory<UserDetailActivityPresenter> {
  private final UserDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  public UserDetailModule_ProvidePresenterActivityFactory(
      UserDetailModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserDetailActivityPresenter get() {
    // The DataManager is fetched on every get, and the module builds a new presenter each time, so
    // two calls produce two presenters.
    return providePresenterActivity(module, dataManagerProvider.get());
  }

  public static UserDetailModule_ProvidePresenterActivityFactory create(
      UserDetailModule module, Provider<DataManager> dataManagerProvider) {
    return new UserDetailModule_ProvidePresenterActivityFactory(module, dataManagerProvider);
  }

  public static UserDetailActivityPresenter providePresenterActivity(
      UserDetailModule instance, DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenterActivity(dataManager));
  }
}
