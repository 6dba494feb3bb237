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

import com.evbevan.app.R;

/**
 * BottomSheetDialogSimple is based on BottomSheetDialog.
 *
 * How to quickly create a new simple dialog derived from BottomSheetDialogSimple:
 *
 * 1. Runs onGetContentView must be implemented in derived class. It should return the content
 * fragment to be shown in dialog.
 *
 * 2. Runs onSetDialogTitle allows the derived class to set the title which appears at the header.
 *
 * 3. Runs onInject must be implemented in the derived class. Make sure all the dependencies are
 * injected.
 *
 * 4. Runs onSetAction when to access the action button.
 */
public abstract class BottomSheetDialogSimple extends BottomSheetDialogBase {

    /**
     * Tag for content fragment.
     */
    private static final String TAG_CONTENT_FRAGMENT = "TAG_CONTENT_FRAGMENT";

    /**
     * Must be implemented in derived class. Determines the fragment used in body.
     *
     * @return The fragment which is shown in the body of the dialog.
     */
    public abstract Fragment onGetContentView();

    /**
     * Runs onSetAction when sub-classes want to set the properties and actions to
     * the action button when its visible.
     *
     * @param actionView The action button which is shown in the header.
     */
    protected void onSetAction(@NonNull final TextView actionView) {
        // requireContext throws when detached. This is safe to call from onCreateView, where the
        // fragment is attached.
        actionView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_bottom_sheet_dialog_action_close),
            null,
            null,
            null);
        // By default the header action is a visible close button. Subclasses override this to
        // change it.
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(
            view -> dismiss()
        );
    }

    /**
     * Runs onSetDialogTitle when sub-classes want to set the properties and actions to
     * the dialog title.
     *
     * @param titleView The text view which is shown in the header.
     */
    protected void onSetDialogTitle(@NonNull final TextView titleView) {
        // Do nothing
    }

    /**
     * Runs onInject when injecting dependencies.
     */
    protected abstract void onInject();

    /**
     * Action button located at the header.
     */
    protected TextView mTextAction;

    /**
     * Arguments are read before injection so injected dependencies can use them. Views do not
     * exist yet at this point.
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            onGetDialogData(arguments);
        }
        // Takes injection action after the arguments are read
        onInject();
    }

    /**
     * Runs onGetDialogData when getting intent data. The class which derives from
     * BottomSheetDialogSimple can obtain the intent extras.
     *
     * @param arguments Intent arguments extracted from dialog fragment.
     */
    protected void onGetDialogData(@NonNull final Bundle arguments) {
        // Do nothing
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Inflate layout
        View view = inflater.inflate(R.layout.bottom_sheet_dialog_simple, container, false);

        // Initial header title
        TextView titleView = view.findViewById(R.id.bottom_sheet_dialog_simple_title);
        // The title and action hooks run before the content fragment is added. On recreation, the
        // restored fragment is found by its tag, so onGetContentView is called only on first run.
        onSetDialogTitle(titleView);

        // Action button
        mTextAction = view.findViewById(R.id.bottom_sheet_dialog_simple_action);
        // The field is assigned before the hook runs, so overrides may use either the parameter or
        // mTextAction.
        onSetAction(mTextAction);

        // Place content fragment
        if (getChildFragmentManager().findFragmentByTag(TAG_CONTENT_FRAGMENT) == null) {
            // First run
            getChildFragmentManager()
                .beginTransaction()
                .add(R.id.bottom_sheet_dialog_simple_fragment_container, onGetContentView(), TAG_CONTENT_FRAGMENT)
                .commit();
        }

        return view;
    }

    /**
     * Enables/disables action button.
     */
    protected void enableAction(final boolean enable) {
        // Valid only after onCreateView has assigned mTextAction; before that this throws a
        // NullPointerException. Clickability is set alongside the enabled state.
        mTextAction.setEnabled(enable);
        mTextAction.setClickable(enable);
    }
}
