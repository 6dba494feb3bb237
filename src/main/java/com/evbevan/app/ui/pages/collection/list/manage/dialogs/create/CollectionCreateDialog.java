/*
 * A bottom sheet that collects a title and a private flag for a new collection and hands them to
 * the parent fragment. onAttach takes the listener from the parent fragment, onCreateView binds
 * the views, and onViewCreated wires the toolbar action and the title watcher, so those fields
 * exist only after onCreateView has run. Each title change reruns updateInputState, which
 * refreshes the count label and enables the action only for a title length from 1 to the
 * configured maximum. Clicking the action reads the inputs, dismisses the dialog, then reports the
 * values.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.create;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;

/**
 * Dialog fragment class for collection create editor.
 */
public class CollectionCreateDialog extends BottomSheetDialogFragment {

    // Internal identifier string for collection create dialog fragment
    public static final String TAG = "COLLECTION_EDITOR_DIALOG";

    // Dialog toolbar title text view
    private TextView mTextToolbarTitle;

    // Dialog toolbar action item (text view)
    private TextView mTextToolbarAction;

    // Text input for collection title
    private TextInputEditText mEditTitle;

    // Collection private state
    private MaterialCheckBox mTextPrivate;

    // Text view for word count
    private TextView mTextWordCount;

    // Reference to dialog event listener
    private OnCollectionCreateDialogEventListener mDialogEventListener;

    /**
     * Method to call this dialog fragment with arguments.
     *
     * @return A new instance of fragment CollectionCreateDialog.
     */
    public static CollectionCreateDialog newInstance() {

        // The bundle is empty; no argument is read back by this dialog.
        Bundle args = new Bundle();

        CollectionCreateDialog fragment = new CollectionCreateDialog();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener comes only from the parent fragment, not the activity, so the dialog must
        // be shown through a fragment's child fragment manager; otherwise the field stays null and
        // the complete click only dismisses.
        if (getParentFragment() instanceof OnCollectionCreateDialogEventListener) {
            mDialogEventListener = (OnCollectionCreateDialogEventListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adjust window resize
        SoftInputHelper.adjustResize(requireActivity().getWindow());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_collection_create, container, false);

        // These fields are used by onViewCreated and updateInputState, so both depend on this
        // lookup having run first.
        mTextToolbarTitle = fragmentView.findViewById(R.id.fragment_collection_create_toolbar_title);
        mTextToolbarAction = fragmentView.findViewById(R.id.fragment_collection_create_toolbar_action);
        mEditTitle = fragmentView.findViewById(R.id.fragment_collection_create_title_input);
        mTextPrivate = fragmentView.findViewById(R.id.fragment_collection_create_private);
        mTextWordCount = fragmentView.findViewById(R.id.fragment_collection_create_word_count);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTextToolbarTitle.setText(getString(R.string.dialog_title_collection_editor));
        mTextToolbarAction.setText(R.string.complete);

        mTextToolbarAction.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {

                // The title and private flag are read before dismiss() so the values are captured
                // while the views are still in place.
                String title = UiHelper.getEditTextString(mEditTitle, true);
                boolean isPrivate = mTextPrivate.isChecked();

                // The dialog closes before the listener is told, so any result the host shows
                // after creating appears over the list rather than the sheet.
                dismiss();

                // With no listener attached, the click only closes the dialog and the input is
                // dropped.
                if (mDialogEventListener != null) {
                    mDialogEventListener.onCreateCollection(title, isPrivate);
                }
            }
        });

        mEditTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing to do here
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputing on every change keeps the count label and the action's enabled state
                // in step with typing and deletion.
                updateInputState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing to do here
            }
        });

        // Running once at setup makes an empty title start disabled: a count of 0 fails the
        // greater-than-zero test.
        updateInputState();

        mEditTitle.requestFocus();
    }

    /**
     * Derives the title length and the limit, shows them as count text, and toggles the complete
     * action from them.
     */
    private void updateInputState() {

        int currentTitleCount = UiHelper.getEditTextString(mEditTitle, true).length();
        // The limit is read from config on each call, falling back to 40 when the key gives no
        // value.
        int maxTitleCount = ApplicationHelper.getConfigInt("collection_title_count_max", 40);

        mTextWordCount.setText(UiHelper.getWordCountText(currentTitleCount, maxTitleCount));

        // With a limit of 40, a 12-character title enables the action, while 0 or 41 characters
        // disable it.
        boolean completeActionEnabled = (currentTitleCount > 0) && (currentTitleCount <= maxTitleCount);

        // Clickable and enabled are both set, so a disabled action neither looks active nor
        // accepts taps.
        mTextToolbarAction.setClickable(completeActionEnabled);
        mTextToolbarAction.setEnabled(completeActionEnabled);
    }
}
