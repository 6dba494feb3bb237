/*
 * Bottom-sheet dialog that hosts CollectionFilterFragment and passes the category the user picks
 * to its parent fragment. newInstance stores the caller's query parameter in the fragment
 * arguments, and onGetDialogData reads it back. onInject creates the fragment, builds a
 * DaggerCollectionFilterComponent whose module wraps that same fragment, injects the presenter,
 * then hands the presenter a reference to this dialog. When a category is chosen, the dialog
 * closes and sends the listener a new parameter that holds only that category.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogSimple;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments.CollectionFilterFragment;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments.CollectionFilterPresenter;

import javax.inject.Inject;

public class CollectionFilterDialog extends BottomSheetDialogSimple {

    public static final String TAG = "COLLECTION_FILTERS_DIALOG";

    private static final String DATA_KEY_QUERY_PARAMETER = "DATA_KEY_QUERY_PARAMETER";

    private CollectionFilterFragment mFragment;

    private OnCollectionFilterDialogEventListener mDialogEventListener;

    private CollectionItemQueryParameter mQueryParameter;

    @Inject
    CollectionFilterPresenter mPresenter;

    /**
     * The parameter travels as a Parcelable in the arguments Bundle rather than in a field, so it
     * is held by the fragment's saved arguments.
     */
    public static CollectionFilterDialog newInstance(CollectionItemQueryParameter parameter) {
        Bundle data = new Bundle();
        data.putParcelable(DATA_KEY_QUERY_PARAMETER, parameter);

        CollectionFilterDialog dialog = new CollectionFilterDialog();
        dialog.setArguments(data);

        return dialog;
    }

    /**
     * The listener is only ever the parent fragment; if the dialog has no parent fragment, or the
     * parent does not implement the interface, mDialogEventListener stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnCollectionFilterDialogEventListener) {
            mDialogEventListener = (OnCollectionFilterDialogEventListener) getParentFragment();
        }
    }

    @Override
    protected void onGetDialogData(Bundle data) {
        // Yields null if newInstance was given a null parameter or the dialog was created without
        // these arguments.
        mQueryParameter = data.getParcelable(DATA_KEY_QUERY_PARAMETER);
    }

    @Override
    protected void onInject() {
        // The fragment must exist before the module is built, because the module hands this exact
        // instance to the presenter and calls setPresenter on it.
        mFragment = CollectionFilterFragment.newInstance();

        DaggerCollectionFilterComponent.builder()
                .dataManagerComponent(((EvbevanApplication) requireActivity().getApplication()).getDataManagerComponent())
                .collectionFilterModule(new CollectionFilterModule(mFragment))
                .build()
                .inject(this);

        // mPresenter is only non-null after inject above; this gives it a back-reference to the
        // dialog.
        mPresenter.setDialog(this);
    }

    @Override
    protected void onSetDialogTitle(TextView textView) {
        textView.setText(getString(R.string.dialog_title_collection_filters));
    }

    @Override
    public Fragment onGetContentView() {
        // Returns the fragment made in onInject; null if onInject has not run yet.
        return mFragment;
    }

    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        // Height comes from a dimen resource read as a float, used with SCREEN_HEIGHT_RATIO mode.
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_50);
    }

    /**
     * Dismisses first, then reports; with a null listener the dialog just closes. The new
     * parameter carries only the category, so nothing else in mQueryParameter is copied into it.
     */
    public void onCategoryFilterSelected(Filter filter) {
        dismiss();
        if (mDialogEventListener != null) {
            CollectionItemQueryParameter parameter = new CollectionItemQueryParameter()
                    .queryCategory(filter);
            mDialogEventListener.onCollectionFilterConfirm(parameter);
        }
    }

    public CollectionItemQueryParameter getQueryParameter() {
        return mQueryParameter;
    }
}
