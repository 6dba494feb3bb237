/*
 * Supplies confirmation-step presenters through Dagger's Factory interface. The constructor stores
 * the module and two providers, and nothing is resolved until get(). get() asks each provider once
 * and delegates construction to DeleteAccountModule.providePresenterConfirmation. That method
 * calls setPresenter on the confirmation fragment before returning, so two calls to get() attach
 * two different presenters in turn.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation.DeleteAccountConfirmationFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation.DeleteAccountConfirmationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidePresenterConfirmationFactory implements Factory<DeleteAccountConfirmationPresenter> {
  private final DeleteAccountModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the confirmation fragment on each get(). With the module's binding, this is the
   * instance passed to the module constructor.
   */
  private final Provider<DeleteAccountConfirmationFragment> fragmentProvider;

  public DeleteAccountModule_ProvidePresenterConfirmationFactory(DeleteAccountModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<DeleteAccountConfirmationFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeleteAccountConfirmationPresenter get() {
    return providePresenterConfirmation(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static DeleteAccountModule_ProvidePresenterConfirmationFactory create(
      DeleteAccountModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<DeleteAccountConfirmationFragment> fragmentProvider) {
    return new DeleteAccountModule_ProvidePresenterConfirmationFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * The static form lets callers that already hold the dependencies skip the providers. The result
   * is still null-checked.
   */
  public static DeleteAccountConfirmationPresenter providePresenterConfirmation(
      DeleteAccountModule instance, DataManager dataManager,
      DeleteAccountConfirmationFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterConfirmation(dataManager, fragment));
  }
}
