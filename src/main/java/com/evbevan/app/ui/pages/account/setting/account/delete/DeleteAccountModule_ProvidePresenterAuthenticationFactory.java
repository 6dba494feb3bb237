/*
 * Produces the authentication-step presenter. get() fetches the DataManager and then the
 * authentication fragment, in argument order, and hands both to DeleteAccountModule. The module
 * constructs the presenter and attaches it to the fragment. When wired to the module's fragment
 * binding, this is the same fragment instance that the SMS presenter factory receives, since both
 * come from one module field.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication.DeleteAccountAuthenticationFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication.DeleteAccountAuthenticationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidePresenterAuthenticationFactory implements Factory<DeleteAccountAuthenticationPresenter> {
  private final DeleteAccountModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Called once per get(), so each presenter built here is bound to whatever fragment the provider
   * yields at that moment.
   */
  private final Provider<DeleteAccountAuthenticationFragment> fragmentProvider;

  public DeleteAccountModule_ProvidePresenterAuthenticationFactory(DeleteAccountModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<DeleteAccountAuthenticationFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeleteAccountAuthenticationPresenter get() {
    return providePresenterAuthentication(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static DeleteAccountModule_ProvidePresenterAuthenticationFactory create(
      DeleteAccountModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<DeleteAccountAuthenticationFragment> fragmentProvider) {
    return new DeleteAccountModule_ProvidePresenterAuthenticationFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * A null result from the module raises NullPointerException rather than returning a null
   * presenter.
   */
  public static DeleteAccountAuthenticationPresenter providePresenterAuthentication(
      DeleteAccountModule instance, DataManager dataManager,
      DeleteAccountAuthenticationFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAuthentication(dataManager, fragment));
  }
}
