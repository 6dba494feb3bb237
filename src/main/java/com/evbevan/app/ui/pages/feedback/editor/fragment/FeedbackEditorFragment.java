/*
 * Drives the feedback editor screen. It asks its presenter to load a FeedbackEdit, turns it into
 * form items and keeps that object up to date as the user edits; on submit it validates the edit
 * and passes it to the presenter to save. A child content fragment shows the list and calls back
 * through the listener interfaces this class implements. Image items go through an ImageChooser
 * and an AttachPresenter, and the upload or delete results update the image list group.
 * mFeedbackEdit stays null until the first load succeeds, so the upload callback and onSubmit do
 * nothing before then.
 */
package com.evbevan.app.ui.pages.feedback.editor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imagechooser.ImageChooser;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.FeedbackEdit;
import com.evbevan.app.data.model.ImageAttach;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.input.InputGroupImageListItem;
import com.evbevan.app.ui.global.items.input.InputImageItem;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.global.presenters.attach.OnAttachPresenterEventListener;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.feedback.editor.OnFeedbackEditorActivityEventListener;

public class FeedbackEditorFragment extends LoadFragmentList implements FeedbackEditorContract.View,
        OnAttachPresenterEventListener,
        OnBaseItemListEventListener,
        OnFeedbackEditorFragmentEventListener,
        OnApiRequestEventListener {

    /**
     * Null when the host activity does not implement the listener, and then a successful save
     * notifies no one.
     */
    private OnFeedbackEditorActivityEventListener mActivityEventListener;

    private FeedbackEditorContract.Presenter mPresenter;
    /**
     * Set through setAttachPresenter and used without a null check, so it must be set before any
     * image is picked or removed.
     */
    private AttachPresenter mPresenterAttach;
    private ImageChooser mImageChooser;

    /**
     * Shared form state: showOnLoadSuccess sets it, the edit callbacks change it and onSubmit
     * reads it.
     */
    private FeedbackEdit mFeedbackEdit;

    public FeedbackEditorFragment() {
    }

    public static FeedbackEditorFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackEditorFragment fragment = new FeedbackEditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The chooser is created before any view exists, so it is ready when an image item is
        // tapped. A chosen uri is uploaded with the edit's attach type, but only after a
        // FeedbackEdit has loaded.
        mImageChooser = new ImageChooser(requireActivity(), uri -> {
            // Upload image to attach
            if (mFeedbackEdit != null) {
                mPresenterAttach.uploadAttachImage(requireActivity(), uri, mFeedbackEdit.getAttachType());
            }
        });

        if (requireActivity() instanceof OnFeedbackEditorActivityEventListener) {
            mActivityEventListener = (OnFeedbackEditorActivityEventListener) requireActivity();
        }
    }

    @Override
    public void setPresenter(FeedbackEditorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected Fragment onCreateContentFragment() {
        // The base list fragment shows this child, which reports its list view and its clicks back
        // to this fragment.
        return FeedbackEditorContentFragment.newInstance();
    }

    @Override
    public void onLoad() {
        // Without a presenter set, loading does nothing.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListItemClick(int position, @NonNull BaseItem item, @NonNull RecyclerView.Adapter<?> adapter) {
        if (item instanceof InputImageItem) {
            ImageAttach imageAttach = ((InputImageItem) item).getImageAttach();
            // An image item with no attach id has nothing uploaded yet, so it opens the chooser.
            // An item with an id hides the keyboard and opens the image viewer on its one URL.
            if (imageAttach.getAttachId() == null) {
                mImageChooser.showBottomSheetDialog(getString(R.string.feedback_editor_image_chooser_title));
            } else {
                SoftInputHelper.hideSoftInputInActivity(requireActivity());
                ActivityHelper.startImageViewerActivity(requireActivity(), new String[]{
                        imageAttach.getImageUrl()
                });
            }
        }
    }

    @Override
    public void onListItemSubViewClick(@NonNull View subView, int position, @NonNull BaseItem item, @NonNull RecyclerView.Adapter<?> adapter) {
        int id = subView.getId();
        if (item instanceof InputImageItem) {
            // Only the close button of an image item starts a delete, and other sub-views are
            // ignored.
            if (id == R.id.item_input_image_close) {
                mPresenterAttach.deleteAttachImage(((InputImageItem) item).getImageAttach());
            }
        }
    }

    @Override
    public void showOnUploadAttachImageSuccess(ImageAttach imageAttach) {
        // Finds the InputGroupImageListItem in the list and adds the uploaded image to it.
        BaseItemHelper.listUpdateItem(
                mListView,
                (item) -> item instanceof InputGroupImageListItem,
                (item) -> {
                    ((InputGroupImageListItem) item).addImage(imageAttach);
                    return true;
                }
        );
    }

    @Override
    public void showOnDeleteAttachImageSuccess(ImageAttach imageAttach) {
        // Works like the upload case, but removes the deleted attachment from the image list
        // group.
        BaseItemHelper.listUpdateItem(
                mListView,
                (item) -> item instanceof InputGroupImageListItem,
                (item) -> {
                    ((InputGroupImageListItem) item).deleteImage(imageAttach);
                    return true;
                }
        );
    }

    /**
     * The edit is stored before the items are built, because the converter's callbacks write into
     * this object.
     */
    @Override
    public void showOnLoadSuccess(FeedbackEdit feedbackEdit) {
        // Save feedback edit object
        mFeedbackEdit = feedbackEdit;
        // Convert data to items
        FeedbackEditorDataConverter converter = new FeedbackEditorDataConverter(feedbackEdit, this);
        // Show on load success
        super.showOnLoadSuccess(converter.getItems());
    }

    @Override
    public void showOnSaveFeedbackSuccess(boolean status) {
        // The status value is not inspected, so any successful response notifies the activity.
        if (mActivityEventListener != null) {
            mActivityEventListener.onFeedbackSaved();
        }
    }

    @Override
    public void showOnSaveFeedbackFailed(Throwable ex) {
        showOnApiRequestFailed(ex);
    }

    @Override
    public void setAttachPresenter(AttachPresenter presenter) {
        mPresenterAttach = presenter;
    }

    /**
     * These three callbacks write into the loaded FeedbackEdit without a null check, so they
     * expect a load to have succeeded.
     */
    @Override
    public void onContentChanged(String content) {
        mFeedbackEdit.setContent(content);
    }

    @Override
    public void onContactsChanged(String contacts) {
        mFeedbackEdit.setContacts(contacts);
    }

    @Override
    public void onCategorySelected(Category category) {
        mFeedbackEdit.setCategory(category);
    }

    @Override
    public void onSubmit() {
        // Ignored before the first successful load.
        if (mFeedbackEdit == null) {
            return;
        }

        // Check if category selected
        if (mFeedbackEdit.getCategory() == null) {
            UiHelper.showMessage(
                    requireActivity(),
                    getString(R.string.feedback_editor_message_invalid_category)
            );
            return;
        }

        // Checks run in the order category, content minimum, content maximum, contacts maximum,
        // and the first failure shows one message and stops. A null text counts as length 0. For
        // example, with a minimum of 10 and content "hello", length 5 is below 10, so the
        // too-short message shows 10. Limits default to 0 when a config key is missing, and then
        // any non-empty content or contacts fails its maximum check.
        int contentLength = mFeedbackEdit.getContent() == null ? 0 : mFeedbackEdit.getContent().length();
        int contentLengthMin = ApplicationHelper.getConfigInt("feedback_content_count_min", 0);
        int contentLengthMax = ApplicationHelper.getConfigInt("feedback_content_count_max", 0);
        // Check if content length is valid
        if (contentLength < contentLengthMin) {
            UiHelper.showMessage(
                    requireActivity(),
                    getString(R.string.feedback_editor_message_content_too_short, contentLengthMin)
            );
            return;
        } else if (contentLength > contentLengthMax) {
            UiHelper.showMessage(
                    requireActivity(),
                    getString(R.string.feedback_editor_message_contacts_too_long, contentLengthMax)
            );
            return;
        }

        int contactsLength = mFeedbackEdit.getContacts() == null ? 0 : mFeedbackEdit.getContacts().length();
        int contactsLengthMax = ApplicationHelper.getConfigInt("feedback_contacts_count_max", 0);
        // Check if contacts length is valid
        if (contactsLength > contactsLengthMax) {
            UiHelper.showMessage(
                    requireActivity(),
                    getString(R.string.feedback_editor_message_contacts_too_long, contactsLengthMax)
            );
            return;
        }

        // The keyboard is hidden only after every check passes, just before saving.
        SoftInputHelper.hideSoftInputInActivity(requireActivity());

        mPresenter.save(mFeedbackEdit);
    }

}
