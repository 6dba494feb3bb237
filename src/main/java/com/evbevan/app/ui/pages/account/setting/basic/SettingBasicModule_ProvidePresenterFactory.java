/*
 * Wraps the module's presenter method as a Factory. get resolves the data manager and fragment
 * from their providers and then calls the static providePresenter, which rejects a null result.
 * The component calls the static form directly. The module method creates a new presenter and sets
 * it on the fragment, so every call rebinds the fragment.
 */
package com.evbevan.app.ui.pages.account.setting.basic;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.setting.basic.fragment.SettingBasicFragment;
import com.evbevan.app.ui.pages.account.setting.basic.fragment.SettingBasicPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingBasicModule_ProvidePresenterFactory implements Factory<SettingBasicPresenter> {
  private final SettingBasicModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingBasicFragment> fragmentProvider;

  public SettingBasicModule_ProvidePresenterFactory(SettingBasicModule module,
      Provider<DataManager> dataManagerProvider, Provider<SettingBasicFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SettingBasicPresenter get() {
    // Each get reads both providers once and makes a new presenter. Two calls yield two
    // presenters, and the fragment keeps the second.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SettingBasicModule_ProvidePresenterFactory create(SettingBasicModule module,
      Provider<DataManager> dataManagerProvider, Provider<SettingBasicFragment> fragmentProvider) {
    return new SettingBasicModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static SettingBasicPresenter providePresenter(SettingBasicModule instance,
      DataManager dataManager, SettingBasicFragment fragment) {
    // A null from the module fails here. Otherwise the presenter is returned already registered on
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
