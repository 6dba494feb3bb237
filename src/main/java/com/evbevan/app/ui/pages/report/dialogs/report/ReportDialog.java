/*
 * Bottom sheet where the user picks a report reason, may add a description, then confirms. The
 * dialog hosts a ReportFragment created during injection. It implements
 * OnReportFragmentEventListener to keep the latest reason and description. On confirm it dismisses
 * itself and forwards both values to an OnReportDialogEventListener found on the parent fragment
 * or the activity. The confirm action starts disabled and is enabled once a reason is picked.
 */
package com.evbevan.app.ui.pages.report.dialogs.report;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogSimple;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.pages.report.dialogs.report.fragments.OnReportFragmentEventListener;
import com.evbevan.app.ui.pages.report.dialogs.report.fragments.ReportFragment;
import com.evbevan.app.ui.pages.report.dialogs.report.fragments.ReportPresenter;

import javax.inject.Inject;

public class ReportDialog extends BottomSheetDialogSimple implements OnReportFragmentEventListener {

    public static final String TAG = "COMMENT_DETAIL_DIALOG";
    private static final String DATA_KEY_TITLE = "DATA_KEY_TITLE";

    private OnReportDialogEventListener mDialogEventListener;
    private ReportFragment mFragment;
    private String mReason;
    private String mDescription;
    private String mTitle;

    @Inject
    ReportPresenter mPresenter;

    /**
     * The title travels in the arguments Bundle, which Android keeps when it recreates the
     * fragment, rather than in a field that would be lost.
     */
    public static ReportDialog newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(DATA_KEY_TITLE, title);

        ReportDialog fragment = new ReportDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment wins over the activity when both implement the listener. If neither
        // does, the listener stays null and confirming only dismisses.
        if (getParentFragment() instanceof OnReportDialogEventListener) {
            // Try get event listener from parent fragment first.
            mDialogEventListener = (OnReportDialogEventListener) getParentFragment();
        } else if (requireActivity() instanceof OnReportDialogEventListener) {
            // Try get event listener from parent activity.
            mDialogEventListener = (OnReportDialogEventListener) requireActivity();
        }
    }

    @Override
    protected void onGetDialogData(Bundle args) {
        mTitle = args.getString(DATA_KEY_TITLE);
    }

    @Override
    protected void onInject() {
        // A new ReportFragment is made on every injection and handed to the module, so the
        // presenter and the content view share this one instance.
        mFragment = ReportFragment.newInstance();

        DaggerReportComponent.builder()
                .dataManagerComponent(((EvbevanApplication) requireActivity().getApplication())
                        .getDataManagerComponent())
                .reportModule(new ReportModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onSetDialogTitle(TextView title) {
        title.setText(mTitle);
    }

    @Override
    public Fragment onGetContentView() {
        return mFragment;
    }

    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    /**
     * The sheet height is this fraction of the screen height, read from a dimension resource.
     */
    @Override
    protected float onGetScreenHeightRatio() {
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_75);
    }

    @Override
    protected void onSetAction(TextView action) {
        action.setText(getString(R.string.complete));
        // Dismiss is requested before the host is notified. mDescription is still null at that
        // point if the description never changed.
        action.setOnClickListener(view -> {
            dismiss();
            if (mDialogEventListener != null) {
                mDialogEventListener.OnReportSubmit(mReason, mDescription);
            }
        });
        // Confirm stays disabled until onReasonSelected runs, which keeps the button from
        // submitting a null mReason.
        enableAction(false);
    }

    @Override
    public void onReasonSelected(String reason) {
        // Each selection replaces the previous reason, and only onSetAction disables the action
        // again.
        enableAction(true);
        mReason = reason;
    }

    @Override
    public void onDescriptionChanged(String description) {
        // Every change is stored as it happens, and only the value held when confirm is tapped is
        // sent.
        mDescription = description;
    }
}
