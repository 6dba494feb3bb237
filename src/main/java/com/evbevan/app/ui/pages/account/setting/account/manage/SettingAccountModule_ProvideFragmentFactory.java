/*
 * Hands out the module's fragment, either through get or through the static provideFragment.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage;

import com.evbevan.app.ui.pages.account.setting.account.manage.fragment.SettingAccountFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingAccountModule_ProvideFragmentFactory implements Factory<SettingAccountFragment> {
  private final SettingAccountModule module;

  public SettingAccountModule_ProvideFragmentFactory(SettingAccountModule module) {
    this.module = module;
  }

  @Override
  public SettingAccountFragment get() {
    return provideFragment(module);
  }

  public static SettingAccountModule_ProvideFragmentFactory create(SettingAccountModule module) {
    return new SettingAccountModule_ProvideFragmentFactory(module);
  }

  public static SettingAccountFragment provideFragment(SettingAccountModule instance) {
    // Throws NullPointerException if the module holds a null fragment, so the failure surfaces
    // here when the presenter is assembled.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
