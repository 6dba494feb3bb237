/*
 * Returns the AccountMainFragment held by an AccountModule. get() and the static provideFragment
 * both read it from the module, and checkNotNullFromProvides throws if the module returns null, so
 * a module built around a null fragment fails at injection time.
 */
package com.evbevan.app.ui.main.account;

import com.evbevan.app.ui.main.account.main.AccountMainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideFragmentFactory implements Factory<AccountMainFragment> {
  private final AccountModule module;

  public AccountModule_ProvideFragmentFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountMainFragment get() {
    return provideFragment(module);
  }

  public static AccountModule_ProvideFragmentFactory create(AccountModule module) {
    return new AccountModule_ProvideFragmentFactory(module);
  }

  public static AccountMainFragment provideFragment(AccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
