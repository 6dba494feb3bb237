/*
 * Shows a form with phone number, password and SMS code fields, and hands the send-code click to
 * an SmsPresenter and the submit click to the contract presenter. Both presenters are set from
 * outside through setPresenter and setSmsPresenter, and the click handlers call them directly, so
 * both must be set before the user can tap. The submit button stays enabled only while all three
 * fields have content. The presenter reports back through the showOn callbacks: a success finishes
 * the hosting activity and shows a message, and a failure goes to showOnApiRequestFailed.
 */
package com.evbevan.app.ui.pages.account.password.fragments.phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.sms.OnSmsPresenterEventListener;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;

public class PasswordByPhoneFragment extends Fragment implements PasswordByPhoneContract.View, OnSmsPresenterEventListener {

    private TextInputEditText mEditPhoneNumber;
    private TextInputEditText mEditPassword;
    private TextInputEditText mEditVerificationCode;
    private TextView mTextSendVerificationCode;
    private MaterialButton mButtonSubmit;

    private PasswordByPhoneContract.Presenter mPresenter;

    private SmsPresenter mSmsPresenter;

    /**
     * Attaches an empty argument bundle; nothing is read from it here, and the fragment is
     * configured later through the two setters.
     */
    public static PasswordByPhoneFragment newInstance() {
        Bundle args = new Bundle();
        PasswordByPhoneFragment fragment = new PasswordByPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_set_password_by_phone, container, false);

        mEditPhoneNumber = view.findViewById(R.id.fragment_set_password_by_phone_phone_number);
        mEditPassword = view.findViewById(R.id.fragment_set_password_by_phone_password);
        mEditVerificationCode = view.findViewById(R.id.fragment_set_password_by_phone_sms_code);
        mTextSendVerificationCode = view.findViewById(R.id.fragment_set_password_by_phone_sms_send);
        mButtonSubmit = view.findViewById(R.id.fragment_set_password_by_phone_submit);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One watcher serves all three fields, and only onTextChanged acts, re-checking the submit
        // button after every edit to any of them.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateFormState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mTextSendVerificationCode.setOnClickListener(new OnDebounceClickListener() {

            @Override
            public void onDebounceClick(View v) {
                String phoneNumber = UiHelper.getEditTextString(mEditPhoneNumber, true);

                // An invalid number only produces a message, and no SMS request is made.
                if (!UiHelper.isValidPhoneNumber(phoneNumber)) {
                    UiHelper.showMessage(requireContext(), getString(R.string.login_invalid_phone_number));
                } else {
                    // The resend interval comes from the config key sms_resend_duration and falls
                    // back to 60 when the config has no value; the activity and the send label are
                    // also handed to the SMS presenter.
                    mSmsPresenter.send(
                            phoneNumber,
                            ApplicationHelper.getConfigInt("sms_resend_duration", 60),
                            requireActivity(),
                            mTextSendVerificationCode
                    );
                }
            }

        });

        mButtonSubmit.setOnClickListener(new OnDebounceClickListener() {

            @Override
            public void onDebounceClick(View v) {
                // Hides the keyboard first, then passes the three field values on; the presenter's
                // mode decides whether this binds a phone or resets a password.
                SoftInputHelper.hideSoftInputInActivity(requireActivity());
                mPresenter.submit(
                        UiHelper.getEditTextString(mEditPhoneNumber, true),
                        UiHelper.getEditTextString(mEditPassword, true),
                        UiHelper.getEditTextString(mEditVerificationCode, true)
                );
            }

        });

        mEditPhoneNumber.addTextChangedListener(textWatcher);
        mEditPassword.addTextChangedListener(textWatcher);
        mEditVerificationCode.addTextChangedListener(textWatcher);

        // Runs once here so an empty form starts with the button disabled rather than waiting for
        // the first keystroke.
        updateFormState();
    }

    @Override
    public void setPresenter(PasswordByPhoneContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The button is enabled only when all three fields have content, e.g. a phone number and code
     * with an empty password leave it disabled.
     */
    private void updateFormState() {
        mButtonSubmit.setEnabled(
            UiHelper.hasContent(mEditPhoneNumber) && UiHelper.hasContent(mEditVerificationCode) && UiHelper.hasContent(mEditPassword)
        );
    }

    @Override
    public void setSmsPresenter(SmsPresenter presenter) {
        mSmsPresenter = presenter;
    }

    @Override
    public void showOnBindPhoneSuccess(Boolean result) {
        // finish() does not tear the fragment down at once, so requireContext still works for the
        // message that follows.
        requireActivity().finish();
        UiHelper.showMessage(requireContext(), getString(R.string.retrieve_account_success));
    }

    @Override
    public void showOnBindPhoneFailed(Throwable throwable) {
        // Bind failures go to the same shared error handler as retrieve failures.
        showOnApiRequestFailed(throwable);
    }

    @Override
    public void showOnRetrievePasswordSuccess(Boolean result) {
        requireActivity().finish();
        UiHelper.showMessage(requireContext(), getString(R.string.retrieve_password_success));
    }

    @Override
    public void showOnRetrievePasswordFailed(Throwable throwable) {
        showOnApiRequestFailed(throwable);
    }
}
