/*
 * Shows the delete-account confirmation screen and routes its two buttons. Confirm opens a second
 * alert dialog, and only that dialog's positive button asks the presenter to delete the account.
 * Cancel goes to the host activity. The presenter is not created here: it arrives through
 * setPresenter and must be set before the dialog is confirmed. Success is forwarded to the host
 * activity's listener and failure to the shared API-error handler. The listener is captured in
 * onAttach only when the host is a DeleteAccountActivity; otherwise it stays null and cancel and
 * success do nothing.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.presenters.logout.OnLogoutPresenterEventListener;
import com.evbevan.app.ui.pages.account.setting.account.delete.DeleteAccountActivity;
import com.evbevan.app.ui.pages.account.setting.account.delete.OnDeleteAccountActivityEventListener;

public class DeleteAccountConfirmationFragment extends Fragment implements DeleteAccountConfirmationContract.View,
        OnLogoutPresenterEventListener {

    /**
     * Stays null when the fragment is attached to any other activity, so every use is
     * null-checked.
     */
    private OnDeleteAccountActivityEventListener mActivityEventListener;

    /**
     * Assigned only through setPresenter. It is dereferenced when the alert's confirm button is
     * pressed, so it must be non-null by then.
     */
    private DeleteAccountConfirmationContract.Presenter mPresenter;

    private MaterialButton mButtonConfirm;
    private MaterialButton mButtonCancel;

    public DeleteAccountConfirmationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment DeleteAccountConfirmationFragment.
     */
    public static DeleteAccountConfirmationFragment newInstance() {
        // The arguments are empty, but setting a Bundle means getArguments returns non-null,
        // including after the fragment is recreated.
        Bundle args = new Bundle();

        DeleteAccountConfirmationFragment fragment = new DeleteAccountConfirmationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The check is against the concrete activity class, and the cast is to the listener
        // interface.
        if (requireActivity() instanceof DeleteAccountActivity) {
            mActivityEventListener = (OnDeleteAccountActivityEventListener) requireActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_delete_account_confirmation, container, false);

        // Initialize views
        mButtonConfirm = view.findViewById(R.id.fragment_delete_account_confirmation_confirm);
        // Views are looked up here; their listeners are attached in onViewCreated, which runs
        // after this method returns the inflated view.
        mButtonCancel = view.findViewById(R.id.fragment_delete_account_confirmation_cancel);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set on button click event
        mButtonConfirm.setOnClickListener(new OnDebounceClickListener() {

            @Override
            public void onDebounceClick(View v) {
                // This is a second, modal confirmation. The account is deleted only when the
                // dialog's confirm button is pressed; its cancel button has no listener and just
                // dismisses the dialog.
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.alert_dialog_title_delete_account))
                        .setMessage(getString(R.string.alert_dialog_message_delete_account))
                        .setPositiveButton(R.string.confirm, (dialog, which) -> mPresenter.deleteAccount())
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        });
        mButtonCancel.setOnClickListener(new OnDebounceClickListener() {

            @Override
            public void onDebounceClick(View v) {
                // Cancel is ignored when there is no host listener.
                if (mActivityEventListener != null) {
                    mActivityEventListener.onDeleteAccountCancelled();
                }
            }
        });
    }

    // region [Contract]

    @Override
    public void setPresenter(DeleteAccountConfirmationContract.Presenter presenter) {
        // Called from outside the fragment. The presenter receives this fragment as its view in
        // its constructor.
        mPresenter = presenter;
    }

    @Override
    public void showOnDeleteAccountSuccess() {
        // What happens after a successful deletion is left to the host activity; nothing happens
        // here if the listener is null.
        if (mActivityEventListener != null) {
            mActivityEventListener.onDeleteAccountSuccess();
        }
    }

    @Override
    public void showOnDeleteAccountFailed(Throwable throwable) {
        // There is no screen-specific message; the throwable goes to the common API-failure
        // handler.
        showOnApiRequestFailed(throwable);
    }
    // endregion
}
