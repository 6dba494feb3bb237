/*
 * Drives the ask editor by reading the AskEdit from its arguments, filling the content fragment's
 * title, web-view editor and category chip from it, and writing the user's edits back into that
 * same object. Title edits arrive through onTitleChanged, body edits through the web view's
 * JavaScript bridge, and category picks through the chooser dialog. Each of these recomputes the
 * dirty flag against the baseline captured in onCreate and tells the activity whether publishing
 * is possible. Publish and save-draft requests go to the presenter, which reports results that are
 * passed up to the activity. Picked images are uploaded through the attach presenter, and the
 * uploaded URL and id are handed to onEditorImageUploaded.
 */
package com.evbevan.app.ui.pages.ask.editor.ask.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.common.utils.imagechooser.ImageChooser;
import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.data.model.ImageAttach;
import com.evbevan.app.data.model.PublishAskResult;
import com.evbevan.app.data.model.SaveDraftResult;
import com.evbevan.app.ui.global.components.editors.editor.Editor;
import com.evbevan.app.ui.global.components.editors.editor.OnEditorEventListener;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.filter.FilterGroupOptions;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.global.presenters.attach.OnAttachPresenterEventListener;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.ask.editor.ask.OnAskEditorActivityEventListener;
import com.evbevan.app.ui.pages.category.dialogs.chooser.CategoryChooserDialog;
import com.evbevan.app.ui.pages.category.dialogs.chooser.OnCategoryChooserDialogEventListener;

import java.util.List;

/**
 * Ask editor fragment
 */
