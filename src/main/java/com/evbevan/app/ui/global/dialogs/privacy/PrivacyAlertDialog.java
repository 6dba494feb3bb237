/*
 * Shows a privacy prompt whose disagree and agree buttons report to the hosting activity. onAttach
 * takes the activity as listener when it implements the callback interface. onCreateDialog
 * inflates the content, wires the buttons and wraps the view in a Material alert dialog. The
 * buttons never dismiss the dialog themselves; the listener gets the dialog instance to act on.
 */
package com.evbevan.app.ui.global.dialogs.privacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.components.texthtml.TextHtmlHelper;
import com.evbevan.app.ui.global.components.texthtml.TextHtmlLinkClickListener;

public class PrivacyAlertDialog extends DialogFragment {

    public static final String TAG = "PRIVACY_ALERT_DIALOG";

    /**
     * Stays null when the activity lacks the interface, and then both buttons do nothing.
     */
    private OnPrivacyAlertDialogEventListener mDialogEventListener;

    public static PrivacyAlertDialog newInstance() {
        Bundle args = new Bundle();

        PrivacyAlertDialog fragment = new PrivacyAlertDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only the activity is checked, so a parent fragment that implements the interface is not
        // picked up.
        if (requireActivity() instanceof OnPrivacyAlertDialogEventListener) {
            mDialogEventListener = (OnPrivacyAlertDialogEventListener) requireActivity();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A null parent is fine here because setView supplies the container.
        View rootView = getLayoutInflater().inflate(R.layout.dialog_alert_privacy, null, false);

        TextView textView = rootView.findViewById(R.id.dialog_alert_privacy_content);
        // Lets the terms text scroll inside the TextView itself.
        textView.setMovementMethod(new ScrollingMovementMethod());
        TextView hintView = rootView.findViewById(R.id.dialog_alert_privacy_hint);
        // The hint string is rendered as HTML, and its links are handled by a listener bound to
        // the activity.
        TextHtmlHelper.showTextHtmlLinkClickable(hintView, getString(R.string.dialog_privacy_hint), new TextHtmlLinkClickListener(requireActivity()), null);
        MaterialButton disagree = rootView.findViewById(R.id.dialog_alert_privacy_disagree_button);
        disagree.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View view) {
                if (mDialogEventListener != null) {
                    mDialogEventListener.onDisagreeTerms(PrivacyAlertDialog.this);
                }
            }
        });
        MaterialButton agree = rootView.findViewById(R.id.dialog_alert_privacy_agree_button);
        agree.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View view) {
                if (mDialogEventListener != null) {
                    mDialogEventListener.onAgreeTerms(PrivacyAlertDialog.this);
                }
            }
        });
        // Turns off back-press and outside-touch dismissal, so the dialog closes only when code
        // dismisses it.
        setCancelable(false);

        return new MaterialAlertDialogBuilder(requireContext())
                .setView(rootView)
                .create();
    }
}
