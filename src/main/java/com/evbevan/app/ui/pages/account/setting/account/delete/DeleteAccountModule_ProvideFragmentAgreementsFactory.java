/*
 * Adapts DeleteAccountModule's agreements-fragment method to Dagger's Factory interface. get()
 * delegates to a static helper that calls the module and rejects a null result, so the graph
 * receives the fragment the module was constructed with.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements.DeleteAccountAgreementsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountModule_ProvideFragmentAgreementsFactory implements Factory<DeleteAccountAgreementsFragment> {
  private final DeleteAccountModule module;

  public DeleteAccountModule_ProvideFragmentAgreementsFactory(DeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public DeleteAccountAgreementsFragment get() {
    return provideFragmentAgreements(module);
  }

  public static DeleteAccountModule_ProvideFragmentAgreementsFactory create(DeleteAccountModule module) {
    return new DeleteAccountModule_ProvideFragmentAgreementsFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module was built with a null
   * fragment.
   */
  public static DeleteAccountAgreementsFragment provideFragmentAgreements(DeleteAccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAgreements());
  }
}
