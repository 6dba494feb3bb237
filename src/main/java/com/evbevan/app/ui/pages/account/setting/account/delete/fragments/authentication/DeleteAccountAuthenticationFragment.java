/*
 * Runs the SMS verification step of account deletion. On each resume the presenter supplies the
 * logged-in user, whose phone number is shown masked and who enables the send-code label. Tapping
 * that label asks the separately injected SmsPresenter to send a code to that number. Typing in
 * the code field enables submit, which hides the keyboard and passes the code to the presenter; on
 * success the hosting activity advances to the confirmation step. Both presenters must be set
 * before the user interacts with the form.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.sms.OnSmsPresenterEventListener;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.delete.DeleteAccountActivity;
import com.evbevan.app.ui.pages.account.setting.account.delete.OnDeleteAccountActivityEventListener;

/** @noinspection ConstantConditions*/
public class DeleteAccountAuthenticationFragment extends Fragment implements DeleteAccountAuthenticationContract.View, OnSmsPresenterEventListener {

    private DeleteAccountAuthenticationContract.Presenter mPresenter;
    private SmsPresenter mSmsPresenter;
    private OnDeleteAccountActivityEventListener mActivityEventListener;
    private TextView            mTextPhoneNumber;
    private TextInputEditText   mEditVerificationCode;
    private TextView            mTextVerificationSend;
    private MaterialButton      mButtonSubmit;

    /**
     * Only showOnLoadSuccess sets this, and only when the user is non-null; until then it is null.
     * It is the number the send-code click passes to the SMS presenter.
     */
    private String mPhoneNumber;

    public static DeleteAccountAuthenticationFragment newInstance() {
        Bundle args = new Bundle();
        DeleteAccountAuthenticationFragment fragment = new DeleteAccountAuthenticationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (requireActivity() instanceof DeleteAccountActivity) {
            // The listener is set only when the host is a DeleteAccountActivity; with any other
            // host a successful check does not move to the next step.
            mActivityEventListener = (OnDeleteAccountActivityEventListener) requireActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_account_authentication, container, false);
        mTextPhoneNumber = rootView.findViewById(R.id.fragment_account_authentication_phone_number);
        mEditVerificationCode = rootView.findViewById(R.id.fragment_account_authentication_sms_code);
        mTextVerificationSend = rootView.findViewById(R.id.fragment_account_authentication_sms_send);
        mButtonSubmit = rootView.findViewById(R.id.fragment_account_authentication_submit);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mEditVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The form state is checked on every edit, so the submit button tracks whether the
                // code field is empty.
                updateFormState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mTextVerificationSend.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // Sends to the number from the last load, with a resend duration read from the app
                // config key sms_resend_duration (default 60). The label itself is also passed to
                // the SMS presenter. mSmsPresenter must already be set through setSmsPresenter.
                mSmsPresenter.send(
                        mPhoneNumber,
                        ApplicationHelper.getConfigInt("sms_resend_duration", 60),
                        requireActivity(),
                        mTextVerificationSend);
            }
        });

        mButtonSubmit.setText(getString(R.string.complete));
        mButtonSubmit.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // Hides the soft keyboard, then submits the code field's text. mPresenter is used
                // here without a null check, so setPresenter must already have been called.
                SoftInputHelper.hideSoftInputInActivity(requireActivity());
                mPresenter.submit(UiHelper.getEditTextString(mEditVerificationCode, true));
            }
        });

        // Sets the starting state: the code field is empty, so submit starts disabled.
        updateFormState();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reads the user again on every resume, so the shown number and the send label refresh
            // when the step is shown again.
            mPresenter.load();
        }
    }

    @Override
    public void setPresenter(DeleteAccountAuthenticationContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void setSmsPresenter(SmsPresenter presenter) {
        mSmsPresenter = presenter;
    }

    @Override
    public void showOnLoadSuccess(User loginUser) {
        // A null user disables sending and keeps any number loaded before. A user with a phone
        // enables sending and shows the number, masked by sensitivePhoneNumber, inside the
        // account_binding_phone_number string.
        if (loginUser != null) {
            mPhoneNumber = loginUser.getPhone();
            mTextVerificationSend.setEnabled(true);
            mTextPhoneNumber.setText(getString(R.string.account_binding_phone_number, UiHelper.sensitivePhoneNumber(mPhoneNumber)));
        } else {
            mTextVerificationSend.setEnabled(false);
        }
    }

    @Override
    public void showOnAuthenticationSuccess() {
        if (mActivityEventListener != null) {
            mActivityEventListener.onStepConfirmation();
        }
    }

    @Override
    public void showOnAuthenticationFailed(Throwable e) {
        // On failure the user stays on this step, and the error goes to the shared API failure
        // handling.
        showOnApiRequestFailed(e);
    }

    private void updateFormState() {
        mButtonSubmit.setEnabled(UiHelper.hasContent(mEditVerificationCode));
    }
}
