/*
 * Shows an SMS code form that confirms a phone number change, and passes what the user types to
 * the presenter. Before onViewCreated runs, the host must pass both numbers through
 * setPhoneNumbers and set the three presenters, because the view reads them as soon as it is
 * built. Tapping send asks the SMS presenter to text the target number. Tapping submit sends both
 * numbers and the code to the presenter. On success a confirm dialog starts logout, and only after
 * logout succeeds is the host activity told that the phone was updated.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate;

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
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.global.presenters.logout.OnLogoutPresenterEventListener;
import com.evbevan.app.ui.global.presenters.sms.OnSmsPresenterEventListener;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.phone.OnSettingPhoneActivityEventListener;
import com.evbevan.app.ui.pages.account.setting.account.phone.SettingPhoneActivity;

public class SettingPhoneValidateFragment extends Fragment implements
        SettingPhoneValidateContract.View, OnSmsPresenterEventListener, OnLogoutPresenterEventListener {

    private MaterialButton mButtonSubmit;
    private TextView mTextPhoneNumber;
    private TextView mTextVerificationSend;
    private TextInputEditText mEditVerificationCode;

    /**
     * This is set only when the host is a SettingPhoneActivity. With any other host it stays null,
     * and then both click handlers return without doing anything.
     */
    private OnSettingPhoneActivityEventListener mActivityEventListener;
    private SettingPhoneValidateContract.Presenter mPresenter;
    private SmsPresenter mSmsPresenter;
    private LogoutPresenter mLogoutPresenter;

    /**
     * These come from setPhoneNumbers. The target number is read when the view is built and on
     * each send; the current number is read only on submit.
     */
    private String mCurrentPhone;
    private String mTargetPhone;

    public static SettingPhoneValidateFragment newInstance() {
        // The bundle stays empty. The phone numbers arrive through setPhoneNumbers instead of
        // through the arguments.
        Bundle args = new Bundle();
        SettingPhoneValidateFragment fragment = new SettingPhoneValidateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check is for SettingPhoneActivity but the cast is to the listener interface, so the
        // host class has to implement that interface.
        if (requireActivity() instanceof SettingPhoneActivity) {
            mActivityEventListener = (OnSettingPhoneActivityEventListener) requireActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached; the container attaches it. The field
        // lookups below depend on the IDs in this shared authentication layout.
        View view = inflater.inflate(R.layout.fragment_account_authentication, container, false);

        mTextPhoneNumber = view.findViewById(R.id.fragment_account_authentication_phone_number);
        mEditVerificationCode = view.findViewById(R.id.fragment_account_authentication_sms_code);
        mTextVerificationSend = view.findViewById(R.id.fragment_account_authentication_sms_send);
        mButtonSubmit = view.findViewById(R.id.fragment_account_authentication_submit);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every edit re-evaluates the submit button, so it is enabled only while the code field
        // has content.
        mEditVerificationCode.addTextChangedListener(new TextWatcher() {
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
        });

        mTextVerificationSend.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // Without a host listener no SMS is requested.
                if (mActivityEventListener == null) {
                    return;
                }
                // The target number is checked before anything is sent. An invalid number only
                // shows a message and makes no request.
                if (!UiHelper.isValidPhoneNumber(mTargetPhone)) {
                    UiHelper.showMessage(requireContext(), getString(R.string.invalid_target_phone_number));
                    return;
                }
                // The resend wait is read from the config key sms_resend_duration and defaults to
                // 60. The send label itself is handed to the SMS presenter along with the
                // activity.
                mSmsPresenter.send(
                    mTargetPhone,
                    ApplicationHelper.getConfigInt("sms_resend_duration", 60),
                    requireActivity(),
                    mTextVerificationSend
                );
            }
        });

        // The label shows the target number after sensitivePhoneNumber has masked it, so
        // mTargetPhone must already be set when the view is created.
        mTextPhoneNumber.setText(
            getString(R.string.account_validating_phone_number, UiHelper.sensitivePhoneNumber(mTargetPhone))
        );

        mButtonSubmit.setText(getString(R.string.complete));
        mButtonSubmit.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // The keyboard is hidden before the listener check, so it closes even when the
                // submit does nothing.
                SoftInputHelper.hideSoftInputInActivity(requireActivity());
                if (mActivityEventListener == null) {
                    return;
                }

                // The result comes back through showOnUpdatePhoneNumberSuccess or
                // showOnUpdatePhoneNumberFailed.
                mPresenter.submit(
                    mCurrentPhone,
                    mTargetPhone,
                    UiHelper.getEditTextString(mEditVerificationCode, true)
                );
            }
        });

        // This sets the starting state: the button is disabled while the code field is empty.
        updateFormState();
    }

    @Override
    public void setPresenter(SettingPhoneValidateContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setSmsPresenter(SmsPresenter presenter) {
        mSmsPresenter = presenter;
    }

    @Override
    public void setLogoutPresenter(LogoutPresenter presenter) {
        mLogoutPresenter = presenter;
    }

    @Override
    public void showOnUpdatePhoneNumberSuccess(Boolean data) {
        // The Boolean result is not examined. Any successful response opens this dialog, and
        // confirming it calls logout on the injected logout presenter.
        UiHelper.showMessageConfirm(
            requireContext(),
            getString(R.string.update_phone_number_success),
            (dialog, which) -> mLogoutPresenter.logout()
        );
    }

    @Override
    public void showOnUpdatePhoneNumberFailed(Throwable e) {
        // Update errors go through the shared API failure display.
        showOnApiRequestFailed(e);
    }

    @Override
    public void showOnLogoutSuccess() {
        if (mActivityEventListener != null) {
            mActivityEventListener.onPhoneUpdated();
        }
    }

    private void updateFormState() {
        mButtonSubmit.setEnabled(UiHelper.hasContent(mEditVerificationCode));
    }

    /**
     * Call this before onViewCreated, because the masked label is built from mTargetPhone there. A
     * later call changes only what send and submit read.
     */
    public void setPhoneNumbers(String currentPhone, String targetPhone) {
        mCurrentPhone = currentPhone;
        mTargetPhone = targetPhone;
    }
}
