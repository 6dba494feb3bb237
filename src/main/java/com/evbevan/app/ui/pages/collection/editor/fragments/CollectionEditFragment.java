/*
 * Shows the collection editor as a form list and routes each row click to its own editor: an image
 * chooser with a square crop for the cover, a text input screen for the title, a text area screen
 * for the description, a category chooser dialog, and a yes/no sheet for the private flag. Each
 * choice is sent to the presenter; on success the matching show callback informs the host activity
 * and updates the form row at the position recorded when that row was clicked. The presenter must
 * be set, which happens during the activity's injection, before onLoad or any edit can reach it.
 */
package com.evbevan.app.ui.pages.collection.editor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.canhub.cropper.CropImageOptions;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imagechooser.ImageChooser;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuHelper;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.filter.FilterGroupOptions;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;
import com.evbevan.app.ui.global.items.form.FormItemAdapter;
import com.evbevan.app.ui.global.items.form.FormItemBase;
import com.evbevan.app.ui.global.items.form.FormItemString;
import com.evbevan.app.ui.global.items.form.FormTextInputParameter;
import com.evbevan.app.ui.global.items.form.OnFormItemEventListener;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.category.dialogs.chooser.CategoryChooserDialog;
import com.evbevan.app.ui.pages.category.dialogs.chooser.OnCategoryChooserDialogEventListener;
import com.evbevan.app.ui.pages.collection.editor.OnCollectionEditActivityEventListener;

import java.util.List;

