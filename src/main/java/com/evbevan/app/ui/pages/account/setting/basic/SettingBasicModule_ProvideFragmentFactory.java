/*
 * Exposes the module's fragment as a Factory. get and the static provideFragment both call the
 * module and fail if it returns null. The component calls the static form directly and never
 * builds this object.
 */
package com.evbevan.app.ui.pages.account.setting.basic;

import com.evbevan.app.ui.pages.account.setting.basic.fragment.SettingBasicFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingBasicModule_ProvideFragmentFactory implements Factory<SettingBasicFragment> {
  private final SettingBasicModule module;

  public SettingBasicModule_ProvideFragmentFactory(SettingBasicModule module) {
    this.module = module;
  }

  @Override
  public SettingBasicFragment get() {
    return provideFragment(module);
  }

  public static SettingBasicModule_ProvideFragmentFactory create(SettingBasicModule module) {
    return new SettingBasicModule_ProvideFragmentFactory(module);
  }

  public static SettingBasicFragment provideFragment(SettingBasicModule instance) {
    // A null fragment from the module fails here, naming the provides method.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
