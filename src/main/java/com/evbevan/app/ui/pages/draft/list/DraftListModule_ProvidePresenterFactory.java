/*
 * Wraps DraftListModule.providePresenter as a Factory. get gathers the DataManager and the
 * fragment from providers, and the static method calls the module and rejects a null result.
 */
package com.evbevan.app.ui.pages.draft.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.draft.list.fragments.DraftListFragment;
import com.evbevan.app.ui.pages.draft.list.fragments.DraftListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftListModule_ProvidePresenterFactory implements Factory<DraftListPresenter> {
  private final DraftListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DraftListFragment> fragmentProvider;

  public DraftListModule_ProvidePresenterFactory(DraftListModule module,
      Provider<DataManager> dataManagerProvider, Provider<DraftListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DraftListPresenter get() {
    // Each call makes a new DraftListPresenter, and the fragment is handed the newest one through
    // setPresenter.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static DraftListModule_ProvidePresenterFactory create(DraftListModule module,
      Provider<DataManager> dataManagerProvider, Provider<DraftListFragment> fragmentProvider) {
    return new DraftListModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static DraftListPresenter providePresenter(DraftListModule instance,
      DataManager dataManager, DraftListFragment fragment) {
    // Throws NullPointerException if the module returns null. The component calls this directly
    // with values it has already resolved.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
