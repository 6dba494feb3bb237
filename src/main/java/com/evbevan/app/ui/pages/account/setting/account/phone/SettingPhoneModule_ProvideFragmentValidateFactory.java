/*
 * Exposes SettingPhoneModule's validate-fragment method as a Dagger Factory. The graph calls
 * get(), which hands off to the static provideFragmentValidate helper, so the module alone decides
 * which SettingPhoneValidateFragment is returned.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate.SettingPhoneValidateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPhoneModule_ProvideFragmentValidateFactory implements Factory<SettingPhoneValidateFragment> {
  private final SettingPhoneModule module;

  public SettingPhoneModule_ProvideFragmentValidateFactory(SettingPhoneModule module) {
    this.module = module;
  }

  @Override
  public SettingPhoneValidateFragment get() {
    return provideFragmentValidate(module);
  }

  public static SettingPhoneModule_ProvideFragmentValidateFactory create(
      SettingPhoneModule module) {
    return new SettingPhoneModule_ProvideFragmentValidateFactory(module);
  }

  /**
   * The module method runs on every call, with no caching here; checkNotNullFromProvides throws if
   * it returns null, so a null fragment is never injected.
   */
  public static SettingPhoneValidateFragment provideFragmentValidate(SettingPhoneModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentValidate());
  }
}
