/*
 * Factory form of the module's fragment provider. It can be used as an instance bound to one
 * module, or through the static method the component calls directly.
 */
package com.evbevan.app.ui.pages.account.setting.account.password;

import com.evbevan.app.ui.pages.account.setting.account.password.fragment.SettingPasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingPasswordModule_ProvideFragmentFactory implements Factory<SettingPasswordFragment> {
  private final SettingPasswordModule module;

  public SettingPasswordModule_ProvideFragmentFactory(SettingPasswordModule module) {
    this.module = module;
  }

  @Override
  public SettingPasswordFragment get() {
    return provideFragment(module);
  }

  public static SettingPasswordModule_ProvideFragmentFactory create(SettingPasswordModule module) {
    return new SettingPasswordModule_ProvideFragmentFactory(module);
  }

  public static SettingPasswordFragment provideFragment(SettingPasswordModule instance) {
    // Fails if the module returns null, so the module must be built with a non-null fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
