/*
 * Exposes the authentication fragment held by DeleteAccountModule through Dagger's Factory
 * interface. Both the instance get() and the static helper end in the same module call. The static
 * form lets callers obtain the fragment without creating a factory object.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication.DeleteAccountAuthenticationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountModule_ProvideFragmentAuthenticationFactory implements Factory<DeleteAccountAuthenticationFragment> {
  private final DeleteAccountModule module;

  public DeleteAccountModule_ProvideFragmentAuthenticationFactory(DeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public DeleteAccountAuthenticationFragment get() {
    return provideFragmentAuthentication(module);
  }

  public static DeleteAccountModule_ProvideFragmentAuthenticationFactory create(DeleteAccountModule module) {
    return new DeleteAccountModule_ProvideFragmentAuthenticationFactory(module);
  }

  /**
   * A null fragment given to the module surfaces here as a NullPointerException instead of flowing
   * into the presenters built from it.
   */
  public static DeleteAccountAuthenticationFragment provideFragmentAuthentication(DeleteAccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAuthentication());
  }
}
