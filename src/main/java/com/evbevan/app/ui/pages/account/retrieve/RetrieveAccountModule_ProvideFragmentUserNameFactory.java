/*
 * Exposes RetrieveAccountModule.provideFragmentUserName as a Dagger Factory. Both get() and the
 * static method return the module's stored fragment after a null check.
 */
package com.evbevan.app.ui.pages.account.retrieve;

import com.evbevan.app.ui.pages.account.retrieve.fragments.username.RetrieveAccountByUserNameFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrieveAccountModule_ProvideFragmentUserNameFactory implements Factory<RetrieveAccountByUserNameFragment> {
  private final RetrieveAccountModule module;

  public RetrieveAccountModule_ProvideFragmentUserNameFactory(RetrieveAccountModule module) {
    this.module = module;
  }

  @Override
  public RetrieveAccountByUserNameFragment get() {
    return provideFragmentUserName(module);
  }

  public static RetrieveAccountModule_ProvideFragmentUserNameFactory create(
      RetrieveAccountModule module) {
    return new RetrieveAccountModule_ProvideFragmentUserNameFactory(module);
  }

  public static RetrieveAccountByUserNameFragment provideFragmentUserName(
      RetrieveAccountModule instance) {
    // If the module was built with a null fragment, this throws NullPointerException instead of
    // passing the null along.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentUserName());
  }
}
