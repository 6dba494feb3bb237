/*
 * Wraps the module's logout presenter method as a Factory, in the same shape as the main presenter
 * factory. get resolves the data manager and fragment from their providers and then calls the
 * static providePresenterLogout, which the component also calls directly. The module method
 * creates a new LogoutPresenter each time and sets it on the fragment.
 */
package com.evbevan.app.ui.pages.account.setting.basic;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.pages.account.setting.basic.fragment.SettingBasicFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingBasicModule_ProvidePresenterLogoutFactory implements Factory<LogoutPresenter> {
  private final SettingBasicModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingBasicFragment> fragmentProvider;

  public SettingBasicModule_ProvidePresenterLogoutFactory(SettingBasicModule module,
      Provider<DataManager> dataManagerProvider, Provider<SettingBasicFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LogoutPresenter get() {
    // Each get reads both providers once and creates a new logout presenter. After two calls the
    // fragment holds the second.
    return providePresenterLogout(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SettingBasicModule_ProvidePresenterLogoutFactory create(SettingBasicModule module,
      Provider<DataManager> dataManagerProvider, Provider<SettingBasicFragment> fragmentProvider) {
    return new SettingBasicModule_ProvidePresenterLogoutFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static LogoutPresenter providePresenterLogout(SettingBasicModule instance,
      DataManager dataManager, SettingBasicFragment fragment) {
    // A null from the module fails here. Otherwise the logout presenter is returned already set on
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterLogout(dataManager, fragment));
  }
}
