/*
 * Builds agreements-step presenters for Dagger. On each get() it pulls a DataManager and the
 * agreements fragment from their providers and passes them to
 * DeleteAccountModule.providePresenterAgreements. The providers are resolved at get() time rather
 * than at construction, so the factory can be created before either dependency exists. Every get()
 * yields a new presenter and repeats the module's setPresenter call on the fragment.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements.DeleteAccountAgreementsFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements.DeleteAccountAgreementsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidePresenterAgreementsFactory implements Factory<DeleteAccountAgreementsPresenter> {
  private final DeleteAccountModule module;

  /**
   * Resolved on each get(). Whether this returns a shared DataManager depends on how the
   * surrounding graph binds it.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DeleteAccountAgreementsFragment> fragmentProvider;

  public DeleteAccountModule_ProvidePresenterAgreementsFactory(DeleteAccountModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<DeleteAccountAgreementsFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeleteAccountAgreementsPresenter get() {
    return providePresenterAgreements(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static DeleteAccountModule_ProvidePresenterAgreementsFactory create(
      DeleteAccountModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<DeleteAccountAgreementsFragment> fragmentProvider) {
    return new DeleteAccountModule_ProvidePresenterAgreementsFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * Wraps the module call in a null check, so a module returning null fails immediately with
   * NullPointerException.
   */
  public static DeleteAccountAgreementsPresenter providePresenterAgreements(
      DeleteAccountModule instance, DataManager dataManager,
      DeleteAccountAgreementsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAgreements(dataManager, fragment));
  }
}
