/*
 * Creates HelpCenterPresenter through HelpCenterModule.providePresenter, in one of two ways. The
 * Factory pulls the data manager and fragment from providers, while the static providePresenter is
 * called by the component with values it already holds.
 */
package com.evbevan.app.ui.pages.help.center;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.help.center.fragment.HelpCenterFragment;
import com.evbevan.app.ui.pages.help.center.fragment.HelpCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCenterModule_ProvidePresenterFactory implements Factory<HelpCenterPresenter> {
  private final HelpCenterModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<HelpCenterFragment> fragmentProvider;

  public HelpCenterModule_ProvidePresenterFactory(HelpCenterModule module,
      Provider<DataManager> dataManagerProvider, Provider<HelpCenterFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HelpCenterPresenter get() {
    // Both providers are read on each get(), so every call yields a new presenter and rebinds the
    // fragment to it.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static HelpCenterModule_ProvidePresenterFactory create(HelpCenterModule module,
      Provider<DataManager> dataManagerProvider, Provider<HelpCenterFragment> fragmentProvider) {
    return new HelpCenterModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static HelpCenterPresenter providePresenter(HelpCenterModule instance,
      DataManager dataManager, HelpCenterFragment fragment) {
    // A null presenter from the module makes this throw, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
