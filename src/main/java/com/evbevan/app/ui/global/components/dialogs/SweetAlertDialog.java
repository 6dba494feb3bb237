/*
 * DialogFragment that shows a Material alert with an optional icon picked by type, a title, a
 * message and up to two buttons. The type travels in the arguments bundle from newInstance. Texts
 * and listeners are set on the instance through the chained setters. onCreateDialog starts with
 * every part hidden, then reveals the icon for a known type and each part whose text is non-empty.
 * Each button click runs its listener, if any, then dismisses. onSaveInstanceState and onCreate
 * carry texts across recreation, dropping the text of any button that had a listener.
 */
package com.evbevan.app.ui.global.components.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;

/**
 * A dialog like SweetAlert
 */
public class SweetAlertDialog extends DialogFragment {

    public static final String TAG = "SWEET_ALERT_DIALOG";

    /**
     * Type values read in onCreateDialog to choose the icon. Any other value, including the 0 that
     * getInt returns when no type was stored, shows no icon.
     */
    public static final int SWEET_ALERT_DIALOG_SUCCESS = 1;
    public static final int SWEET_ALERT_DIALOG_ERROR = 2;
    public static final int SWEET_ALERT_DIALOG_WARNING = 3;
    public static final int SWEET_ALERT_DIALOG_INFO = 4;
    public static final int SWEET_ALERT_DIALOG_QUESTION = 5;

    /**
     * The type key is used in the arguments bundle. The text keys are used only in the saved state
     * bundle.
     */
    private static final String DATA_KEY_TYPE = "SWEET_ALERT_DIALOG_TYPE";
    private static final String DATA_KEY_CONFIRM_TEXT = "SWEET_ALERT_DIALOG_CONFIRM_TEXT";
    private static final String DATA_KEY_CANCEL_TEXT = "SWEET_ALERT_DIALOG_CANCEL_TEXT";
    private static final String DATA_KEY_TITLE = "SWEET_ALERT_DIALOG_TITLE";
    private static final String DATA_KEY_MESSAGE = "SWEET_ALERT_DIALOG_MESSAGE";

    /**
     * Texts are read only once, in onCreateDialog, so the setters must be called before the dialog
     * is shown. Texts are kept across recreation; a button whose listener was set is not.
     */
    private CharSequence mConfirmButtonText;
    private View.OnClickListener mConfirmButtonClickListener;
    private CharSequence mCancelButtonText;
    private View.OnClickListener mCancelButtonClickListener;
    private CharSequence mTitle;
    private CharSequence mMessage;

    public static SweetAlertDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(DATA_KEY_TYPE, type);

