/*
 * Drives a rich-text editor page loaded into a WebView and pairs it with native toolbars and a
 * link dialog. Native clicks go one way as calls to functions on the page's EDITOR object through
 * callJs. The page reports back through the listener registered as NativeEditorJsObject, whose
 * default methods route into updateToolbarButton, updateHistoryState and showLinkDialog. Format
 * state lives in two places, the page and the activated flags of the format popover's icons, kept
 * in step by local toggling and by page reports. Both popovers are built in the constructor before
 * the main toolbar's buttons are wired to open them.
 */
package com.evbevan.app.ui.global.components.editors.editor;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imagechooser.ImageChooser;
import com.evbevan.app.ui.global.components.popover.Popover;
import com.evbevan.app.ui.global.components.popover.PopoverBuilder;
import com.evbevan.app.ui.global.components.popover.PopoverPosition;
import com.evbevan.app.ui.global.components.webview.WebViewHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;

public class Editor {

    /**
     * Name under which the event listener is exposed to the page's scripts, so editor.html reaches
     * the native callbacks only through this exact name.
     */
    private static final String EDITOR_NATIVE_INTERFACE   = "NativeEditorJsObject";

    /**
     * Prefix for every page function callJs invokes, so callJs("undo") targets EDITOR.undo.
     */
    private static final String EDITOR_WEB_INTERFACE      = "EDITOR";

    /**
     * Format type names sent to the page by toggleToolbarButton and matched again in
     * updateToolbarButton when the page reports state, so each must equal the string the page
     * itself uses.
     */
    private static final String EDITOR_BOLD               = "bold";
    private static final String EDITOR_ITALIC             = "italic";
    private static final String EDITOR_STRIKE             = "strike";
    private static final String EDITOR_H2                 = "h2";
    private static final String EDITOR_BLOCKQUOTE         = "blockquote";
    private static final String EDITOR_UL                 = "list-ul";
    private static final String EDITOR_OL                 = "list-ol";

    /**
     * Used for runOnUiThread, string lookups and as the dialog context; bridge callbacks arrive
     * off the UI thread and rely on it to get back.
     */
    private final FragmentActivity mContext;

    private final WebView mWebView;

    private final ImageChooser mImageChooser;

    /**
     * Popover holding the seven format icons; created in setupFormatToolbar and read by the
     * toolbar listeners and updateToolbarButton, so it must exist before either runs.
     */
    private Popover mToolbarFormat;

    /**
     * Activated state mirrors the format at the page's cursor: set by toggleToolbarButton on tap
     * and overwritten by updateToolbarButton from page reports.
     */
    private TextView mIconBold;
    private TextView mIconItalic;
    private TextView mIconStrike;
    private TextView mIconHeader;
    private TextView mIconBlockquote;
    private TextView mIconListBullet;
    private TextView mIconListOrdered;

    /**
     * Popover holding the link and divider actions, built in setupExtendedToolbar.
     */
    private Popover mToolbarExtended;

    /**
     * Disabled at setup, then enabled only as updateHistoryState reports from the page.
     */
    private ImageView mIconUndo;
    private ImageView mIconRedo;

