/*
 * Wraps PasswordModule.provideFragmentPhone as a Factory. The component calls the static method
 * directly, and that method throws if the module returns null instead of passing null on.
 */
package com.evbevan.app.ui.pages.account.password;

import com.evbevan.app.ui.pages.account.password.fragments.phone.PasswordByPhoneFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordModule_ProvideFragmentPhoneFactory implements Factory<PasswordByPhoneFragment> {
  private final PasswordModule module;

  public PasswordModule_ProvideFragmentPhoneFactory(PasswordModule module) {
    this.module = module;
  }

  @Override
  public PasswordByPhoneFragment get() {
    // Each get returns the single fragment stored in the module.
    return provideFragmentPhone(module);
  }

  public static PasswordModule_ProvideFragmentPhoneFactory create(PasswordModule module) {
    return new PasswordModule_ProvideFragmentPhoneFactory(module);
  }

  /** Proxies {@link PasswordModule#provideFragmentPhone()}. */
  public static PasswordByPhoneFragment provideFragmentPhone(PasswordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentPhone());
  }
}
