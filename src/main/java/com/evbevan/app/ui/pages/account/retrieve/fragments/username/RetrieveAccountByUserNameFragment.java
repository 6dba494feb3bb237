/*
 * Builds a form with account, password and submit fields and passes the trimmed-or-raw text, as
 * UiHelper returns it, to the presenter on a debounced submit. The submit button is enabled only
 * while both fields have content, and it is rechecked after every edit. The presenter must be set
 * through setPresenter before the first submit. Login success opens the phone-binding activity and
 * closes this one, failure goes to the shared API error display, and destroying the fragment
 * disposes the presenter's pending work.
 */
package com.evbevan.app.ui.pages.account.retrieve.fragments.username;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

/**
 * Serves as both the contract's View and an API request listener, so the presenter can drive its
 * loading and error states directly.
 */
public class RetrieveAccountByUserNameFragment extends Fragment implements OnApiRequestEventListener, RetrieveAccountByUserNameContract.View {

    private RetrieveAccountByUserNameContract.Presenter mPresenter;

    private TextInputEditText mEditUserName;
    private TextInputEditText mEditPassword;
    private MaterialButton mButtonSubmit;

    public RetrieveAccountByUserNameFragment() {
        // Required empty public constructor
    }

    public static RetrieveAccountByUserNameFragment newInstance() {
        Bundle args = new Bundle();
        RetrieveAccountByUserNameFragment fragment = new RetrieveAccountByUserNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_retrieve_account, container, false);

        mEditUserName = view.findViewById(R.id.fragment_retrieve_account_user_name);
        mEditPassword = view.findViewById(R.id.fragment_retrieve_account_password);
        mButtonSubmit = view.findViewById(R.id.fragment_retrieve_account_submit);

        // One watcher is shared by both fields, because either edit can change whether the form is
        // complete.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                updateFormState();
            }
        };

        mEditUserName.addTextChangedListener(textWatcher);
        mEditPassword.addTextChangedListener(textWatcher);

        // The debounced listener keeps quick repeated taps from starting more than one login
        // request.
        mButtonSubmit.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View view) {
                // The keyboard is hidden before the request, so it does not cover loading or error
                // feedback.
                SoftInputHelper.hideSoftInputInActivity(requireActivity());
                mPresenter.login(
                        UiHelper.getEditTextString(mEditUserName, true),
                        UiHelper.getEditTextString(mEditPassword, true)
                );
            }
        });

        // Sets the starting state before any typing, so an empty form opens with submit disabled.
        updateFormState();

        return view;

    }

    /**
     * Enables submit only when both fields have content, so the presenter never gets a login with
     * a blank field.
     */
    private void updateFormState() {

        mButtonSubmit.setEnabled(UiHelper.hasContent(mEditUserName) && UiHelper.hasContent(mEditPassword));

    }

    /**
     * Disposing in onDestroy means a login still running after the fragment is gone never calls
     * back into it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.dispose();
        }
    }

    @Override
    public void setPresenter(RetrieveAccountByUserNameContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Starts the phone-binding screen, then finishes the host, so going back does not return to
     * this form.
     */
    @Override
    public void showOnLoginSuccess() {
        ActivityHelper.startBindPhoneActivity(requireActivity());
        requireActivity().finish();
    }

    /**
     * Uses the error handling from OnApiRequestEventListener, so login errors look like every
     * other API failure.
     */
    @Override
    public void showOnLoginFailed(Throwable error) {
        showOnApiRequestFailed(error);
    }
}
