/*
 * Wraps DeleteAccountModule's confirmation-fragment method as a Factory. create builds the
 * wrapper, get() forwards to the static method, and that method returns the module's stored
 * fragment after a null check.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation.DeleteAccountConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountModule_ProvideFragmentConfirmationFactory implements Factory<DeleteAccountConfirmationFragment> {
  private final DeleteAccountModule module;

  public DeleteAccountModule_ProvideFragmentConfirmationFactory(DeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public DeleteAccountConfirmationFragment get() {
    return provideFragmentConfirmation(module);
  }

  public static DeleteAccountModule_ProvideFragmentConfirmationFactory create(DeleteAccountModule module) {
    return new DeleteAccountModule_ProvideFragmentConfirmationFactory(module);
  }

  /**
   * Returns the module's stored field on every call. A null stored fragment makes this throw
   * NullPointerException.
   */
  public static DeleteAccountConfirmationFragment provideFragmentConfirmation(DeleteAccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentConfirmation());
  }
}