    /**
     * Order matters: the JavaScript interface is registered before loadUrl because WebView exposes
     * injected objects only from the next page load onward, and both popovers are created before
     * setupToolbar wires the buttons that show and dismiss them.
     */
    public Editor(FragmentActivity context, View view, WebView webView, ImageChooser imageChooser, OnEditorEventListener eventListener) {
        mContext = context;
        mWebView = webView;
        mImageChooser = imageChooser;
        // Setup webview
        WebViewHelper.setupEditorWebView(webView);
        // Register native interface for js
        webView.addJavascriptInterface(eventListener, EDITOR_NATIVE_INTERFACE);
        // Load html from assets
        webView.loadUrl("file:///android_asset/page/html/editor.html");
        // Setup webview client
        webView.setWebViewClient(new WebViewClient() {
            // When editor.html finishes loading, the caller is told, so it can push content or
            // focus only once the page's EDITOR object can respond.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // On webview loaded
                if (eventListener != null) {
                    eventListener.onEditorLoaded();
                }
            }
        });
        // Setup toolbars
        setupFormatToolbar(view);
        setupExtendedToolbar(view);
        setupToolbar(view);
    }

    /**
     * Binds the bottom toolbar; each button first dismisses the popover it does not own, so the
     * two popovers are not shown together and the image chooser does not open over either.
     */
    void setupToolbar(View view) {
        ImageView iconImage = view.findViewById(R.id.toolbar_editor_image);
        ImageView iconFormat = view.findViewById(R.id.toolbar_editor_format);
        ImageView iconExtended = view.findViewById(R.id.toolbar_editor_extended);
        mIconUndo = view.findViewById(R.id.toolbar_editor_undo);
        mIconRedo = view.findViewById(R.id.toolbar_editor_redo);
        // Image icon
        iconImage.setOnClickListener((View v) -> {
            // Hide other views first
            mToolbarExtended.dismiss();
            mToolbarFormat.dismiss();
            // Show image chooser menu
            mImageChooser.showBottomSheetDialog(mContext.getString(R.string.image_chooser_menu_title_default));
        });
        // Format icon
        iconFormat.setOnClickListener((View v) -> {
            // Hide other views first
            mToolbarExtended.dismiss();
            // Show/hide format toolbar
            if (mToolbarFormat.isShowing()) {
                mToolbarFormat.dismiss();
            } else {
                mToolbarFormat.showAlignTop(v);
            }
        });
        // Extended icon
        iconExtended.setOnClickListener((View v) -> {
            // Hide other views first
            mToolbarFormat.dismiss();
            // Show/hide extended toolbar
            if (mToolbarExtended.isShowing()) {
                mToolbarExtended.dismiss();
            } else {
                mToolbarExtended.showAlignTop(v);
            }
        });
        // History undo/redo icons
        mIconUndo.setEnabled(false);
        mIconRedo.setEnabled(false);
        mIconUndo.setOnClickListener((View v) -> callJs("undo"));
        mIconRedo.setOnClickListener((View v) -> callJs("redo"));
    }

    /**
     * Builds the format popover and makes each icon toggle its own type string in the page.
     */
    void setupFormatToolbar(View view) {
        PopoverBuilder builder = new PopoverBuilder(view.getContext());
        // Build
        mToolbarFormat = builder.setPosition(PopoverPosition.TOP)
            .setLayoutId(R.layout.popup_editor_format)
            .build();
        // Content view
        View viewContent = mToolbarFormat.getContentView();
        // Format icons
        mIconBold = viewContent.findViewById(R.id.popup_editor_format_bold);
        mIconItalic = viewContent.findViewById(R.id.popup_editor_format_italic);
        mIconStrike = viewContent.findViewById(R.id.popup_editor_format_strike);
        mIconHeader = viewContent.findViewById(R.id.popup_editor_format_header);
        mIconBlockquote = viewContent.findViewById(R.id.popup_editor_format_quote);
        mIconListBullet = viewContent.findViewById(R.id.popup_editor_format_ul);
        mIconListOrdered = viewContent.findViewById(R.id.popup_editor_format_ol);
        // Click listener
        mIconBold.setOnClickListener((View v) -> toggleToolbarButton(EDITOR_BOLD, v));
        mIconItalic.setOnClickListener((View v) -> toggleToolbarButton(EDITOR_ITALIC, v));
        mIconStrike.setOnClickListener((View v) -> toggleToolbarButton(EDITOR_STRIKE, v));
        mIconHeader.setOnClickListener((View v) -> toggleToolbarButton(EDITOR_H2, v));
        mIconBlockquote.setOnClickListener((View v) -> toggleToolbarButton(EDITOR_BLOCKQUOTE, v));
        mIconListBullet.setOnClickListener((View v) -> toggleToolbarButton(EDITOR_UL, v));
        mIconListOrdered.setOnClickListener((View v) -> toggleToolbarButton(EDITOR_OL, v));
    }

    /**
     * Builds the extended popover; both actions close it first so it does not stay over the dialog
     * or the edited text.
     */
    void setupExtendedToolbar(View view) {
        PopoverBuilder builder = new PopoverBuilder(view.getContext());
        // Build
        mToolbarExtended = builder.setPosition(PopoverPosition.TOP)
            .setLayoutId(R.layout.popup_editor_extended)
            .build();
        // Content view
        View viewContent = mToolbarExtended.getContentView();
        // Extended icons
        TextView iconLink = viewContent.findViewById(R.id.popup_editor_extended_link);
        TextView iconHr = viewContent.findViewById(R.id.popup_editor_extended_hr);
        // Click listeners
        iconLink.setOnClickListener((View v) -> {
            // Hide popover layer
            mToolbarExtended.dismiss();
            // Show link dialog
            showLinkDialog(null, null);
        });
        iconHr.setOnClickListener((View v) -> {
            // Hide popover layer
            mToolbarExtended.dismiss();
            // Call js
            callJs("insertDivider");
        });
    }

    /**
     * Driven by the page via jsOnUpdateToolbarButton, on the bridge thread, so the icons change on
     * the UI thread. Types other than the seven constants are ignored.
     */
    void updateToolbarButton(String type, boolean active) {
        mContext.runOnUiThread(() -> {
            switch (type) {
                case EDITOR_BOLD:
                    mIconBold.setActivated(active);
                    break;
                case EDITOR_ITALIC:
                    mIconItalic.setActivated(active);
                    break;
                case EDITOR_STRIKE:
                    mIconStrike.setActivated(active);
                    break;
                case EDITOR_H2:
                    mIconHeader.setActivated(active);
                    break;
                case EDITOR_BLOCKQUOTE:
                    mIconBlockquote.setActivated(active);
                    break;
                case EDITOR_UL:
                    mIconListBullet.setActivated(active);
                    break;
                case EDITOR_OL:
                    mIconListOrdered.setActivated(active);
                    break;
            }
        });
    }

    /**
     * Flips the icon at once rather than waiting for the page, then asks the page to apply the
     * same type; a later updateToolbarButton report overwrites the flag if the two disagree. Focus
     * goes back to the WebView so typing continues where the format applies.
     */
    void toggleToolbarButton(String type, View v) {
        // Toggle icon
        v.setActivated(!v.isActivated());
        // Call js
        callJs("toggleToolbarButton", type);
        // Request focus for web view
        mWebView.requestFocus();
    }

    /**
     * Passes the image's display url and upload id to the page's insertImage.
     */
    void insertImage(String url, long uploadId) {
        callJs("insertImage", url, uploadId);
    }

    /**
     * Runs on the UI thread because the page reports history from the bridge thread; enabled and
     * clickable both follow the same flag.
     */
    void updateHistoryState(boolean canUndo, boolean canRedo) {
        mContext.runOnUiThread(() -> {
            mIconUndo.setEnabled(canUndo);
            mIconUndo.setClickable(canUndo);
            mIconRedo.setEnabled(canRedo);
            mIconRedo.setClickable(canRedo);
        });
    }

    /**
     * Prefixes the page object name, so callJs("insertLink", text, url) calls EDITOR.insertLink
     * with those two arguments through WebViewHelper.
     */
    private void callJs(String function, Object... parameters) {
        WebViewHelper.callJsFunction(mWebView, EDITOR_WEB_INTERFACE + "." + function, parameters);
    }

    /**
     * Works through the page's setHtml, so it needs the page loaded, which onEditorLoaded signals.
     */
    public void setHtml(String contents) {
        callJs("setHtml", contents);
    }

    public void requireFocus() {
        callJs("focus");
    }

    /**
     * Serves both insert and edit: both arguments null means a new link; anything else, as sent by
     * jsOnEditLink, prefills the fields, switches the title to edit and shows the Remove button.
     */
    public void showLinkDialog(String oldText, String url) {
        // Initialize dialog view
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A throwaway parent lets inflate resolve the layout's root parameters without attaching
        // the view; the dialog becomes its real parent.
        FrameLayout rootView = new FrameLayout(mContext);
        View dialogView = inflater.inflate(R.layout.dialog_editor_link, rootView, false);
        // Initialize form
        TextInputLayout editLayoutLinkUrl = dialogView.findViewById(R.id.dialog_editor_link_url_input_layout);
        TextInputEditText editTextLinkUrl = dialogView.findViewById(R.id.dialog_editor_link_url_input);
        TextInputEditText editTextLinkText = dialogView.findViewById(R.id.dialog_editor_link_text_input);
        // Setup link text
        editTextLinkText.setText(oldText);
        // Setup link url
        editTextLinkUrl.setText(url);
        editTextLinkUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the empty-url error as soon as the user edits the field.
                editLayoutLinkUrl.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Setup dialog
        AlertDialog dialog = new MaterialAlertDialogBuilder(mContext, R.style.ThemeOverlay_Evbevan_Editor_LinkDialog)
            .setView(dialogView)
            .setTitle(oldText == null && url == null ? R.string.dialog_title_editor_link_insert : R.string.dialog_title_editor_link_edit)
            .setCancelable(false)
            .setPositiveButton(R.string.confirm, null)
            .setNegativeButton(R.string.cancel, null)
            .setNeutralButton(R.string.editor_link_remove, (DialogInterface dialogInterface, int which) -> {
                // Remove link
                callJs("removeLink");
            })
            .create();
        // Runs on every close, whether confirm, cancel or remove, returning focus to the WebView
        // and then to the page's editor.
        dialog.setOnDismissListener(dialogInterface -> {
            // Change web view focus
            mWebView.requestFocus();
            // Focus on editor
            callJs("focus");
        });
        dialog.setOnShowListener((DialogInterface dialogInterface) -> {
            // Focus on link url input
            editTextLinkUrl.requestFocus();
            // Positive button listener
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener((View v) -> {
                // Current url string
                String currentLinkUrl = UiHelper.getEditTextString(editTextLinkUrl, true);
                // Link url can not be empty
                if (currentLinkUrl.length() == 0) {
                    // Returns without dismissing, so the dialog stays open showing the error.
                    editLayoutLinkUrl.setError(dialog.getContext().getString(R.string.editor_link_message_empty_url));
                    editTextLinkUrl.requestFocus();
                    return;
                }
                // URL must start with HTTP
                if (!currentLinkUrl.startsWith("http://") && !currentLinkUrl.startsWith("https://")) {
                    currentLinkUrl = "https://" + currentLinkUrl;
                }
                // Get new link text
                String text = UiHelper.getEditTextString(editTextLinkText, true);
                // Link text can not be empty, fallback to url
                if (text.length() == 0) {
                    text = currentLinkUrl;
                }
                // Hide dialog
                dialog.dismiss();
                // Call js
                callJs("insertLink", text, currentLinkUrl);
            });
            // Change button visibility
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(oldText == null && url == null ? View.GONE : View.VISIBLE);
        });
        dialog.show();
        // Get the dialog layout params
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Reconfigured after show(): the current attributes are copied so only width and height
        // change, giving a full-width dialog as tall as its content.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Copy layout params to provide default layout
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // 宽度 match_parent
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Update layout params for dialog window
            dialogWindow.setAttributes(layoutParams);
            // Allow the dialog to take focus and show the soft keyboard
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // Keeps the keyboard up for the url field focused in onShow.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

}
