/*
 * Wraps SettingPhoneModule.provideFragmentChange as a Dagger Factory. It is used either as an
 * instance whose get delegates to the module, or through the static method the component calls
 * directly.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change.SettingPhoneChangeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingPhoneModule_ProvideFragmentChangeFactory implements Factory<SettingPhoneChangeFragment> {
  private final SettingPhoneModule module;

  public SettingPhoneModule_ProvideFragmentChangeFactory(SettingPhoneModule module) {
    this.module = module;
  }

  @Override
  public SettingPhoneChangeFragment get() {
    return provideFragmentChange(module);
  }

  public static SettingPhoneModule_ProvideFragmentChangeFactory create(SettingPhoneModule module) {
    return new SettingPhoneModule_ProvideFragmentChangeFactory(module);
  }

  public static SettingPhoneChangeFragment provideFragmentChange(SettingPhoneModule instance) {
    // If the module method returns null, this throws instead of injecting a null fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentChange());
  }
}
