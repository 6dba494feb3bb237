/*
 * Provides the phone-and-verification-code login form and also lets the user request a code. Two
 * presenters are set from outside: an SmsPresenter that sends the code, and the login presenter
 * that submits the form and calls back showOnLoginSuccess or showOnLoginFailed. As in the password
 * form, updateFormState enables submit only when both fields have content and the agreement box is
 * checked. Switching to password login goes through the host's listener, and the help text opens a
 * bottom sheet menu.
 */
package com.evbevan.app.ui.pages.account.login.fragments.sms;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.ui.global.components.texthtml.TextHtmlHelper;
import com.evbevan.app.ui.global.components.texthtml.TextHtmlLinkClickListener;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.global.presenters.sms.OnSmsPresenterEventListener;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.login.OnLoginActivityEventListener;
import com.evbevan.app.ui.pages.account.login.menus.BottomSheetMenuLoginHelp;

public class LoginSmsFragment extends Fragment implements LoginSmsContract.View, OnApiRequestEventListener, OnSmsPresenterEventListener {

    // view
    private TextInputEditText mEditPhoneNumber;
    private TextInputEditText mEditVerificationCode;
    private MaterialButton mButtonSubmit;
    private TextView mViewSendVerificationCode;
    private CheckedTextView mCheckBoxAgreements;

    // data
    private LoginSmsContract.Presenter mPresenter;
    /**
     * Assigned through setSmsPresenter, which must happen before the send view is tapped, because
     * the send handler uses this field without a null check.
     */
    private SmsPresenter mSmsPresenter;

    // events
    private OnLoginActivityEventListener mLoginEventListener;

    // menu
    private BottomSheetMenuLoginHelp mMenuHelp;

    /**
     * Get "login by sms" instance.
     *
     * @return fragment instance
     */
    public static LoginSmsFragment newInstance() {

        Bundle arguments = new Bundle();
        LoginSmsFragment fragment = new LoginSmsFragment();

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void setPresenter(final LoginSmsContract.Presenter presenter) {

        mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mMenuHelp = new BottomSheetMenuLoginHelp(requireActivity());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_login_sms, container, false);

        // agreements
        View.OnClickListener agreementOnClickListener = v -> {

            // Runs for taps on both the checkbox and the agreement text, so either one toggles the
            // box and refreshes the submit state.
            mCheckBoxAgreements.toggle();
            updateFormState();
        };
        mCheckBoxAgreements = view.findViewById(R.id.fragment_login_sms_agreements_checkbox);
        mCheckBoxAgreements.setOnClickListener(agreementOnClickListener);
        // Uses the auto-register version of the agreement string, not the one shown in the
        // password form.
        TextHtmlHelper.showTextHtmlLinkClickable(
                view.findViewById(R.id.fragment_login_sms_agreements),
                getString(R.string.login_agreements_auto_register),
                new TextHtmlLinkClickListener(requireActivity()),
                agreementOnClickListener);

        // login by password
        TextView textLoginByPassword = view.findViewById(R.id.fragment_login_sms_by_password);

        textLoginByPassword.setOnClickListener(new OnDebounceClickListener() {

            @Override
            public void onDebounceClick(View v) {

                // Does nothing when the host does not implement OnLoginActivityEventListener.
                if (mLoginEventListener != null) {

                    mLoginEventListener.showLoginByPasswordFragment();
                }
            }
        });

        // text watcher
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Updates on every keystroke in either field, because this one watcher is attached to
            // both the phone and the code inputs.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                updateFormState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        // phone number
        mEditPhoneNumber = view.findViewById(R.id.fragment_login_sms_phone_number);
        mEditPhoneNumber.addTextChangedListener(textWatcher);

        // send verification code
        mViewSendVerificationCode = view.findViewById(R.id.fragment_login_sms_send_verification_code);
        mViewSendVerificationCode.setOnClickListener(v -> {

            // The number is checked before sending. An invalid number only shows a message and
            // never reaches mSmsPresenter.
            String phoneNumber = UiHelper.getEditTextString(mEditPhoneNumber, true);

            if (UiHelper.isValidPhoneNumber(phoneNumber)) {

                // The resend duration is read from app config under "sms_resend_duration", with 60
                // as the fallback passed to getConfigInt. The activity and the send view itself
                // are passed along with it.
                mSmsPresenter.send(
                        phoneNumber,
                        ApplicationHelper.getConfigInt("sms_resend_duration", 60),
                        requireActivity(),
                        mViewSendVerificationCode
                );

            } else {

                UiHelper.showMessage(requireContext(), getString(R.string.login_invalid_phone_number));
            }
        });

        // verification code
        mEditVerificationCode = view.findViewById(R.id.fragment_login_sms_verification_code);
        mEditVerificationCode.addTextChangedListener(textWatcher);

        // login button
        mButtonSubmit = view.findViewById(R.id.fragment_login_sms_submit);
        mButtonSubmit.setOnClickListener(new OnDebounceClickListener() {

            // Both values are read with the same flag. The handler relies on updateFormState
            // having enabled the button rather than checking the fields, and it needs setPresenter
            // to have been called.
            @Override
            public void onDebounceClick(View v) {

                // hide soft input
                SoftInputHelper.hideSoftInputInActivity(requireActivity());
                // call presenter
                mPresenter.login(
                        UiHelper.getEditTextString(mEditPhoneNumber, true),
                        UiHelper.getEditTextString(mEditVerificationCode, true)
                );
            }
        });
        // update form state
        updateFormState();

        // help
        TextView textHelp = view.findViewById(R.id.fragment_login_sms_help);

        textHelp.setOnClickListener(new OnDebounceClickListener() {

            @Override
            public void onDebounceClick(View v) {

                mMenuHelp.show();
            }
        });

        return view;
    }

    /**
     * Update the state of the login form.
     */
    private void updateFormState() {

        // Reads both inputs, the checkbox and mButtonSubmit, so the first call in onCreateView
        // comes only after all of them are assigned. For example, with both fields filled but the
        // box unchecked, the button stays disabled until the checkbox or the agreement text is
        // tapped.
        mButtonSubmit.setEnabled(UiHelper.hasContent(mEditPhoneNumber) && UiHelper.hasContent(mEditVerificationCode) && mCheckBoxAgreements.isChecked());
    }

    @Override
    public void onAttach(final Context context) {

        super.onAttach(context);

        // bind event listeners
        if (requireActivity() instanceof OnLoginActivityEventListener) {

            // onAttach runs before onCreateView, so the click handlers built there find this field
            // set whenever the host implements the interface.
            mLoginEventListener = (OnLoginActivityEventListener) requireActivity();
        }
    }

    @Override
    public void setSmsPresenter(SmsPresenter presenter) {

        mSmsPresenter = presenter;
    }

    @Override
    public void showOnLoginFailed(final Throwable throwable) {

        // Uses the default error display from OnApiRequestEventListener.
        showOnApiRequestFailed(throwable);
    }

    @Override
    public void showOnLoginSuccess(final LoginInfo loginInfo) {

        if (mLoginEventListener != null) {

            // Completion goes to the host; by this point the presenter has already saved the login
            // info.
            mLoginEventListener.onLoginComplete();
        }
    }
}
