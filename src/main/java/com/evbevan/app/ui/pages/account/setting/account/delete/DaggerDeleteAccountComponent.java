/*
 * Wires the delete-account flow for Dagger. The Builder takes a DeleteAccountModule and a
 * DataManagerComponent, and build fails if either is absent. The component then fills the
 * activity's four presenter fields. Each presenter gets the DataManager from the parent component
 * and its step fragment from the module, and the SMS presenter is paired with the authentication
 * fragment. Injection happens only through inject, which sets the fields one after another.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements.DeleteAccountAgreementsFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements.DeleteAccountAgreementsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication.DeleteAccountAuthenticationFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication.DeleteAccountAuthenticationPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation.DeleteAccountConfirmationFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation.DeleteAccountConfirmationPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DaggerDeleteAccountComponent {
  private DaggerDeleteAccountComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the module and parent component given to the Builder and creates dependencies on demand,
   * with no caching here.
   */
  private static final class DeleteAccountComponentImpl implements DeleteAccountComponent {
    /**
     * Self-reference kept for Dagger's wiring pattern; none of the shown methods use it.
     */
    private final DeleteAccountComponentImpl deleteAccountComponentImpl = this;

    private final DeleteAccountModule deleteAccountModule;

    private final DataManagerComponent dataManagerComponent;

    private DeleteAccountComponentImpl(DeleteAccountModule deleteAccountModuleParam, DataManagerComponent dataManagerComponentParam) {
      this.deleteAccountModule = deleteAccountModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;

    }

    /**
     * Each step fragment comes from the module, so the presenter and the activity refer to
     * whatever instance the module was built with.
     */
    private DeleteAccountAgreementsFragment deleteAccountAgreementsFragment() {
      return DeleteAccountModule_ProvideFragmentAgreementsFactory.provideFragmentAgreements(deleteAccountModule);
    }

    private DeleteAccountAgreementsPresenter deleteAccountAgreementsPresenter() {
      // checkNotNullFromComponent fails at once if the parent component returns a null
      // DataManager, so the presenter never starts without one.
      return DeleteAccountModule_ProvidePresenterAgreementsFactory.providePresenterAgreements(deleteAccountModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), deleteAccountAgreementsFragment());
    }

    private DeleteAccountAuthenticationFragment deleteAccountAuthenticationFragment() {
      return DeleteAccountModule_ProvideFragmentAuthenticationFactory.provideFragmentAuthentication(deleteAccountModule);
    }

    private DeleteAccountAuthenticationPresenter deleteAccountAuthenticationPresenter() {
      return DeleteAccountModule_ProvidePresenterAuthenticationFactory.providePresenterAuthentication(deleteAccountModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), deleteAccountAuthenticationFragment());
    }

    private DeleteAccountConfirmationFragment deleteAccountConfirmationFragment() {
      return DeleteAccountModule_ProvideFragmentConfirmationFactory.provideFragmentConfirmation(deleteAccountModule);
    }

    private DeleteAccountConfirmationPresenter deleteAccountConfirmationPresenter() {
      return DeleteAccountModule_ProvidePresenterConfirmationFactory.providePresenterConfirmation(deleteAccountModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), deleteAccountConfirmationFragment());
    }

    /**
     * The SMS presenter is bound to the authentication fragment, which makes that step the view
     * for SMS events.
     */
    private SmsPresenter smsPresenter() {
      return DeleteAccountModule_ProvidePresenterSmsFactory.providePresenterSms(deleteAccountModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), deleteAccountAuthenticationFragment());
    }

    @Override
    public void inject(DeleteAccountActivity activity) {
      injectDeleteAccountActivity(activity);
    }

    /**
     * Assigns the agreements, authentication, confirmation and then SMS presenter, each one newly
     * provided for this call.
     */
    private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
      DeleteAccountActivity_MembersInjector.injectMPresenterAgreements(instance, deleteAccountAgreementsPresenter());
      DeleteAccountActivity_MembersInjector.injectMPresenterAuthentication(instance, deleteAccountAuthenticationPresenter());
      DeleteAccountActivity_MembersInjector.injectMPresenterConfirmation(instance, deleteAccountConfirmationPresenter());
      DeleteAccountActivity_MembersInjector.injectMSmsPresenter(instance, smsPresenter());
      return instance;
    }
  }

  /**
   * Collects the two required inputs. Each setter rejects null right away, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private DeleteAccountModule deleteAccountModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder deleteAccountModule(DeleteAccountModule deleteAccountModule) {
      this.deleteAccountModule = Preconditions.checkNotNull(deleteAccountModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Throws if either input was never set, so a component cannot be built with a missing
     * dependency.
     */
    public DeleteAccountComponent build() {
      Preconditions.checkBuilderRequirement(deleteAccountModule, DeleteAccountModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new DeleteAccountComponentImpl(deleteAccountModule, dataManagerComponent);
    }
  }
}
