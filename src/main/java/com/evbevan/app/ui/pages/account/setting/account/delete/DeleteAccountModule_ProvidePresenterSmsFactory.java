/*
 * Creates SmsPresenter instances bound to the delete-account authentication fragment. get()
 * resolves a DataManager and that fragment. DeleteAccountModule.providePresenterSms then
 * constructs the presenter and registers it on the fragment through setSmsPresenter, which is
 * separate from the setPresenter call used for the authentication presenter.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication.DeleteAccountAuthenticationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidePresenterSmsFactory implements Factory<SmsPresenter> {
  private final DeleteAccountModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The SMS presenter is typed to the authentication fragment, so no other fragment in this flow
   * can be passed here.
   */
  private final Provider<DeleteAccountAuthenticationFragment> fragmentProvider;

  public DeleteAccountModule_ProvidePresenterSmsFactory(DeleteAccountModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<DeleteAccountAuthenticationFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SmsPresenter get() {
    return providePresenterSms(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static DeleteAccountModule_ProvidePresenterSmsFactory create(DeleteAccountModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<DeleteAccountAuthenticationFragment> fragmentProvider) {
    return new DeleteAccountModule_ProvidePresenterSmsFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * A null return from the module is turned into a NullPointerException at this point.
   */
  public static SmsPresenter providePresenterSms(DeleteAccountModule instance,
      DataManager dataManager, DeleteAccountAuthenticationFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterSms(dataManager, fragment));
  }
}
