/*
 * Bottom-sheet dialog that lets the user pick categories of one type and hands the picks to its
 * parent fragment. Title, category type and filter options travel in the arguments Bundle.
 * onInject creates the chooser fragment, wires its presenter through Dagger and gives the
 * presenter the category type. The fragment reports each selection change; the dialog copies it
 * into mCategories and uses it to enable or disable the action. Pressing the action dismisses the
 * dialog and passes the copied list to the parent.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogSimple;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.filter.FilterGroupOptions;
import com.evbevan.app.ui.pages.category.dialogs.chooser.fragments.CategoryChooserFragment;
import com.evbevan.app.ui.pages.category.dialogs.chooser.fragments.CategoryChooserPresenter;
import com.evbevan.app.ui.pages.category.dialogs.chooser.fragments.OnCategoryChooserFragmentEventListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Display a {@code Dialog} containing a fragment to choose categories.
 */
public class CategoryChooserDialog extends BottomSheetDialogSimple implements
        OnCategoryChooserFragmentEventListener {

    public static final String TAG = "CATEGORY_CHOOSER_DIALOG";

    private static final String DATA_KEY_TITLE = "DATA_KEY_TITLE";

    private static final String DATA_KEY_CATEGORY_TYPE = "DATA_KEY_CATEGORY_TYPE";

    private static final String DATA_KEY_FILTER_GROUP_OPTIONS = "DATA_KEY_FILTER_GROUP_OPTIONS";

    private String mTitle;

    private String mCategoryType;

    private FilterGroupOptions mFilterGroupOptions;

    /**
     * Set only when the parent fragment implements this listener; with no such parent, the action
     * only dismisses.
     */
    private OnCategoryChooserDialogEventListener mDialogEventListener;

    private CategoryChooserFragment mFragment;

    /**
     * A list owned by the dialog and refilled on each selection update, so it is a different list
     * object from the one the fragment reports.
     */
    private List<Category> mCategories;

    @Inject
    CategoryChooserPresenter mPresenter;

    /**
     * The values are stored through setArguments, and any of the three may be null, in which case
     * it is read back as null.
     */
    public static CategoryChooserDialog newInstance(String title, String categoryType, FilterGroupOptions filterGroupOptions) {
        final Bundle data = new Bundle();

        data.putString(DATA_KEY_TITLE, title);
        data.putString(DATA_KEY_CATEGORY_TYPE, categoryType);
        data.putParcelable(DATA_KEY_FILTER_GROUP_OPTIONS, filterGroupOptions);

        final CategoryChooserDialog dialog = new CategoryChooserDialog();

        dialog.setArguments(data);

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        final Fragment parent = getParentFragment();

        if (parent instanceof OnCategoryChooserDialogEventListener) {
            mDialogEventListener = (OnCategoryChooserDialogEventListener) parent;
        }

        // Recreated on each attach, so the dialog starts with an empty selection until the
        // fragment reports again.
        mCategories = new ArrayList<>();
    }

    @Override
    protected void onSetAction(TextView viewAction) {
        viewAction.setText(R.string.complete);
        viewAction.setOnClickListener(view -> {
            // dismiss runs before the callback, and the listener receives mCategories itself
            // rather than a copy.
            dismiss();
            if (mDialogEventListener != null) {
                mDialogEventListener.OnCategoriesSelected(mCategories);
            }
        });
    }

    @Override
    protected void onGetDialogData(Bundle bundle) {

        mTitle = bundle.getString(DATA_KEY_TITLE);
        mCategoryType = bundle.getString(DATA_KEY_CATEGORY_TYPE);
        // getParcelable returns null when no filter options were stored, and that null is passed
        // to CategoryChooserFragment.newInstance.
        mFilterGroupOptions = bundle.getParcelable(DATA_KEY_FILTER_GROUP_OPTIONS);

    }

    @Override
    protected void onInject() {
        // Reads mFilterGroupOptions, so onGetDialogData must already have run. A new fragment is
        // made on every call and is then shared by the module, the presenter and onGetContentView.
        mFragment = CategoryChooserFragment.newInstance(mFilterGroupOptions);

        DaggerCategoryChooserComponent.builder()
                .dataManagerComponent(((EvbevanApplication) requireActivity().getApplication()).getDataManagerComponent())
                .categoryChooserModule(new CategoryChooserModule(mFragment))
                .build()
                .inject(this);

        // mPresenter is set only by inject, so this call has to come after it.
        mPresenter.setQueryParameter(mCategoryType);
    }

    @Override
    protected void onSetDialogTitle(TextView viewTitle) {
        viewTitle.setText(mTitle);
    }

    @Override
    public Fragment onGetContentView() {
        return mFragment;
    }

    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        // The ratio is read from a dimension resource and is used because the height mode above is
        // SCREEN_HEIGHT_RATIO.
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_50);
    }

    @Override
    public void onCategorySelectionUpdated(List<Category> categories, boolean hasMinimumSelection) {
        // Clearing first means a null list leaves the selection empty instead of keeping the
        // previous one.
        mCategories.clear();
        if (categories != null) {
            mCategories.addAll(categories);
        }
        // The fragment decides hasMinimumSelection; the dialog only mirrors it in whether the
        // action is enabled.
        enableAction(hasMinimumSelection);
    }

}
