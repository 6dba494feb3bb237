/*
 * Dagger factory for AskEditPresenter. It holds the module and providers for DataManager and the
 * fragment. get resolves both and calls the module's provider method. That method creates a new
 * presenter and sets it on the fragment, so repeated calls replace the fragment's ask-edit
 * presenter each time.
 */
package com.evbevan.app.ui.pages.ask.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailFragment;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated from AskDetailModule.
 */
public final class AskDetailModule_ProvidePresenterAskEditFactory implements Factory<AskEditPresenter> {
  private final AskDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskDetailFragment> fragmentProvider;

  public AskDetailModule_ProvidePresenterAskEditFactory(AskDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<AskDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AskEditPresenter get() {
    // Nothing is cached between calls; each get asks both providers again and returns a new
    // presenter.
    return providePresenterAskEdit(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AskDetailModule_ProvidePresenterAskEditFactory create(AskDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<AskDetailFragment> fragmentProvider) {
    return new AskDetailModule_ProvidePresenterAskEditFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AskEditPresenter providePresenterAskEdit(AskDetailModule instance,
      DataManager dataManager, AskDetailFragment fragment) {
    // A null presenter from the module is turned into a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAskEdit(dataManager, fragment));
  }
}
