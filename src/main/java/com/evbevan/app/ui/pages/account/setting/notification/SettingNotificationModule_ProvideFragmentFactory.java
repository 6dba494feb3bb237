/*
 * Provider for the notification fragment that reads it from the module on every get. The same read
 * is also available through the static provideFragment, which needs no factory instance.
 */
package com.evbevan.app.ui.pages.account.setting.notification;

import com.evbevan.app.ui.pages.account.setting.notification.fragment.SettingNotificationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingNotificationModule_ProvideFragmentFactory implements Factory<SettingNotificationFragment> {
  private final SettingNotificationModule module;

  public SettingNotificationModule_ProvideFragmentFactory(SettingNotificationModule module) {
    this.module = module;
  }

  @Override
  public SettingNotificationFragment get() {
    return provideFragment(module);
  }

  public static SettingNotificationModule_ProvideFragmentFactory create(
      SettingNotificationModule module) {
    return new SettingNotificationModule_ProvideFragmentFactory(module);
  }

  public static SettingNotificationFragment provideFragment(SettingNotificationModule instance) {
    // Throws if the module returns null, as happens when the module was built with a null
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
