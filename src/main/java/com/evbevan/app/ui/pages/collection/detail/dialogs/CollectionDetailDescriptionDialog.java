/*
 * Shows a collection's description in a bottom sheet sized as a ratio of the screen height.
 * newInstance stores the text in the fragment arguments, and onGetDialogData reads it back into
 * mDescription. onGetContentView then hands it to the content fragment. Keeping the text in
 * arguments lets it come back when the fragment is recreated.
 */
package com.evbevan.app.ui.pages.collection.detail.dialogs;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogSimple;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.pages.collection.detail.dialogs.fragment.CollectionDetailDescriptionContentFragment;

public class CollectionDetailDescriptionDialog extends BottomSheetDialogSimple {

    /**
     * newInstance and onGetDialogData share this key. Changing it in one place without the other
     * leaves the description null.
     */
    private static final String DATA_KEY_DESCRIPTION = "DATA_KEY_DESCRIPTION";

    public static final String TAG = "COLLECTION_DETAIL_DESCRIPTION_DIALOG";

    private String mDescription;

    /**
     * Left empty: the dialog has no injected members, and its only data comes from the arguments
     * bundle.
     */
    @Override
    protected void onInject() {
    }

    public static CollectionDetailDescriptionDialog newInstance(String description) {
        Bundle args = new Bundle();
        args.putString(DATA_KEY_DESCRIPTION, description);
        CollectionDetailDescriptionDialog fragment = new CollectionDetailDescriptionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onGetDialogData(Bundle intent) {
        Bundle args = getArguments();
        if (args != null) {
            mDescription = args.getString(DATA_KEY_DESCRIPTION);
        }
    }

    @Override
    public Fragment onGetContentView() {
        // Relies on onGetDialogData having already filled mDescription. Otherwise null is passed
        // to the content fragment.
        return CollectionDetailDescriptionContentFragment.newInstance(mDescription);
    }

    @Override
    protected void onSetDialogTitle(TextView tvTitle) {
        tvTitle.setText(getString(R.string.dialog_title_collection_detail_description));
    }

    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_90);
    }
}