public class CollectionEditFragment extends LoadFragmentList
        implements OnBaseItemListEventListener,
        CollectionEditContract.View,
        OnFormItemEventListener,
        OnCategoryChooserDialogEventListener,
        OnApiRequestEventListener {

    /**
     * Row ids shared with CollectionEditDataConverter; changing a value here changes which case
     * handles that row.
     */
    public static final int COLLECTION_FORM_ITEM_IMAGE = 1;
    public static final int COLLECTION_FORM_ITEM_TITLE = 2;
    public static final int COLLECTION_FORM_ITEM_DESCRIPTION = 3;
    public static final int COLLECTION_FORM_ITEM_CATEGORY = 4;
    public static final int COLLECTION_FORM_ITEM_PRIVATE = 5;

    /**
     * Stays null when the host does not implement the listener; every update then skips the
     * notification.
     */
    private OnCollectionEditActivityEventListener mActivityEventListener;

    private CollectionEditContract.Presenter mPresenter;
    private ImageChooser mImageChooser;

    /**
     * Captured on row click and null until the first click, so a success callback that arrives
     * before any click updates no row.
     */
    private FormItemAdapter mFormAdapter;
    /**
     * Positions are recorded at click time and used later when the matching success callback
     * arrives, so the row updated is the one that was clicked.
     */
    private int mPositionCoverImage;
    private int mPositionTitle;
    private int mPositionDescription;
    private int mPositionCategory;
    private int mPositionPrivate;

    /**
     * Last loaded collection, set on load and on a category update; the category chooser needs it
     * to preselect the current category.
     */
    private Collection mCollection;

    /**
     * Launchers are created as field initializers so they are registered before the fragment is
     * created, as the activity result API requires.
     */
    private final ActivityResultLauncher<Intent> mTitleLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    String title = data.getStringExtra("DATA_RESULT_INPUT_TEXT");
                    // A null or empty title is ignored, so the title can never be cleared from
                    // this screen.
                    if (title != null && title.length() > 0) {
                        mPresenter.updateTitle(title);
                    }
                }
            });

    private final ActivityResultLauncher<Intent> mDescriptionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    String description = data.getStringExtra("DATA_RESULT_INPUT_TEXT");
                    // Unlike the title, the description is forwarded without checks, so an empty
                    // or null value is passed on to the presenter.
                    mPresenter.updateDescription(description);
                }
            });

    /**
     * Arguments are an empty bundle; the collection id reaches the presenter through the DI module
     * instead.
     */
    public static CollectionEditFragment newInstance() {
        Bundle args = new Bundle();
        CollectionEditFragment fragment = new CollectionEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Optional wiring: a host that does not implement the listener still works but is never
        // told about updates.
        if (requireActivity() instanceof OnCollectionEditActivityEventListener) {
            mActivityEventListener = (OnCollectionEditActivityEventListener) requireActivity();
        }
        // Created on every attach, and needs the activity, which is available only once the
        // fragment is attached.
        mImageChooser = new ImageChooser(requireActivity(), new ImageChooser.OnImageChooseEventListener() {

            @Override
            public void onChoose(Uri imageUri) {
                mPresenter.uploadCoverImage(imageUri);
            }

            @Override
            public void onInitCropImageOptions(Context context, CropImageOptions cropImageOptions) {
                ImageChooser.OnImageChooseEventListener.super.onInitCropImageOptions(context, cropImageOptions);
                // Forces a 1:1 crop after the default options are applied, so covers are always
                // square.
                cropImageOptions.aspectRatioX = 1;
                cropImageOptions.aspectRatioY = 1;
                cropImageOptions.fixAspectRatio = true;
            }
        });
    }

    @Override
    public void setPresenter(CollectionEditContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        // Guards against a load before injection has bound the presenter.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onFormItemClick(FormItemAdapter adapter, int position, FormItemBase<?> item) {
        // Stores the adapter passed with the click; all later row updates go through it.
        mFormAdapter = adapter;
        switch (item.getId()) {
            case COLLECTION_FORM_ITEM_IMAGE:
                mPositionCoverImage = position;
                mImageChooser.showBottomSheetDialog(item.getLabel());
                break;
            case COLLECTION_FORM_ITEM_TITLE:
                mPositionTitle = position;
                // The instanceof checks mean a row whose id matches but which has a different item
                // type is silently ignored.
                if (item instanceof FormItemString) {
                    FormItemString itemString = (FormItemString) item;
                    // The maximum title length is read from configuration and falls back to 40
                    // characters.
                    ActivityHelper.startFormInputActivity(requireActivity(), mTitleLauncher, new FormTextInputParameter()
                            .setProperties(itemString.getLabel(), itemString.getValue(), itemString.getPlaceholder())
                            .setLimits(false, ApplicationHelper.getConfigInt("collection_title_count_max", 40))
                    );
                }
                break;
            case COLLECTION_FORM_ITEM_DESCRIPTION:
                mPositionDescription = position;
                if (item instanceof FormItemString) {
                    FormItemString itemString = (FormItemString) item;
                    // The maximum description length is read from configuration and falls back to
                    // 1200 characters.
                    ActivityHelper.startFormTextAreaActivity(requireActivity(), mDescriptionLauncher, new FormTextInputParameter()
                            .setProperties(itemString.getLabel(), itemString.getValue(), itemString.getPlaceholder())
                            .setLimits(true, ApplicationHelper.getConfigInt("collection_description_count_max", 1200))
                    );
                }
                break;
            case COLLECTION_FORM_ITEM_CATEGORY:
                mPositionCategory = position;
                // Does nothing until the collection has loaded, because the preselected filter is
                // built from the current category.
                if (item instanceof FormItemString && mCollection != null) {
                    Filter filters[] = new Filter[]{
                            FilterItemHelper.categoryToFilter(mCollection.getCategory())
                    };
                    // Single selection that is not required, so the user can confirm with nothing
                    // selected, which OnCategoriesSelected turns into a clearing update.
                    CategoryChooserDialog.newInstance(
                            getString(R.string.dialog_title_collection_category_chooser),
                            "collection",
                            new FilterGroupOptions()
                                    .setDefaultFilters(filters)
                                    .setSingleSelection(true)
                                    .setSelectionRequired(false)
                                    .setTitle(null)
                    ).show(getChildFragmentManager(), "CATEGORY_CHOOSER_DIALOG");
                }
                break;
            case COLLECTION_FORM_ITEM_PRIVATE:
                mPositionPrivate = position;
                if (item instanceof FormItemString) {
                    // The chosen boolean goes straight to the presenter; the row text changes only
                    // after the update succeeds.
                    BottomSheetMenuHelper.showYesNoChooser(
                            requireActivity(),
                            getString(R.string.dialog_title_collection_private_chooser),
                            isYes -> mPresenter.updatePrivate(isYes)
                    );
                }
                break;
        }
    }

    @Override
    public void OnCategoriesSelected(List<Category> categories) {
        // Only the first selected category is used; with single selection there is at most one.
        Category category = categories.size() > 0 ? categories.get(0) : null;
        // An id of 0 clears the category
        mPresenter.updateCategory(category == null ? 0 : category.getId());
    }

    @Override
    public void showOnLoadSuccess(Collection collection) {
        // Kept so later clicks, for example on the category row, can read current values.
        mCollection = collection;
        // Passes this fragment as the form listener, so row clicks come back to onFormItemClick.
        showOnLoadSuccess(new CollectionEditDataConverter(collection, this).getItems());
    }

    @Override
    public void showOnUploadCoverImageSuccess(Collection collection) {
        if (mActivityEventListener != null) {
            mActivityEventListener.onCollectionUpdated(collection);
        }
        if (mFormAdapter != null) {
            // Only the cover row is refreshed; other rows keep their current text.
            mFormAdapter.updateFormItemImage(mPositionCoverImage, collection.getImage());
        }
    }

    @Override
    public void showOnUpdateTitleSuccess(Collection collection) {
        if (mActivityEventListener != null) {
            mActivityEventListener.onCollectionUpdated(collection);
        }
        if (mFormAdapter != null) {
            mFormAdapter.updateFormItemString(mPositionTitle, collection.getTitle());
        }
    }

    @Override
    public void showOnUpdateDescriptionSuccess(Collection collection) {
        if (mActivityEventListener != null) {
            mActivityEventListener.onCollectionUpdated(collection);
        }
        if (mFormAdapter != null) {
            mFormAdapter.updateFormItemString(mPositionDescription, collection.getDescription());
        }
    }

    @Override
    public void showOnUpdateCategorySuccess(Collection collection) {
        // Refreshing mCollection makes the next chooser open with the new category preselected.
        mCollection = collection;
        if (mActivityEventListener != null) {
            mActivityEventListener.onCollectionUpdated(collection);
        }
        if (mFormAdapter != null) {
            Category category = collection.getCategory();
            // A cleared category, where getCategory returns null, writes a null value into the
            // row.
            mFormAdapter.updateFormItemString(mPositionCategory, category == null ? null : category.getTitle());
        }
    }

    @Override
    public void showOnUpdatePrivateSuccess(Collection collection) {
        if (mActivityEventListener != null) {
            mActivityEventListener.onCollectionUpdated(collection);
        }
        if (mFormAdapter != null) {
            // Shows the localized yes or no text, matching how the converter first filled this
            // row.
            mFormAdapter.updateFormItemString(mPositionPrivate, getString(collection.getPrivate().booleanValue() ? R.string.yes : R.string.no));
        }
    }

    @Override
    public void showOnUpdateFailed(Throwable throwable) {
        // Reports every update failure through the base class's API error handling; the form rows
        // are left unchanged.
        showOnApiRequestFailed(throwable);
    }
}
