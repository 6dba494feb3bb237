/*
 * Bottom-sheet dialog that lets the user pick collections and returns the toggled IDs to its
 * parent fragment. newInstance stores the query parameter in the arguments, and onGetDialogData
 * reads it back. onInject then builds the content fragment and the Dagger graph; the graph's
 * module creates the presenter and attaches it to that fragment. Pressing the action sends the
 * fragment's toggled IDs to the listener found in onAttach and dismisses the dialog.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogSimple;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments.CollectionChooserFragment;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments.CollectionChooserPresenter;

import javax.inject.Inject;

public class CollectionChooserDialog extends BottomSheetDialogSimple {

    public static final String TAG = "COLLECTION_CHOOSER_DIALOG";

    /**
     * Bundle key written by newInstance and read by onGetDialogData; both must use the same key.
     */
    private static final String DATA_KEY_QUERY_PARAMETER = "DATA_KEY_QUERY_PARAMETER";

    private CollectionItemQueryParameter mQueryParameter;

    /**
     * Stays null when the parent fragment does not implement the listener; the action then only
     * dismisses.
     */
    private OnCollectionChooserDialogEventListener mDialogEventListener;

    /**
     * Package-private so the injector in this package can assign it; the module also sets this
     * same presenter on mFragment.
     */
    @Inject
    CollectionChooserPresenter mPresenter;
    private CollectionChooserFragment mFragment;

    /**
     * Create dialog instance with specified query parameter.
     *
     * @param parameter {@link CollectionItemQueryParameter}
     * @return {@link CollectionChooserDialog}
     */
    public static CollectionChooserDialog newInstance(CollectionItemQueryParameter parameter) {
        // The parameter goes into the arguments bundle, which the fragment framework restores on
        // recreation, rather than into a constructor.
        Bundle data = new Bundle();
        data.putParcelable(DATA_KEY_QUERY_PARAMETER, parameter);
        CollectionChooserDialog dialog = new CollectionChooserDialog();
        dialog.setArguments(data);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnCollectionChooserDialogEventListener) {
            mDialogEventListener = (OnCollectionChooserDialogEventListener) getParentFragment();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Window window = requireDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    @Override
    protected void onGetDialogData(@NonNull Bundle data) {
        mQueryParameter = data.getParcelable(DATA_KEY_QUERY_PARAMETER);
    }

    @Override
    protected void onInject() {
        // The fragment must exist before the module is built, because the module hands it the
        // presenter; mQueryParameter must already be read, or a null parameter reaches the
        // presenter.
        mFragment = CollectionChooserFragment.newInstance();
        DaggerCollectionChooserComponent
            .builder()
            .dataManagerComponent(((EvbevanApplication) requireActivity().getApplication()).getDataManagerComponent())
            .collectionChooserModule(new CollectionChooserModule(mFragment, mQueryParameter))
            .build()
            .inject(this);
    }

    @Override
    protected void onSetDialogTitle(@NonNull TextView textView) {
        textView.setText(getString(R.string.dialog_title_collection_chooser));
    }

    @Override
    public Fragment onGetContentView() {
        return mFragment;
    }

    @Override
    protected HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_90);
    }

    @Override
    protected void onSetAction(@NonNull TextView actionView) {
        actionView.setText(R.string.complete);
        actionView.setOnClickListener(v -> {
            // Results are delivered only when a listener was found; the dialog is dismissed either
            // way.
            if (mDialogEventListener != null) {
                mDialogEventListener.onCollectionChooserResult(mFragment.getToggledCollections());
            }
            dismiss();
        });
    }
}
