/*
 * Makes an AskEditPresenter through PublishDetailModule. Each get call pulls a DataManager and a
 * fragment from its Providers and asks the module for a new presenter. The static
 * provideAskEditPresenter calls the module directly and throws if the module returns null. Each
 * presenter made this way is also set on the fragment by the module.
 */
package com.evbevan.app.ui.pages.publish.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.publish.detail.fragments.PublishDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishDetailModule_ProvideAskEditPresenterFactory implements Factory<AskEditPresenter> {
  private final PublishDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PublishDetailFragment> fragmentProvider;

  public PublishDetailModule_ProvideAskEditPresenterFactory(PublishDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<PublishDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AskEditPresenter get() {
    // Both providers are queried on every call, so each get builds a separate presenter.
    return provideAskEditPresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static PublishDetailModule_ProvideAskEditPresenterFactory create(
      PublishDetailModule module, Provider<DataManager> dataManagerProvider,
      Provider<PublishDetailFragment> fragmentProvider) {
    return new PublishDetailModule_ProvideAskEditPresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AskEditPresenter provideAskEditPresenter(PublishDetailModule instance,
      DataManager dataManager, PublishDetailFragment fragment) {
    // The non-null check turns a null from the module into an immediate exception instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideAskEditPresenter(dataManager, fragment));
  }
}
