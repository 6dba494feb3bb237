/*
 * Provider for the notification presenter. get pulls a DataManager and a fragment from their
 * providers and passes them to the module's providePresenter; the static form does the same with
 * values already in hand.
 */
package com.evbevan.app.ui.pages.account.setting.notification;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.setting.notification.fragment.SettingNotificationFragment;
import com.evbevan.app.ui.pages.account.setting.notification.fragment.SettingNotificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingNotificationModule_ProvidePresenterFactory implements Factory<SettingNotificationPresenter> {
  private final SettingNotificationModule module;

  // Held as providers rather than values, so the DataManager and the fragment are fetched at each
  // get instead of at construction.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingNotificationFragment> fragmentProvider;

  public SettingNotificationModule_ProvidePresenterFactory(SettingNotificationModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingNotificationFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SettingNotificationPresenter get() {
    // Each call yields a new presenter, because the module creates one every time and nothing here
    // caches it.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SettingNotificationModule_ProvidePresenterFactory create(
      SettingNotificationModule module, Provider<DataManager> dataManagerProvider,
      Provider<SettingNotificationFragment> fragmentProvider) {
    return new SettingNotificationModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static SettingNotificationPresenter providePresenter(SettingNotificationModule instance,
      DataManager dataManager, SettingNotificationFragment fragment) {
    // Throws if the module returns null; as a side effect, the module also sets the presenter on
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
