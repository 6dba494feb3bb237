/*
 * Builds a SettingPhoneChangePresenter for the graph by taking a DataManager and a
 * SettingPhoneChangeFragment from their providers and passing both to
 * SettingPhoneModule.providePresenterChange. The create method and the constructor only store the
 * module and the providers. Nothing is resolved until get() runs, and each get() resolves both
 * providers again before calling the module.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change.SettingPhoneChangeFragment;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change.SettingPhoneChangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPhoneModule_ProvidePresenterChangeFactory implements Factory<SettingPhoneChangePresenter> {
  private final SettingPhoneModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingPhoneChangeFragment> fragmentProvider;

  public SettingPhoneModule_ProvidePresenterChangeFactory(SettingPhoneModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingPhoneChangeFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SettingPhoneChangePresenter get() {
    // Providers are read at call time, the data manager first and then the fragment, so whatever
    // each provider returns at that moment is what the presenter receives.
    return providePresenterChange(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SettingPhoneModule_ProvidePresenterChangeFactory create(SettingPhoneModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingPhoneChangeFragment> fragmentProvider) {
    return new SettingPhoneModule_ProvidePresenterChangeFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static SettingPhoneChangePresenter providePresenterChange(SettingPhoneModule instance,
      DataManager dataManager, SettingPhoneChangeFragment fragment) {
    // A null presenter from the module is turned into an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterChange(dataManager, fragment));
  }
}
