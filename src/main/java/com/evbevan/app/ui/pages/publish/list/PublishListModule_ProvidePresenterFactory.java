/*
 * Builds the activity-level presenter. get() takes a DataManager and the PublishListActivity from
 * their providers on every call and hands both to the module's providePresenter, rejecting a null
 * result.
 */
package com.evbevan.app.ui.pages.publish.list;

import com.evbevan.app.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishListModule_ProvidePresenterFactory implements Factory<PublishListActivityPresenter> {
  private final PublishListModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The activity is looked up through a provider, so the presenter is bound to whatever instance
   * that provider yields at the time get() runs.
   */
  private final Provider<PublishListActivity> activityProvider;

  public PublishListModule_ProvidePresenterFactory(PublishListModule module,
      Provider<DataManager> dataManagerProvider, Provider<PublishListActivity> activityProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PublishListActivityPresenter get() {
    return providePresenter(module, dataManagerProvider.get(), activityProvider.get());
  }

  public static PublishListModule_ProvidePresenterFactory create(PublishListModule module,
      Provider<DataManager> dataManagerProvider, Provider<PublishListActivity> activityProvider) {
    return new PublishListModule_ProvidePresenterFactory(module, dataManagerProvider, activityProvider);
  }

  /**
   * Usable without a factory instance. If the module method returns null, this ends in a
   * NullPointerException rather than returning a null presenter.
   */
  public static PublishListActivityPresenter providePresenter(PublishListModule instance,
      DataManager dataManager, PublishListActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, activity));
  }
}
