/*
 * Bottom-sheet dialog with one text field and a submit button, configured by a parcelable
 * parameter passed in the fragment arguments. newInstance stores the parameter, onCreate reads it
 * back, and onCreateView applies its hint, initial text and button label. A text watcher keeps the
 * button enabled only while the field has content. On submit, the trimmed text goes to the parent
 * fragment if that fragment implements the listener interface.
 */
package com.evbevan.app.ui.global.components.editors.reply;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;

public class ReplyEditorDialog extends BottomSheetDialogFragment {

    /**
     * Bundle key shared by newInstance when storing the parameter and onCreate when reading it
     * back.
     */
    private static final String DATA_KEY_EDITOR_DATA = "DATA_KEY_EDIT_DATA";

    public static final String TAG = "REPLY_EDITOR_DIALOG";

    private ReplyEditorDialogParameter mDialogParameter;
    private EditText mEditText;
    private TextView mButtonSubmit;
    /**
     * Stays null unless the parent fragment implements the interface, in which case submit clicks
     * are silently ignored.
     */
    private OnReplyEditorDialogEventListener mReplyEditorEventListener;

    public static ReplyEditorDialog newInstance(ReplyEditorDialogParameter dialogParameter) {
        Bundle args = new Bundle();
        args.putParcelable(DATA_KEY_EDITOR_DATA, dialogParameter);
        ReplyEditorDialog fragment = new ReplyEditorDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked, not the host activity, so the dialog must be shown
        // from a child fragment manager for submissions to arrive.
        if (getParentFragment() instanceof OnReplyEditorDialogEventListener) {
            mReplyEditorEventListener = (OnReplyEditorDialogEventListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied to the hosting activity's window, not the dialog's own window.
        SoftInputHelper.adjustResize(requireActivity().getWindow());
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDialogParameter = arguments.getParcelable(DATA_KEY_EDITOR_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.bottom_sheet_dialog_reply_editor, container, false);
        mEditText = view.findViewById(R.id.bottom_sheet_dialog_reply_editor_edit);
        mButtonSubmit = view.findViewById(R.id.bottom_sheet_dialog_reply_editor_submit);
        // Relies on onCreate having already read the parameter from the arguments, which the
        // fragment lifecycle guarantees runs first.
        mEditText.setHint(mDialogParameter.getEditorHint());
        mEditText.setText(mDialogParameter.getEditorText());
        mButtonSubmit.setText(mDialogParameter.getSubmitButtonText());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every edit, so clearing the field disables the button
                // immediately.
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mButtonSubmit.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // Whitespace is trimmed before sending, e.g. "  hi  " is delivered as "hi", while
                // "   " sends nothing. The dialog passes itself and does not dismiss itself,
                // leaving that to the receiver.
                if (mReplyEditorEventListener != null && mEditText.getText() != null) {
                    final String contents = mEditText.getText().toString().trim();
                    if (contents.length() > 0) {
                        mReplyEditorEventListener.onReplyEditorSubmit(ReplyEditorDialog.this, contents);
                    }
                }
            }
        });
        // The initial text was set before the watcher existed, so the button state must be
        // computed once here for prefilled text.
        updateSubmitButton();
        mEditText.requestFocus();
    }

    private void updateSubmitButton() {
        mButtonSubmit.setEnabled(UiHelper.hasContent(mEditText));
    }
}