        SweetAlertDialog fragment = new SweetAlertDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, so the values from the setters stay. After recreation the saved
        // texts replace them, and a button text saved as null leaves that button hidden.
        if (savedInstanceState != null) {
            mConfirmButtonText = savedInstanceState.getCharSequence(DATA_KEY_CONFIRM_TEXT);
            mCancelButtonText = savedInstanceState.getCharSequence(DATA_KEY_CANCEL_TEXT);
            mTitle = savedInstanceState.getCharSequence(DATA_KEY_TITLE);
            mMessage = savedInstanceState.getCharSequence(DATA_KEY_MESSAGE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Listeners cannot be saved, so a button that had one is not brought back after recreation.
        outState.putCharSequence(DATA_KEY_CONFIRM_TEXT, mConfirmButtonClickListener == null ? mConfirmButtonText : null);
        outState.putCharSequence(DATA_KEY_CANCEL_TEXT, mCancelButtonClickListener == null ? mCancelButtonText : null);
        // Title and message are saved as they are, since they have no listener that could be lost.
        outState.putCharSequence(DATA_KEY_TITLE, mTitle);
        outState.putCharSequence(DATA_KEY_MESSAGE, mMessage);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the dialog builder places it through setView.
        View view = getLayoutInflater().inflate(R.layout.dialog_sweet_alert, null, false);

        TextView textDialogTitle = view.findViewById(R.id.dialog_sweet_alert_title);
        TextView textDialogMessage = view.findViewById(R.id.dialog_sweet_alert_message);
        MaterialButton btnConfirm = view.findViewById(R.id.dialog_sweet_alert_confirm_button);
        MaterialButton btnCancel = view.findViewById(R.id.dialog_sweet_alert_cancel_button);

        // Every part starts hidden so that it appears only when its data below is present.
        textDialogTitle.setVisibility(View.GONE);
        textDialogMessage.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.GONE);

        ImageView imgIcon = view.findViewById(R.id.dialog_sweet_alert_icon);
        imgIcon.setVisibility(View.GONE);

        // With no arguments, as with a fragment built without newInstance, every part stays
        // hidden, texts included, leaving an empty dialog.
        Bundle intent = getArguments();
        if (intent != null) {
            int type = intent.getInt(DATA_KEY_TYPE);

            // Set icon
            switch (type) {
                case SWEET_ALERT_DIALOG_SUCCESS:
                    imgIcon.setVisibility(View.VISIBLE);
                    imgIcon.setImageResource(R.drawable.ic_alert_dialog_icon_success);
                    break;
                case SWEET_ALERT_DIALOG_ERROR:
                    imgIcon.setVisibility(View.VISIBLE);
                    imgIcon.setImageResource(R.drawable.ic_alert_dialog_icon_error);
                    break;
                case SWEET_ALERT_DIALOG_WARNING:
                    imgIcon.setVisibility(View.VISIBLE);
                    imgIcon.setImageResource(R.drawable.ic_alert_dialog_icon_warning);
                    break;
                case SWEET_ALERT_DIALOG_INFO:
                    imgIcon.setVisibility(View.VISIBLE);
                    imgIcon.setImageResource(R.drawable.ic_alert_dialog_icon_info);
                    break;
                case SWEET_ALERT_DIALOG_QUESTION:
                    imgIcon.setVisibility(View.VISIBLE);
                    imgIcon.setImageResource(R.drawable.ic_alert_dialog_icon_question);
                    break;
                default: // just nothing
            }

            // Set title
            if (mTitle != null && mTitle.length() > 0) {
                // A null or empty title keeps the view gone rather than showing a blank line.
                textDialogTitle.setVisibility(View.VISIBLE);
                textDialogTitle.setText(mTitle);
            }

            // Set message
            if (mMessage != null && mMessage.length() > 0) {
                textDialogMessage.setVisibility(View.VISIBLE);
                textDialogMessage.setText(mMessage);
            }

            // Set cancel button
            if (mCancelButtonText != null && mCancelButtonText.length() > 0) {
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setText(mCancelButtonText);
                // The caller's listener runs first, then dismiss runs whether or not a listener
                // was set.
                btnCancel.setOnClickListener(cancelButtonView -> {
                    if (mCancelButtonClickListener != null) {
                        mCancelButtonClickListener.onClick(cancelButtonView);
                    }
                    dismiss();
                });
            }

            // Set confirm button
            if (mConfirmButtonText != null && mConfirmButtonText.length() > 0) {
                btnConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setText(mConfirmButtonText);
                // Same order as the cancel button: listener first, then dismiss.
                btnConfirm.setOnClickListener(confirmButtonView -> {
                    if (mConfirmButtonClickListener != null) {
                        mConfirmButtonClickListener.onClick(confirmButtonView);
                    }
                    dismiss();
                });
            }
        }

        // The custom view supplies the title and buttons, so the builder's own title and buttons
        // stay unset.
        return new MaterialAlertDialogBuilder(requireContext())
                .setView(view)
                .create();
    }

    /**
     * Only takes effect if called before onCreateDialog runs. A null or empty text keeps the
     * button hidden, and a null listener gives a button that only dismisses.
     */
    public SweetAlertDialog setConfirmButton(CharSequence text, View.OnClickListener listener) {
        mConfirmButtonText = text;
        mConfirmButtonClickListener = listener;
        return this;
    }

    /**
     * Same rules as setConfirmButton. A cancel text is saved across recreation only when the
     * listener is null.
     */
    public SweetAlertDialog setCancelButton(CharSequence text, View.OnClickListener listener) {
        mCancelButtonText = text;
        mCancelButtonClickListener = listener;
        return this;
    }

    /**
     * A null or empty title hides the title view. Like the other setters, it must be called before
     * the dialog is created.
     */
    public SweetAlertDialog setTitle(CharSequence title) {
        mTitle = title;
        return this;
    }

    /**
     * A null or empty message hides the message view.
     */
    public SweetAlertDialog setMessage(CharSequence message) {
        mMessage = message;
        return this;
    }
}
