/*
 * Lets the user change the bound phone number. The presenter pushes the logged-in user into
 * showOnLoadSuccess on every resume, and the fragment keeps that user to check the typed current
 * number against it. The submit button is enabled only while both fields have text. A debounced
 * click runs local checks before calling the presenter's submit. On success, the fragment asks the
 * hosting activity to move to the validate stage with both numbers, and failures go to the shared
 * API-failure handler.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change;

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
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.account.setting.account.phone.OnSettingPhoneActivityEventListener;
import com.evbevan.app.ui.pages.account.setting.account.phone.SettingPhoneActivity;

import java.util.Objects;

public class SettingPhoneChangeFragment extends Fragment implements SettingPhoneChangeContract.View, OnApiRequestEventListener {

    /**
     * Holds the user from the last load; while null, a submit click does nothing after hiding the
     * keyboard.
     */
    private User mLoginUser;

    private TextView mTextBindingPhoneNumber;
    private TextInputEditText mEditCurrentPhoneNumber;
    private TextInputEditText mEditTargetPhoneNumber;
    private MaterialButton mButtonSubmit;

    private SettingPhoneChangeContract.Presenter mPresenter;
    /**
     * Stays null unless the host is a SettingPhoneActivity, in which case a successful change
     * cannot advance anywhere.
     */
    private OnSettingPhoneActivityEventListener mActivityEventListener;

    public SettingPhoneChangeFragment() {
        // Required empty public constructor
    }

    public static SettingPhoneChangeFragment newInstance() {
        Bundle args = new Bundle();
        SettingPhoneChangeFragment fragment = new SettingPhoneChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host check runs before the cast, so other hosts are simply not registered as the
        // event listener.
        if (requireActivity() instanceof SettingPhoneActivity) {
            mActivityEventListener = (OnSettingPhoneActivityEventListener) requireActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting_phone_change, container, false);
        // Bind layout to local variables
        mTextBindingPhoneNumber = view.findViewById(R.id.fragment_setting_phone_change_binding_phone_number);
        mEditCurrentPhoneNumber = view.findViewById(R.id.fragment_setting_phone_change_current_phone);
        mEditTargetPhoneNumber = view.findViewById(R.id.fragment_setting_phone_change_target_phone);
        mButtonSubmit = view.findViewById(R.id.fragment_setting_phone_change_submit);
        // Return the view of fragment
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One watcher serves both fields, because the button state depends on the pair, not on
        // either field alone.
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After either phone number has changed, update the form state
                updateFormState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mEditCurrentPhoneNumber.addTextChangedListener(afterTextChangedListener);
        mEditTargetPhoneNumber.addTextChangedListener(afterTextChangedListener);

        // The debounced listener keeps rapid taps from firing several submissions.
        mButtonSubmit.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View view) {
                // The keyboard is hidden first, so it also closes when a check below stops the
                // submission.
                SoftInputHelper.hideSoftInputInActivity(requireActivity());
                // Without a loaded user there is nothing to compare the current number with, so
                // the click is dropped silently.
                if (mLoginUser == null) {
                    return;
                }
                String currentPhone = UiHelper.getEditTextString(mEditCurrentPhoneNumber, true);
                String targetPhone = UiHelper.getEditTextString(mEditTargetPhoneNumber, true);
                // The typed current number must equal the stored phone exactly, via
                // Objects.equals, so any difference in the text counts as a mismatch.
                if (!Objects.equals(currentPhone, mLoginUser.getPhone())) {
                    UiHelper.showMessage(requireContext(), getString(R.string.current_phone_number_mismatch));
                    return;
                }
                // Example: with stored phone A, typing A into both fields passes the previous
                // check but stops here with the identical-number message.
                if (Objects.equals(currentPhone, targetPhone)) {
                    UiHelper.showMessage(requireContext(), getString(R.string.identical_target_phone_number));
                    return;
                }
                // Format is checked only for the target number; the current one was already
                // matched against the stored value.
                if (!UiHelper.isValidPhoneNumber(targetPhone)) {
                    UiHelper.showMessage(requireContext(), getString(R.string.invalid_target_phone_number));
                    return;
                }
                // Reached only when all three checks pass; loading and the result are handled by
                // the presenter and the callbacks below.
                mPresenter.submit(currentPhone, targetPhone);
            }
        });

        // Sets the initial button state before any typing, so an empty form starts with the button
        // disabled.
        updateFormState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is injected through setPresenter; if none is set yet, nothing loads and
        // the user stays null.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void setPresenter(SettingPhoneChangeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showOnLoadSuccess(User user) {
        // The user is stored even when null, which clears any earlier user and blocks submission
        // until the next load.
        mLoginUser = user;
        if (null != user) {
            // Only a masked form of the phone, from sensitivePhoneNumber, is shown in the binding
            // label.
            mTextBindingPhoneNumber.setText(getString(R.string.account_binding_phone_number, UiHelper.sensitivePhoneNumber(user.getPhone())));
        }
    }

    @Override
    public void showOnChangePhoneNumberSuccess(Boolean result, String currentPhone, String targetPhone) {
        // The Boolean result is not checked here; any successful response moves the activity on
        // with both numbers.
        if (mActivityEventListener != null) {
            mActivityEventListener.onValidateStage(currentPhone, targetPhone);
        }
    }

    @Override
    public void showOnChangePhoneNumberFailed(Throwable e) {
        // Delegates to the shared handler from OnApiRequestEventListener so errors look the same
        // as on other API screens.
        showOnApiRequestFailed(e);
    }

    private void updateFormState() {
        // Requires text in both fields; validity is checked only on click.
        mButtonSubmit.setEnabled(UiHelper.hasContent(mEditCurrentPhoneNumber) && UiHelper.hasContent(mEditTargetPhoneNumber));
    }
}
