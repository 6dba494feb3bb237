/*
 * Assigns the four presenter fields of DeleteAccountActivity. An instance holds one Provider per
 * field, and injectMembers asks each Provider for a value in a fixed order: agreements,
 * authentication, confirmation and then SMS. The static inject methods do the assignment by
 * themselves, so the component can pass values it built directly without any Provider.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements.DeleteAccountAgreementsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication.DeleteAccountAuthenticationPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation.DeleteAccountConfirmationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<DeleteAccountAgreementsPresenter> mPresenterAgreementsProvider;

  private final Provider<DeleteAccountAuthenticationPresenter> mPresenterAuthenticationProvider;

  private final Provider<DeleteAccountConfirmationPresenter> mPresenterConfirmationProvider;

  private final Provider<SmsPresenter> mSmsPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public DeleteAccountActivity_MembersInjector(Provider<DeleteAccountAgreementsPresenter> mPresenterAgreementsProvider,
      Provider<DeleteAccountAuthenticationPresenter> mPresenterAuthenticationProvider,
      Provider<DeleteAccountConfirmationPresenter> mPresenterConfirmationProvider,
      Provider<SmsPresenter> mSmsPresenterProvider) {
    this.mPresenterAgreementsProvider = mPresenterAgreementsProvider;
    this.mPresenterAuthenticationProvider = mPresenterAuthenticationProvider;
    this.mPresenterConfirmationProvider = mPresenterConfirmationProvider;
    this.mSmsPresenterProvider = mSmsPresenterProvider;
  }

  /**
   * Static factory that takes the same four providers as the constructor, in the same order.
   */
  public static MembersInjector<DeleteAccountActivity> create(
      Provider<DeleteAccountAgreementsPresenter> mPresenterAgreementsProvider,
      Provider<DeleteAccountAuthenticationPresenter> mPresenterAuthenticationProvider,
      Provider<DeleteAccountConfirmationPresenter> mPresenterConfirmationProvider,
      Provider<SmsPresenter> mSmsPresenterProvider) {
    return new DeleteAccountActivity_MembersInjector(mPresenterAgreementsProvider, mPresenterAuthenticationProvider, mPresenterConfirmationProvider, mSmsPresenterProvider);
  }

  /**
   * Each Provider.get happens here, so every injection receives the value the Provider returns at
   * that moment.
   */
  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    injectMPresenterAgreements(instance, mPresenterAgreementsProvider.get());
    injectMPresenterAuthentication(instance, mPresenterAuthenticationProvider.get());
    injectMPresenterConfirmation(instance, mPresenterConfirmationProvider.get());
    injectMSmsPresenter(instance, mSmsPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why these methods live in the activity's
   * package.
   */
  public static void injectMPresenterAgreements(DeleteAccountActivity instance,
      DeleteAccountAgreementsPresenter mPresenterAgreements) {
    instance.mPresenterAgreements = mPresenterAgreements;
  }

  public static void injectMPresenterAuthentication(DeleteAccountActivity instance,
      DeleteAccountAuthenticationPresenter mPresenterAuthentication) {
    instance.mPresenterAuthentication = mPresenterAuthentication;
  }

  public static void injectMPresenterConfirmation(DeleteAccountActivity instance,
      DeleteAccountConfirmationPresenter mPresenterConfirmation) {
    instance.mPresenterConfirmation = mPresenterConfirmation;
  }

  public static void injectMSmsPresenter(DeleteAccountActivity instance,
      SmsPresenter mSmsPresenter) {
    instance.mSmsPresenter = mSmsPresenter;
  }
}
