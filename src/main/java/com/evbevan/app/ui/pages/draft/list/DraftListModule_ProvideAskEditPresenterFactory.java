/*
 * Wraps DraftListModule.provideAskEditPresenter as a Factory. get takes the DataManager and the
 * fragment from providers, and the static method rejects a null result.
 */
package com.evbevan.app.ui.pages.draft.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.draft.list.fragments.DraftListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftListModule_ProvideAskEditPresenterFactory implements Factory<AskEditPresenter> {
  private final DraftListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DraftListFragment> fragmentProvider;

  public DraftListModule_ProvideAskEditPresenterFactory(DraftListModule module,
      Provider<DataManager> dataManagerProvider, Provider<DraftListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AskEditPresenter get() {
    // Every get builds a new AskEditPresenter and registers it on the fragment again.
    return provideAskEditPresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static DraftListModule_ProvideAskEditPresenterFactory create(DraftListModule module,
      Provider<DataManager> dataManagerProvider, Provider<DraftListFragment> fragmentProvider) {
    return new DraftListModule_ProvideAskEditPresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AskEditPresenter provideAskEditPresenter(DraftListModule instance,
      DataManager dataManager, DraftListFragment fragment) {
    // Throws NullPointerException if the module method returns null. The module call itself has
    // the side effect of setting the presenter on the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideAskEditPresenter(dataManager, fragment));
  }
}
