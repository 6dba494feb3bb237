package com.evbevan.app.ui.global.components.bottomsheetdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.components.editors.reply.ReplyEditorDialog;
import com.evbevan.app.ui.global.components.editors.reply.ReplyEditorDialogParameter;
import com.evbevan.app.ui.global.helpers.LoginHelper;

/**
 * BottomSheetDialogReply is based on BottomSheetDialog with specified reply editor.
 *
 * How to quickly create a new reply dialog derived from BottomSheetDialogReply:
 *
 * 1. Runs onGetContentFragment must be implemented in derived class. It should return the content
 * fragment to be shown in dialog.
 *
 * 2. Runs onSetDialogTitle must be implemented in derived class. The layout here needs a header,
 * so it needs to be provided with a title which appears at the header.
 *
 * 3. Runs onInject must be implemented in the derived class. Make sure all the dependencies are
 * injected.
 *
 * 4. Runs onSetAction when show action area at the header.
 *
 * 5. Runs onGetDialogData when getting intent data. The class which derives from
 * BottomSheetDialogReply can obtain the intent extras.
 */
public abstract class BottomSheetDialogReply extends BottomSheetDialogBase {

    /**
     * Tag for content fragment.
     */
    private static final String TAG_CONTENT_FRAGMENT = "TAG_CONTENT_FRAGMENT";

    /**
     * Selects which header control is shown. This is read once in onViewCreated.
     */
    public enum NavigationMode {
        /**
         * Shows the action text as a close button.
         */
        CLOSE,
        /**
         * Shows the action button customized by the sub-class.
         */
        ACTION,
        /**
         * Shows the back navigation icon.
         */
        NAVIGATION_BACK
    }

    /**
     * Must be implemented in sub-classes. Determines the fragment used in body.
     *
     * @return The fragment which is shown in the body of the dialog.
     */
    public abstract Fragment onGetContentFragment();

    /**
     * Must be implemented in sub-classes. Injects dependencies.
     */
    protected abstract void onInject();

    /**
     * Runs onSetAction when sub-classes want to set the properties and actions to
     * the action button when its visible.
     *
     * @param actionView The action button which is shown in the header.
     */
    protected void onSetAction(@NonNull final TextView actionView) {
        // Do nothing
    }

    /**
     * Runs onSetDialogTitle when sub-classes want to set the properties and actions to
     * the dialog title.
     *
     * @param titleView The text view which is shown in the header.
     */
    protected abstract void onSetDialogTitle(@NonNull final TextView titleView);

    /**
     * Runs onGetReplyEditorHint when sub-classes want to set hint for the reply editor.
     *
     * @return The hint string to be shown in the reply editor.
     */
    protected String onGetReplyEditorHint() {
        // A null hint makes the editor text view show nothing. openReplyEditor also falls back to
        // this value.
        return null;
    }

    /**
     * Runs onGetNavigationMode when sub-classes want to set the display style of navigation button.
     *
     * @return The navigation mode.
     */
    protected NavigationMode onGetNavigationMode() {
        // By default, use close button located on the header
        return NavigationMode.CLOSE;
    }

    /**
     * Runs onGetDialogData when getting intent data. The class which derives from
     * BottomSheetDialogReply can obtain the intent extras.
     *
     * @param arguments Intent arguments extracted from dialog fragment.
     */
    protected void onGetDialogData(@NonNull final Bundle arguments) {
        // Do nothing
    }

    /**
     * Runs onGetSubmitButtonText when sub-classes want to set the appearance of Submit button.
     *
     * @return The text shown in the submit button.
     */
    protected String onGetSubmitButtonText() {
        // getString needs the fragment to be attached to a context.
        return getString(R.string.submit);
    }

    /**
     * Dialog title in the header.
     */
    protected TextView mTextTitle;

    /**
     * Text view which opens the reply editor when clicked.
     */
    protected TextView mTextEditor;

    /**
     * Submit button.
     */
    protected TextView mButtonSubmit;

    /**
     * Action button located at the header.
     */
    protected TextView mTextAction;

    /**
     * Navigation button, click the button will dismiss the dialog.
     */
    protected ImageView mIconNavigation;

