/*
 * Provides the phone-and-password login form and passes submission to its presenter. Every edit
 * and agreement toggle goes through updateFormState, which enables the submit button only when
 * both fields have content and the agreement box is checked. A submit click hides the keyboard and
 * calls the presenter. The presenter later calls showOnLoginSuccess or showOnLoginFailed, which
 * forward to the host's login listener or to the shared API-error display. setPresenter must be
 * called before the first submit, because mPresenter is used without a null check.
 */
package com.evbevan.app.ui.pages.account.login.fragments.password;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.ui.global.components.texthtml.TextHtmlHelper;
import com.evbevan.app.ui.global.components.texthtml.TextHtmlLinkClickListener;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.account.login.OnLoginActivityEventListener;
import com.evbevan.app.ui.pages.account.login.menus.BottomSheetMenuLoginHelp;

public class LoginPasswordFragment extends Fragment implements LoginPasswordContract.View, OnApiRequestEventListener {

    // view
    private TextInputEditText mEditPhone;
    private TextInputEditText mEditPassword;
    private CheckedTextView mCheckBoxAgreements;
    private Button mButtonSubmit;

    // data
    private LoginPasswordContract.Presenter mPresenter;

    // events
    private OnLoginActivityEventListener mLoginEventListener;

    // menu
    private BottomSheetMenuLoginHelp mMenuHelp;

    /**
     * Get "login by password" instance.
     *
     * @return LoginPasswordFragment
     */
    public static LoginPasswordFragment newInstance() {

        Bundle arguments = new Bundle();
        LoginPasswordFragment fragment = new LoginPasswordFragment();

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void setPresenter(final LoginPasswordContract.Presenter presenter) {

        mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The help sheet is created once in onCreate, so every tap on the help text shows the same
        // instance.
        mMenuHelp = new BottomSheetMenuLoginHelp(requireActivity());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_login_password, container, false);

        // views
        mEditPhone = view.findViewById(R.id.fragment_login_password_phone);
        mEditPassword = view.findViewById(R.id.fragment_login_password_password);
        mButtonSubmit = view.findViewById(R.id.fragment_login_password_submit);

        // agreements
        View.OnClickListener agreementOnClickListener = v -> {

            // Runs for taps on both the checkbox and the agreement text, so tapping either one
            // toggles the box and re-checks the submit button. It reads mCheckBoxAgreements only
            // when tapped, and that field is assigned just below, before any click can happen.
            mCheckBoxAgreements.toggle();
            updateFormState();
        };
        mCheckBoxAgreements = view.findViewById(R.id.fragment_login_password_agreements_checkbox);
        mCheckBoxAgreements.setOnClickListener(agreementOnClickListener);
        // The agreement text gets a link click listener and also the same toggle listener as the
        // checkbox.
        TextHtmlHelper.showTextHtmlLinkClickable(
                view.findViewById(R.id.fragment_login_password_agreements),
                getString(R.string.login_agreements),
                new TextHtmlLinkClickListener(requireActivity()),
                agreementOnClickListener);

        // text watcher
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Both input fields share this watcher, so editing either one re-checks whether
                // submit is enabled.
                updateFormState();
            }
        };
        mEditPhone.addTextChangedListener(textWatcher);
        mEditPassword.addTextChangedListener(textWatcher);
        // Sets the first enabled state once all four views are assigned. Without this call, the
        // button keeps whatever state the layout gives it until the first edit or toggle.
        updateFormState();

        // button
        mButtonSubmit.setOnClickListener(new OnDebounceClickListener() {

            @Override
            public void onDebounceClick(View v) {

                // hide soft input
                SoftInputHelper.hideSoftInputInActivity(requireActivity());

                // get phone number
                String phone = UiHelper.getEditTextString(mEditPhone, true);
                // get password
                String password = UiHelper.getEditTextString(mEditPassword, false);

                // Phone and password are read with different flags passed to getEditTextString.
                // The handler does no checks of its own and relies on the button being enabled
                // only when both fields have content and the box is checked.
                mPresenter.login(phone, password);
            }
        });

        // login by mobile
        TextView textLoginByMobile = view.findViewById(R.id.fragment_login_password_by_mobile);
        textLoginByMobile.setOnClickListener(new OnDebounceClickListener() {

            @Override
            public void onDebounceClick(View v) {

                // Switching to SMS login is left to the host; with no listener bound, the tap does
                // nothing.
                if (mLoginEventListener != null) {

                    mLoginEventListener.showLoginBySmsFragment();
                }
            }
        });

        // help
        TextView textHelp = view.findViewById(R.id.fragment_login_password_help);

        textHelp.setOnClickListener(new OnDebounceClickListener() {

            @Override
            public void onDebounceClick(View v) {

                mMenuHelp.show();
            }
        });

        return view;
    }

    @Override
    public void onAttach(final Context context) {

        super.onAttach(context);

        // bind event listeners
        if (requireActivity() instanceof OnLoginActivityEventListener) {

            // onAttach runs before onCreate and onCreateView, so the click handlers set up in
            // onCreateView find this field already set whenever the host implements the interface.
            mLoginEventListener = (OnLoginActivityEventListener) requireActivity();
        }
    }

    @Override
    public void showOnLoginFailed(final Throwable throwable) {

        // Uses the default error display that comes from OnApiRequestEventListener.
        showOnApiRequestFailed(throwable);
    }

    @Override
    public void showOnLoginSuccess(final LoginInfo loginInfo) {

        if (mLoginEventListener != null) {

            // Only signals completion; the presenter has already stored the login info before
            // calling this.
            mLoginEventListener.onLoginComplete();
        }
    }

    /**
     * Update the state of the login form.
     */
    private void updateFormState() {

        // Reads all four views, so it must not run before onCreateView assigns them. For example,
        // with a filled phone and password but the box unchecked, the button stays disabled.
        mButtonSubmit.setEnabled(UiHelper.hasContent(mEditPhone) && UiHelper.hasContent(mEditPassword) && mCheckBoxAgreements.isChecked());
    }
}
