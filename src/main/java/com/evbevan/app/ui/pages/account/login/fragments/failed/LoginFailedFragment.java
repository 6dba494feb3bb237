/*
 * Shows why a login failed. The fragment inflates a fixed layout and, each time it resumes, asks
 * the hosting login activity for the stored login error and shows it. A response error with code
 * 419 gets a dialog with an appeal action and a confirm action. Any other error gets a plain
 * message, and a null error shows nothing. The listener is bound in onAttach, so with a host that
 * is not a LoginActivity it stays null and onResume shows nothing.
 */
package com.evbevan.app.ui.pages.account.login.fragments.failed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.common.api.HttpResponseErrorException;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.pages.account.login.LoginActivity;
import com.evbevan.app.ui.pages.account.login.OnLoginActivityEventListener;

public class LoginFailedFragment extends Fragment {

    // events
    private OnLoginActivityEventListener mActivityEventListener;

    /**
     * Get "failed" instance
     *
     * @return LoginFailedFragment
     */
    public static LoginFailedFragment newInstance() {

        Bundle arguments = new Bundle();
        LoginFailedFragment fragment = new LoginFailedFragment();

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        if (requireActivity() instanceof LoginActivity) {

            mActivityEventListener = (OnLoginActivityEventListener) requireActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_login_failed, container, false);
    }

    @Override
    public void onResume() {

        super.onResume();

        if (mActivityEventListener != null) {

            // The error is fetched again on every resume, not once. Coming back to this fragment
            // (for example, after the appeal page) shows the error again whenever the listener
            // still returns one.
            Throwable throwable = mActivityEventListener.onGetLoginException();

            if (throwable instanceof HttpResponseErrorException) {

                HttpResponseErrorException exception = (HttpResponseErrorException) throwable;

                if (exception.getCode() == 419) {

                    // Because setCancelable(false) is set, back and outside taps cannot close the
                    // dialog, so the user must pick a button. Appeal opens the detail page for the
                    // key "account-banned-appeal", and confirm reports login completion to the
                    // hosting activity.
                    new MaterialAlertDialogBuilder(requireActivity())
                            .setTitle(R.string.alert_dialog_title_account_banned)
                            .setMessage(exception.getMessage())
                            .setCancelable(false)
                            .setNegativeButton(R.string.appeal, (dialog, which) -> ActivityHelper.startPageDetailActivity(requireActivity(), "account-banned-appeal"))
                            .setPositiveButton(R.string.confirm, (dialog, which) -> mActivityEventListener.onLoginComplete())
                            .show();

                } else {

                    UiHelper.showMessage(requireContext(), exception.getMessage());
                }

            } else if (throwable != null) {

                UiHelper.showMessage(requireContext(), throwable.getMessage());
            }
        }
    }
}