    /**
     * Arguments are read before injection so injected dependencies can depend on them. Views do
     * not exist yet, so neither hook may touch the m-prefixed view fields.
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
     * The view fields below are null until this method runs. The hooks called from onViewCreated
     * can rely on them.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Inflate layout
        View view = inflater.inflate(R.layout.bottom_sheet_dialog_reply, container, false);

        // Initial views
        mTextTitle = view.findViewById(R.id.bottom_sheet_dialog_reply_title);
        mTextEditor = view.findViewById(R.id.bottom_sheet_dialog_reply_editor);
        mButtonSubmit = view.findViewById(R.id.bottom_sheet_dialog_reply_submit);
        mTextAction = view.findViewById(R.id.bottom_sheet_dialog_reply_action);
        mIconNavigation = view.findViewById(R.id.bottom_sheet_dialog_reply_navigation);

        // Place content fragment
        if (getChildFragmentManager().findFragmentByTag(TAG_CONTENT_FRAGMENT) == null) {
            // First run
            getChildFragmentManager().beginTransaction()
                .add(R.id.bottom_sheet_dialog_reply_fragment_container, onGetContentFragment(), TAG_CONTENT_FRAGMENT)
                .commit();
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keep the dialog window from adjusting when the soft input shows
        Window dialogWindow = requireDialog().getWindow();
        // requireDialog throws if the fragment has no dialog. With SOFT_INPUT_ADJUST_NOTHING, the
        // sheet is neither resized nor panned when the keyboard opens. Typing happens in the
        // separate ReplyEditorDialog.
        if (dialogWindow != null) {
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        // Set title which appears at the header
        onSetDialogTitle(mTextTitle);

        // Editor text hint
        mTextEditor.setText(onGetReplyEditorHint());

        // Submit button
        mButtonSubmit.setEnabled(false);
        // The submit button always starts disabled. The field is protected so subclasses can
        // enable it.
        mButtonSubmit.setText(onGetSubmitButtonText());

        // Navigation button
        switch (onGetNavigationMode()) {
            // In ACTION mode the visibility of mTextAction is left as inflated unless onSetAction
            // changes it.
            case ACTION:
                // Hide navigation button
                mIconNavigation.setVisibility(View.GONE);
                // Allow sub-class to customize the action button
                onSetAction(mTextAction);
                break;
            // Hides the header action and shows the back icon. Both controls only dismiss the
            // dialog.
            case NAVIGATION_BACK:
                // Apply the navigation mode to new mode
                setNavigationModeBack();
                break;
            case CLOSE:
            // Unknown modes fall back to the close style.
            default:
                // By default, use the close mode
                setNavigationModeClose();
                break;
        }

        // Editor
        mTextEditor.setOnClickListener(
            new OnDebounceClickListener() {
                @Override
                public void onDebounceClick(@NonNull final View v) {
                    // Passing null makes openReplyEditor use onGetReplyEditorHint.
                    openReplyEditor(null);
                }
            }
        );
    }

    /**
     * Open reply editor dialog fragment.
     *
     * @param editorHint The hint to be shown when the reply editor is open.
     */
    protected void openReplyEditor(final String editorHint) {
        // The editor is built only inside the callback given to LoginHelper.checkLogin. It is
        // shown in the child fragment manager under "REPLY_EDITOR_DIALOG", so it belongs to this
        // dialog. A null editorHint falls back to the default hint.
        LoginHelper.checkLogin(requireActivity(), () ->
            ReplyEditorDialog.newInstance(new ReplyEditorDialogParameter()
                .setEditorHint(editorHint != null ? editorHint : onGetReplyEditorHint())
                .setSubmitButtonText(onGetSubmitButtonText())).show(getChildFragmentManager(), "REPLY_EDITOR_DIALOG")
        );
    }

    /**
     * Sets navigation mode, which refers to the action button close.
     */
    protected void setNavigationModeClose() {
        // Hide navigation mode button
        mIconNavigation.setVisibility(View.GONE);
        // Show action close button
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bottom_sheet_dialog_action_close);
        // The close icon is drawn at the start side of the action text.
        mTextAction.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mTextAction.setVisibility(View.VISIBLE);
        // Closing the dialog this way calls no subclass hook.
        mTextAction.setOnClickListener(v -> dismiss());
    }

    /**
     * Sets the navigation mode, which refers to the navigation button in back.
     */
    protected void setNavigationModeBack() {
        // Hide action button
        mTextAction.setVisibility(View.GONE);
        // Show navigation back button
        mIconNavigation.setVisibility(View.VISIBLE);
        // The back icon only dismisses this dialog; it does not pop any inner navigation.
        mIconNavigation.setOnClickListener(v -> dismiss());
    }

}
