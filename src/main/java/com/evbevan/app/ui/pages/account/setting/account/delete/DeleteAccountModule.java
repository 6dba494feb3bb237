/*
 * Supplies the three steps of the account-deletion flow to a Dagger graph. It holds fragment
 * instances handed in from outside and builds a presenter for each step, plus an SMS presenter for
 * the authentication step. Each presenter method constructs the presenter from the DataManager and
 * the matching fragment, then wires it back into that fragment. Requesting a presenter therefore
 * also attaches it. The module must be constructed with the fragments before the graph uses it,
 * because its fields are the only source of fragments it offers.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements.DeleteAccountAgreementsFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements.DeleteAccountAgreementsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication.DeleteAccountAuthenticationFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication.DeleteAccountAuthenticationPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation.DeleteAccountConfirmationFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation.DeleteAccountConfirmationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DeleteAccountModule {

    /**
     * Fragments are fixed at construction, and every request for a fragment returns this same
     * instance. A null passed in here fails only when the graph first asks for that fragment.
     */
    private final DeleteAccountAgreementsFragment mFragmentAgreements;
    private final DeleteAccountAuthenticationFragment mFragmentAuthentication;
    private final DeleteAccountConfirmationFragment mFragmentConfirmation;

    public DeleteAccountModule(DeleteAccountAgreementsFragment fragmentAgreements, DeleteAccountAuthenticationFragment fragmentAuthentication, DeleteAccountConfirmationFragment fragmentConfirmation) {
        mFragmentAgreements = fragmentAgreements;
        mFragmentAuthentication = fragmentAuthentication;
        mFragmentConfirmation = fragmentConfirmation;
    }

    @Provides
    public DeleteAccountAgreementsFragment provideFragmentAgreements() {
        return mFragmentAgreements;
    }

    /**
     * No scope annotation is present, so each injection point asking for this presenter gets a
     * fresh instance. Each one is passed to setPresenter on the same fragment.
     */
    @Provides
    public DeleteAccountAgreementsPresenter providePresenterAgreements(DataManager dataManager, DeleteAccountAgreementsFragment fragment) {
        DeleteAccountAgreementsPresenter presenter = new DeleteAccountAgreementsPresenter(dataManager, fragment);
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    public DeleteAccountAuthenticationFragment provideFragmentAuthentication() {
        return mFragmentAuthentication;
    }

    @Provides
    public DeleteAccountAuthenticationPresenter providePresenterAuthentication(DataManager dataManager, DeleteAccountAuthenticationFragment fragment) {
        DeleteAccountAuthenticationPresenter presenter = new DeleteAccountAuthenticationPresenter(dataManager, fragment);
        fragment.setPresenter(presenter);
        return presenter;
    }

    /**
     * Takes the same authentication fragment as the authentication presenter, so that fragment
     * receives one presenter through setPresenter and another through setSmsPresenter.
     */
    @Provides
    public SmsPresenter providePresenterSms(DataManager dataManager, DeleteAccountAuthenticationFragment fragment) {
        SmsPresenter presenter = new SmsPresenter(dataManager, fragment);
        fragment.setSmsPresenter(presenter);
        return presenter;
    }

    @Provides
    public DeleteAccountConfirmationFragment provideFragmentConfirmation() {
        return mFragmentConfirmation;
    }

    @Provides
    public DeleteAccountConfirmationPresenter providePresenterConfirmation(DataManager dataManager, DeleteAccountConfirmationFragment fragment) {
        DeleteAccountConfirmationPresenter presenter = new DeleteAccountConfirmationPresenter(dataManager, fragment);
        fragment.setPresenter(presenter);
        return presenter;
    }

}
