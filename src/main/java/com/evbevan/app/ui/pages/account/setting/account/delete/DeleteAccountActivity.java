/*
 * Runs account deletion as three steps (agreements, authentication, confirmation) in one activity,
 * swapping the content fragment and title as each step calls back. Injection first finds or
 * creates the three step fragments, then builds the Dagger component with them so each presenter
 * is bound to the fragment shown. The flow ends by returning a result to the caller: RESULT_OK
 * with the success extra true, or RESULT_CANCELED with it false.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements.DeleteAccountAgreementsFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements.DeleteAccountAgreementsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication.DeleteAccountAuthenticationFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication.DeleteAccountAuthenticationPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation.DeleteAccountConfirmationFragment;
import com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation.DeleteAccountConfirmationPresenter;

import javax.inject.Inject;

/**
 * Delete account.
 */
public class DeleteAccountActivity extends BasicActivity implements OnDeleteAccountActivityEventListener {

    @Inject
    DeleteAccountAgreementsPresenter mPresenterAgreements;

    @Inject
    DeleteAccountAuthenticationPresenter mPresenterAuthentication;

    @Inject
    DeleteAccountConfirmationPresenter mPresenterConfirmation;

    @Inject
    SmsPresenter mSmsPresenter;

    private DeleteAccountAgreementsFragment mFragmentAgreements;
    private DeleteAccountAuthenticationFragment mFragmentAuthentication;
    private DeleteAccountConfirmationFragment mFragmentConfirmation;

    /**
     * The caller reads this boolean extra from the result intent to learn whether the account was
     * deleted.
     */
    public static final String DATA_KEY_RESULT_DELETE_ACCOUNT_SUCCESS = "DELETE_ACCOUNT_SUCCESS";

    @Override
    protected void onActivityInjection() {

        // A step fragment restored after recreation is reused, so injection wires the instance on
        // screen.
        mFragmentAgreements = findContentFragment(DeleteAccountAgreementsFragment.class, DeleteAccountAgreementsFragment.newInstance());
        mFragmentAuthentication = findContentFragment(DeleteAccountAuthenticationFragment.class, DeleteAccountAuthenticationFragment.newInstance());
        mFragmentConfirmation = findContentFragment(DeleteAccountConfirmationFragment.class, DeleteAccountConfirmationFragment.newInstance());

        // The component needs the fragments above and the application's DataManagerComponent, so
        // it must be built after the fragments are resolved.
        DaggerDeleteAccountComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .deleteAccountModule(new DeleteAccountModule(mFragmentAgreements, mFragmentAuthentication, mFragmentConfirmation))
                .build()
                .inject(this);

    }

    /**
     * Depends on onActivityInjection having already set mFragmentAgreements, so agreements is the
     * first step shown.
     */
    @Override
    protected Fragment getContentFragment() {
        return mFragmentAgreements;
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_delete_account_agreements);
    }

    /**
     * Moves from agreements to authentication; the title changes along with the fragment, so both
     * always name the same step.
     */
    @Override
    public void onStepAuthentication() {
        replaceFragment(mFragmentAuthentication);
        setActivityTitle(getString(R.string.activity_title_delete_account_authentication));
    }

    @Override
    public void onStepConfirmation() {
        replaceFragment(mFragmentConfirmation);
        setActivityTitle(getString(R.string.activity_title_delete_account_confirmation));
    }

    /**
     * Sets the result before finish, so the caller gets RESULT_OK with the extra set to true.
     */
    @Override
    public void onDeleteAccountSuccess() {
        Intent intent = new Intent();
        intent.putExtra(DATA_KEY_RESULT_DELETE_ACCOUNT_SUCCESS, true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Returns RESULT_CANCELED and sets the extra to false, so a caller that checks only the extra
     * still sees that no deletion happened.
     */
    @Override
    public void onDeleteAccountCancelled() {
        Intent intent = new Intent();
        intent.putExtra(DATA_KEY_RESULT_DELETE_ACCOUNT_SUCCESS, false);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

}