public class AskEditorFragment extends LoadFragment implements
        AskEditorContract.View,
        OnEditorEventListener,
        OnAttachPresenterEventListener,
        OnApiRequestEventListener,
        OnCategoryChooserDialogEventListener,
        OnAskEditorFragmentEventListener {

    /**
     * Arguments key under which newInstance stores the AskEdit parcelable and onCreate reads it
     * back.
     */
    private static final String DATA_KEY_EDITOR_DATA = "DATA_KEY_EDITOR_DATA";

    /**
     * Set through setPresenter; publish and saveDraft call it without a null check, so it must be
     * set before either runs.
     */
    private AskEditorContract.Presenter mPresenter;
    private AskEdit mAskEdit;
    private ImageChooser mImageChooser;
    private Editor mEditor;
    /**
     * Set through setAttachPresenter; the image chooser callback uses it without a null check.
     */
    private AttachPresenter mPresenterAttach;
    private AskEditorContentFragment mFragment;
    private OnAskEditorActivityEventListener mActivityEventListener;
    /**
     * Recomputed only in updatePublishState, so it is false until that runs with both the data and
     * the activity listener present.
     */
    private boolean mIsContentDirty = false;
    /**
     * Baseline values taken in onCreate; updatePublishState compares the current values with them
     * to decide whether the draft is dirty.
     */
    private long mOriginalCategoryId;
    private String mOriginalTitle;
    private String mOriginalContent;

    /**
     * Create instance
     * @param data ask editor data
     * @return instance
     */
    public static AskEditorFragment newInstance(AskEdit data) {
        Bundle args = new Bundle();
        args.putParcelable(
                DATA_KEY_EDITOR_DATA,
                data
        );
        AskEditorFragment fragment = new AskEditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity listener is optional; without it, results and publish button updates are
        // not passed up.
        Activity activity = requireActivity();
        if (activity instanceof OnAskEditorActivityEventListener) {
            mActivityEventListener = (OnAskEditorActivityEventListener) requireActivity();
        }
        // The chooser is built here so it already exists when initEditor runs in onLoad; picks are
        // ignored when there is no AskEdit, and otherwise upload with the edit's attach type.
        mImageChooser = new ImageChooser(requireActivity(), imageUri -> {
            if (mAskEdit != null) {
                mPresenterAttach.uploadAttachImage(requireActivity(), imageUri, mAskEdit.getAttachType());
            }
        });
    }

    @Override
    public void setPresenter(AskEditorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Edits from the title, body and category are all written into this object, and it is
            // the object sent to the presenter.
            mAskEdit = bundle.getParcelable(DATA_KEY_EDITOR_DATA);
            if (mAskEdit != null) {
                // The baseline goes through the same getTrimmed call that updatePublishState
                // applies to current values, so both sides are compared after the same
                // normalisation.
                mOriginalTitle = UiHelper.getTrimmed(mAskEdit.getTitle());
                mOriginalContent = UiHelper.getTrimmed(mAskEdit.getContent());
                mOriginalCategoryId = FilterItemHelper.getCategoryId(mAskEdit.getCategory());
            } else {
                mOriginalTitle = "";
                mOriginalContent = "";
                // An id of 0 stands for "no category", matching the publish check, which requires
                // an id greater than 0.
                mOriginalCategoryId = 0;
            }
        }
    }

    @Override
    protected Fragment onCreateContentFragment() {
        // Kept so that onLoad can reach the content fragment's views.
        mFragment = AskEditorContentFragment.newInstance();
        return mFragment;
    }

    @Override
    public void onLoad() {
        // The title, editor and chip are wired first, and updatePublishState runs last so the
        // activity's button reflects the loaded data.
        initTitle(mFragment.getEditTitle());
        initEditor(mFragment.getContentView(), mFragment.getWebView());
        initCategoryChooser(mFragment.getChipCategory());
        updatePublishState();
    }

    /**
     * On save draft success
     * @param saveDraftResult save draft result
     */
    @Override
    public void showOnSaveDraftSuccess(SaveDraftResult saveDraftResult) {
        if (mActivityEventListener != null) {
            mActivityEventListener.onSaveDraftSuccess(saveDraftResult);
        }
    }

    /**
     * On save draft failed
     * @param t error
     */
    @Override
    public void showOnSaveDraftFailed(Throwable t) {
        // Both failures go through the shared API error handler, so draft and publish errors are
        // shown the same way.
        showOnApiRequestFailed(t);
    }

    /**
     * On publish success
     * @param publishAskResult publish result
     */
    @Override
    public void showOnPublishSuccess(PublishAskResult publishAskResult) {
        if (mActivityEventListener != null) {
            mActivityEventListener.onPublishSuccess(publishAskResult);
        }
    }

    /**
     * On publish failed
     * @param t error
     */
    @Override
    public void showOnPublishFailed(Throwable t) {
        showOnApiRequestFailed(t);
    }

    @Override
    public void setAttachPresenter(AttachPresenter presenter) {
        mPresenterAttach = presenter;
    }

    /**
     * Initialize title
     * @param editText edit text
     */
    public void initTitle(EditText editText) {
        if (mAskEdit != null) {
            final String title = mAskEdit.getTitle();
            // A null title is shown as an empty field.
            editText.setText(title == null ? "" : title);
        }
    }

    /**
     * Initialize category chooser
     * @param chip chip
     */
    public void initCategoryChooser(Chip chip) {
        if (mAskEdit != null) {
            final Category category = mAskEdit.getCategory();
            // With no category the chip shows a default prompt; otherwise the text is formatted
            // with the category title.
            chip.setText(
                    category == null ?
                            getString(R.string.category_chip_chooser_text_default)
                            : getString(R.string.category_chip_chooser_text, category.getTitle()));
            chip.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onDebounceClick(View v) {
                    // Built on each click, so the dialog preselects whichever category is current
                    // at that moment, including one picked earlier in this session.
                    final Filter[] filters = {
                            FilterItemHelper.categoryToFilter(mAskEdit.getCategory())
                    };
                    // The dialog gets the "ask" type string and requires exactly one selection; it
                    // is shown on the child fragment manager.
                    CategoryChooserDialog
                            .newInstance(
                                    getString(R.string.dialog_title_category_chooser_ask),
                                    "ask",
                                    new FilterGroupOptions()
                                        .setSelectionRequired(true)
                                        .setSingleSelection(true)
                                        .setDefaultFilters(filters)
                                        .setTitle(null))
                            .show(getChildFragmentManager(), "CATEGORY_CHOOSER_DIALOG");
                }
            });
        }
    }

    /**
     * Initialize editor
     */
    public void initEditor(View toolbarView, WebView webView) {
        mEditor = new Editor(requireActivity(), toolbarView, webView, mImageChooser, this);
    }

    // On category selected
    @Override
    public void OnCategoriesSelected(List<Category> categories) {
        // An empty selection is ignored; otherwise only the first category is used, so a list of
        // three applies just categories.get(0).
        if (categories.size() > 0) {
            final Category category = categories.get(0);
            final Chip chip = mFragment.getChipCategory();
            chip.setText(getString(R.string.category_chip_chooser_text, category.getTitle()));
            // Activating the chip marks it as holding a chosen category.
            chip.setActivated(true);
            mAskEdit.setCategory(category);
            updatePublishState();
        }
    }

    /**
     * On get editor placeholder
     *
     * @return The placeholder text of editor
     */
    @JavascriptInterface
    @Override
    public String jsOnGetEditorPlaceholder() {
        // The JavascriptInterface methods are called from the editor page's JavaScript.
        return getString(R.string.ask_editor_content_hint);
    }

    /**
     * On get editor initial content
     */
    @JavascriptInterface
    @Override
    public String jsOnGetEditorInitialContent() {
        // The editor is seeded with HTML, and jsOnEditorChange stores HTML as the content.
        return mAskEdit != null ? mAskEdit.getContentHtml() : "";
    }

    // jsOnEditorChange
    @JavascriptInterface
    @Override
    public void jsOnEditorChange(final String html, final String text) {
        // Bridge calls arrive on the WebView's background thread, so the update is posted to the
        // UI thread. It is dropped if the fragment is no longer attached to an activity.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (mAskEdit != null) {
                // The HTML form is stored as the content, and the plain text argument is unused;
                // this matches the HTML seeding in jsOnGetEditorInitialContent.
                mAskEdit.setContent(html);
                updatePublishState();
            }
        });
    }

    // onGetEditor
    @Override
    public Editor onGetEditor() {
        return mEditor;
    }

    // onEditorLoaded
    @Override
    public void onEditorLoaded() {
        // Called once the web editor has finished loading, which switches the load fragment to its
        // loaded content state.
        setDataLoaded(true);
        setFragmentState(State.ContentLoaded, true);
    }

    // showOnUploadAttachImageSuccess
    @Override
    public void showOnUploadAttachImageSuccess(ImageAttach attach) {
        // Hands the uploaded image's URL and attach id to onEditorImageUploaded.
        onEditorImageUploaded(attach.getImageUrl(), attach.getAttachId());
    }

    /**
     * Update publish button state
     */
    private void updatePublishState() {
        // Without the activity listener this returns before the dirty flag is updated as well, so
        // isContentDirty then stays false.
        if (mAskEdit == null || mActivityEventListener == null) {
            return;
        }
        final String title = mAskEdit.getTitle();
        final String content = mAskEdit.getContent();
        final Category category = mAskEdit.getCategory();
        // Any one difference makes the draft dirty. If only the category id changes from 3 to 5,
        // the flag becomes true, and retyping a changed title back to its original value while the
        // rest is unchanged makes it false again.
        mIsContentDirty = !mOriginalTitle.equals(UiHelper.getTrimmed(title))
                || !mOriginalContent.equals(UiHelper.getTrimmed(content))
                || mOriginalCategoryId != FilterItemHelper.getCategoryId(category);
        // Publishing is enabled only when the category id is above 0 and both the title and the
        // content pass UiHelper.hasContent.
        mActivityEventListener.onUpdatePublishButton(
                FilterItemHelper.getCategoryId(category) > 0
                        && UiHelper.hasContent(title)
                        && UiHelper.hasContent(content));
    }

    /**
     * Publish question
     */
    public void publish() {
        // Checks run in order (title, content, category) and stop at the first failure, which
        // shows a message and focuses the field at fault where there is one.
        if (mAskEdit == null) {
            mFragment.getEditTitle().requestFocus();
            return;
        }
        // A whitespace-only title such as "   " trims to length 0 and is rejected.
        if (mAskEdit.getTitle() == null || mAskEdit.getTitle().trim().length() == 0) {
            UiHelper.showMessage(requireContext(), getString(R.string.ask_editor_message_invalid_title));
            mFragment.getEditTitle().requestFocus();
            return;
        }
        if (mAskEdit.getContent() == null || mAskEdit.getContent().trim().length() == 0) {
            UiHelper.showMessage(requireContext(), getString(R.string.ask_editor_message_invalid_content));
            mEditor.requireFocus();
            return;
        }
        // Only a null category is rejected here; the publish button check instead requires an id
        // above 0.
        if (mAskEdit.getCategory() == null) {
            UiHelper.showMessage(requireContext(), getString(R.string.ask_editor_message_invalid_category));
            return;
        }
        mPresenter.publish(mAskEdit);
    }

    @Override
    public void onTitleChanged(String title) {
        // Title changes are forwarded by the content fragment and are ignored without editor data.
        if (mAskEdit != null) {
            // Every keystroke updates the stored title and re-evaluates the publish state.
            mAskEdit.setTitle(title);
            updatePublishState();
        }
    }

    /**
     * Save draft
     */
    public void saveDraft() {
        // Does nothing without editor data; unlike publish, no fields are checked first, so
        // partial drafts can be saved.
        if (mAskEdit != null) {
            mPresenter.saveDraft(mAskEdit);
        }
    }

    /**
     * Get content dirty
     *
     * @return is content dirty
     */
    public boolean isContentDirty() {
        // Reflects the last updatePublishState call rather than being computed fresh.
        return mIsContentDirty;
    }
}
