/*
 * Shows the signed-in user's masked phone number and a form for a new password plus an SMS code.
 * onResume asks the presenter to load the user, which calls back into showOnLoadSuccess, and the
 * stored user gates both the send-code and the submit clicks. The submit button is enabled only
 * while both fields have content, and this is rechecked on every text change. The two presenters
 * arrive through setters and must be set before a click reaches them. On success, a confirmation
 * dialog hands control to the hosting activity.
 */
package com.evbevan.app.ui.pages.account.setting.account.password.fragment;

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
import com.evbevan.app.ui.pages.account.setting.account.password.OnSettingPasswordActivityEventListener;

public class SettingPasswordFragment extends Fragment implements SettingPasswordContract.View, OnSmsPresenterEventListener {

    /**
     * Set only when the hosting activity implements the listener and null otherwise, so every call
     * through it is guarded.
     */
    private OnSettingPasswordActivityEventListener mActivityEventListener;

    private SettingPasswordContract.Presenter mPresenter;

    /**
     * The last user passed to showOnLoadSuccess. It is null until a load delivers one, and both
     * click handlers return early while it is null.
     */
    private User mLoginUser;

    private TextView mTextPhoneNumber;
    private TextInputEditText mEditPassword;
    private TextInputEditText mEditVerificationCode;
    private TextView mTextSendVerificationCode;
    private MaterialButton mButtonSubmit;

    /**
     * Supplied by setSmsPresenter. The send-code click calls it without a null check, so it has to
     * be set before the view can be clicked.
     */
    private SmsPresenter mSmsPresenter;

    public SettingPasswordFragment() {
    }

    public static SettingPasswordFragment newInstance() {
        Bundle args = new Bundle();
        SettingPasswordFragment fragment = new SettingPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(SettingPasswordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The activity itself, not the context argument, is checked for the listener interface.
        if (requireActivity() instanceof OnSettingPasswordActivityEventListener) {
            mActivityEventListener = (OnSettingPasswordActivityEventListener)requireActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_setting_password, container, false);

        mTextPhoneNumber = rootView.findViewById(R.id.fragment_setting_password_phone_number);
        mEditPassword = rootView.findViewById(R.id.fragment_setting_password_password);
        mEditVerificationCode = rootView.findViewById(R.id.fragment_setting_password_sms_code);
        mTextSendVerificationCode = rootView.findViewById(R.id.fragment_setting_password_sms_send);
        mButtonSubmit = rootView.findViewById(R.id.fragment_setting_password_submit);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // One watcher is shared by both fields, so editing either one re-evaluates the submit
        // button.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateFormState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }

        };

        mTextSendVerificationCode.setOnClickListener(new OnDebounceClickListener() {

            @Override
            public void onDebounceClick(View v) {
                // With no user loaded there is no phone number to send the code to, so the click
                // is ignored.
                if (mLoginUser == null) {
                    return;
                }

                String phoneNumber = mLoginUser.getPhone();
                // The resend wait is read from app config under sms_resend_duration, with 60 as
                // the default. The send view and the activity are passed along with it.
                int resendDuration = ApplicationHelper.getConfigInt("sms_resend_duration", 60);

                mSmsPresenter.send(phoneNumber, resendDuration, requireActivity(), mTextSendVerificationCode);
            }

        });

        mButtonSubmit.setOnClickListener(new OnDebounceClickListener() {

            @Override
            public void onDebounceClick(View v) {
                // The keyboard is hidden before the user check, so it closes even when the click
                // is otherwise ignored.
                SoftInputHelper.hideSoftInputInActivity(requireActivity());

                if (mLoginUser == null) {
                    return;
                }

                // Both values go straight to the presenter. No length or format check happens here
                // beyond the button's enabled state.
                String newPassword = UiHelper.getEditTextString(mEditPassword, true);
                String verificationCode = UiHelper.getEditTextString(mEditVerificationCode, true);

                mPresenter.submit(newPassword, verificationCode);
            }

        });

        mEditPassword.addTextChangedListener(textWatcher);
        mEditVerificationCode.addTextChangedListener(textWatcher);

        // Sets the initial enabled state, since the watcher only fires on later edits.
        updateFormState();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so the shown number follows changes made while the screen was
        // away. Nothing loads while no presenter is set.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void showOnLoadSuccess(User user) {
        // The field is overwritten even with null, which makes both click handlers return early
        // again. The label and the activity callback run only for a non-null user.
        mLoginUser = user;

        if (user != null) {
            mTextPhoneNumber.setText(getString(R.string.account_binding_phone_number,
                    UiHelper.sensitivePhoneNumber(user.getPhone())));

            if (mActivityEventListener != null) {
                mActivityEventListener.onUserInfoLoaded(user);
            }
        }
    }

    @Override
    public void showOnUpdatePasswordSuccess(boolean success) {
        // The success flag is not consulted. The activity is told only after the user confirms the
        // dialog.
        UiHelper.showMessageConfirm(requireContext(), getString(R.string.update_password_success), (dialogInterface, which) -> {
            if (mActivityEventListener != null) {
                mActivityEventListener.onPasswordUpdated();
            }
        });
    }

    @Override
    public void showOnUpdatePasswordFailed(Throwable error) {
        showOnApiRequestFailed(error);
    }

    @Override
    public void setSmsPresenter(SmsPresenter presenter) {
        mSmsPresenter = presenter;
    }

    /**
     * The code field is checked first. For example, with the code empty the first hasContent is
     * false, the password is not checked at all, and the button is disabled.
     */
    private void updateFormState() {
        mButtonSubmit.setEnabled(UiHelper.hasContent(mEditVerificationCode) && UiHelper.hasContent(mEditPassword));
    }

}
