package com.evbevan.app.ui.global.components.bottomsheetdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;

/**
 * BottomSheetDialogConfirm is based on BottomSheetDialog.
 * How to quickly create a new confirm dialog derived from BottomSheetDialogConfirm:
 *
 * 1. onGetContentView must be implemented in subclass, it returns the content fragment to be shown
 * in dialog.
 *
 * 2. getDialogTitle must be implemented in subclass. The layout here needs a header, so it needs
 * to provide text title to be shown on the header from the top-level.
 *
 * 3. If needs to perform an action on confirm, onConfirm must be implemented in subclass.
 */
public abstract class BottomSheetDialogConfirm extends BottomSheetDialogBase {

    /**
     * Tag for content fragment.
     */
    private static final String TAG_CONTENT_FRAGMENT = "TAG_CONTENT_FRAGMENT";

    /**
     * Must be implemented in derived class. It decides what the top header of the dialog should be.
     *
     * @return The title string to be displayed as the header.
     */
    protected abstract CharSequence getDialogTitle();

    /**
     * Must be implemented in derived class. Specifies the content view which is shown in the body of
     * the dialog.
     *
     * @return fragment to be shown in body.
     */
    public abstract Fragment onGetContentView();

    /**
     * Runs onSetCancelButton when set properties and actions for the cancel button.
     *
     * @param cancelButton The cancel button in layout footer.
     */
    protected void onSetCancelButton(@NonNull final MaterialButton cancelButton) {
        // Do nothing
    }

    /**
     * Runs onSetConfirmButton when set properties and actions for the confirm button.
     *
     * @param confirmButton The confirm button in layout footer.
     */
    protected void onSetConfirmButton(@NonNull final MaterialButton confirmButton) {
        // Do nothing
    }

    /**
     * Runs onCancel when click the cancel button in layout footer.
     */
    protected void onCancel() {
        // Do nothing
    }

    /**
     * Runs onConfirm when click the confirm button in layout footer.
     */
    protected void onConfirm() {
        // Do nothing
    }

    /**
     * Runs onSetAction when the action area at the header is shown.
     *
     * @param actionView Action text view located at the header.
     */
    protected void onSetAction(@NonNull final TextView actionView) {
        // If the fragment is detached, the action view is left exactly as the layout inflated it.
        Context context = getContext();
        if (context != null) {
            actionView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_bottom_sheet_dialog_action_close),
                null,
                null,
                null);
            actionView.setVisibility(View.VISIBLE);
            // By default the header action just closes the dialog. onCancel and onConfirm are not
            // called.
            actionView.setOnClickListener(
                v -> dismiss()
            );
        }
    }

    /**
     * Hooks run in this order: title, action, cancel button, confirm button. All of them run
     * before the content fragment is added. On recreation, the restored content fragment is found
     * by its tag, so onGetContentView is called only on first run.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Inflate layout
        View view = inflater.inflate(R.layout.bottom_sheet_dialog_confirm, container, false);

        // Initial views
        TextView actionView;

        // Title
        TextView titleView = view.findViewById(R.id.bottom_sheet_dialog_confirm_title);
        titleView.setText(getDialogTitle());

        // Top right action
        actionView = view.findViewById(R.id.bottom_sheet_dialog_confirm_action);
        // Subclasses may override this to replace the default close action.
        onSetAction(actionView);

        // Cancel button
        MaterialButton cancelButton = view.findViewById(R.id.bottom_sheet_dialog_confirm_cancel_button);
        // This hook runs before the click listener below is set, so any click listener it installs
        // is replaced. Use onCancel for click behaviour.
        onSetCancelButton(cancelButton);
        cancelButton.setOnClickListener(
            new OnDebounceClickListener() {
                @Override
                public void onDebounceClick(@NonNull final View view) {
                    // Cancel does not dismiss the dialog. It stays open unless onCancel dismisses
                    // it.
                    onCancel();
                }
            }
        );

        // Confirm button
        MaterialButton confirmButton = view.findViewById(R.id.bottom_sheet_dialog_confirm_confirm_button);
        // This hook runs before the click listener below is set, so a click listener set here is
        // replaced. Use onConfirm instead.
        onSetConfirmButton(confirmButton);
        confirmButton.setOnClickListener(
            new OnDebounceClickListener() {
                @Override
                public void onDebounceClick(@NonNull final View view) {
                    // onConfirm runs before dismiss. If it throws, the dialog stays open.
                    onConfirm();
                    dismiss();
                }
            }
        );

        // Place content fragment
        if (getChildFragmentManager().findFragmentByTag(TAG_CONTENT_FRAGMENT) == null) {
            // First run
            getChildFragmentManager().beginTransaction()
                .add(R.id.bottom_sheet_dialog_confirm_fragment_container, onGetContentView(), TAG_CONTENT_FRAGMENT)
                .commit();
        }

        return view;
    }

}
