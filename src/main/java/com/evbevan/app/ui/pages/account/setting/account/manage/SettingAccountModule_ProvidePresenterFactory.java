/*
 * Produces a SettingAccountPresenter by passing a DataManager and the fragment to the module's
 * providePresenter, which also gives the presenter to that fragment. In get, both arguments come
 * from Providers; the static method takes them directly.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.setting.account.manage.fragment.SettingAccountFragment;
import com.evbevan.app.ui.pages.account.setting.account.manage.fragment.SettingAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingAccountModule_ProvidePresenterFactory implements Factory<SettingAccountPresenter> {
  private final SettingAccountModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingAccountFragment> fragmentProvider;

  // The providers are stored unresolved and are only called inside get.
  public SettingAccountModule_ProvidePresenterFactory(SettingAccountModule module,
      Provider<DataManager> dataManagerProvider, Provider<SettingAccountFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SettingAccountPresenter get() {
    // Each get resolves both providers and calls the module again, giving a new presenter and
    // handing it to the fragment.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SettingAccountModule_ProvidePresenterFactory create(SettingAccountModule module,
      Provider<DataManager> dataManagerProvider, Provider<SettingAccountFragment> fragmentProvider) {
    return new SettingAccountModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static SettingAccountPresenter providePresenter(SettingAccountModule instance,
      DataManager dataManager, SettingAccountFragment fragment) {
    // A null return from the module's method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
