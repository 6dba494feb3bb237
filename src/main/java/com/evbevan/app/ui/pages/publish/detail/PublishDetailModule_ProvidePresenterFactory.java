/*
 * Makes a PublishDetailPresenter through PublishDetailModule. Each get call pulls a DataManager
 * and a fragment from its Providers and asks the module for a new presenter. The module sets the
 * publication id on that presenter and registers it on the fragment. The static providePresenter
 * calls the module directly and throws if the module returns null.
 */
package com.evbevan.app.ui.pages.publish.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.publish.detail.fragments.PublishDetailFragment;
import com.evbevan.app.ui.pages.publish.detail.fragments.PublishDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishDetailModule_ProvidePresenterFactory implements Factory<PublishDetailPresenter> {
  private final PublishDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PublishDetailFragment> fragmentProvider;

  public PublishDetailModule_ProvidePresenterFactory(PublishDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<PublishDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PublishDetailPresenter get() {
    // Both providers are queried on every call, so each get builds a separate presenter and sets
    // it on the fragment again.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static PublishDetailModule_ProvidePresenterFactory create(PublishDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<PublishDetailFragment> fragmentProvider) {
    return new PublishDetailModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static PublishDetailPresenter providePresenter(PublishDetailModule instance,
      DataManager dataManager, PublishDetailFragment fragment) {
    // The non-null check makes a null from the module fail here with an exception, not later in
    // the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
