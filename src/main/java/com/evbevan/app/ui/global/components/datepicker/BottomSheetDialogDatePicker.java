/*
 * Bottom sheet dialog that hosts a DatePickerFragment and reports the chosen date, as a yyyy-MM-dd
 * string, to a parent fragment implementing OnBottomSheetDialogDatePickerEventListener. The title
 * and starting date arrive in the arguments bundle built by newInstance. onGetDialogData reads
 * them and seeds the picked date with the starting one. Each onDateSet call formats a new picked
 * date and re-evaluates the confirm action, which is enabled only while the picked date differs
 * from the starting one. Tapping confirm dismisses the dialog and then hands the picked date to
 * the listener.
 */
package com.evbevan.app.ui.global.components.datepicker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogSimple;
import com.evbevan.app.ui.global.helpers.UiHelper;

import java.util.Objects;

/**
 * A date picker based on bottom sheet
 */
public class BottomSheetDialogDatePicker extends BottomSheetDialogSimple implements OnDatePickerFragmentEventListener {

    public static final String TAG = "DATE_PICKER_CHOOSER_DIALOG";

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    private static final String DATA_KEY_TITLE = "DATA_KEY_TITLE";
    private static final String DATA_KEY_DATE  = "DATA_KEY_DATE";

    private String mTitle;
    private String mDate;
    private String mDatePicked;

    /**
     * Set only when the parent fragment implements the listener interface. Otherwise it stays
     * null, and confirm then only dismisses.
     */
    @Nullable
    private OnBottomSheetDialogDatePickerEventListener mEventListener;

    private TextView mTextAction;

    public static BottomSheetDialogDatePicker newInstance(String title, String date) {
        Bundle args = new Bundle();
        args.putString(DATA_KEY_TITLE, title);
        args.putString(DATA_KEY_DATE, date);
        BottomSheetDialogDatePicker fragment = new BottomSheetDialogDatePicker();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnBottomSheetDialogDatePickerEventListener) {
            mEventListener = (OnBottomSheetDialogDatePickerEventListener)getParentFragment();
        }
    }

    @Override
    protected void onGetDialogData(@NonNull Bundle intent) {
        mTitle = intent.getString(DATA_KEY_TITLE);
        mDate = intent.getString(DATA_KEY_DATE);
        // Starting the picked date equal to the initial one keeps confirm disabled until a
        // different date is chosen.
        mDatePicked = mDate;
    }

    @Override
    protected void onInject() {
        // no need for injection
    }

    @Override
    public Fragment onGetContentView() {
        return DatePickerFragment.newInstance(mDate);
    }

    @Override
    protected void onSetDialogTitle(TextView textTitle) {
        textTitle.setText(mTitle);
    }

    @Override
    protected void onSetAction(TextView textAction) {
        // Kept for updateActionView, which reads this field, so onSetAction must run before any
        // onDateSet call.
        mTextAction = textAction;

        mTextAction.setText(getString(R.string.confirm));
        mTextAction.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // Dismisses first and notifies after, so the listener runs while the dialog is
                // already being closed.
                dismiss();
                if (mEventListener != null) {
                    mEventListener.OnDatePickerDateSet(mDatePicked);
                }
            }
        });

        updateActionView();
    }

    /**
     * This callback derives from date picker
     */
    @Override
    public void onDateSet(int year, int month, int day) {
        // Formats with DATE_FORMAT so the result compares equal to a starting date given in the
        // same format.
        mDatePicked = UiHelper.dateToString(year, month, day, BottomSheetDialogDatePicker.DATE_FORMAT);

        updateActionView();
    }

    /**
     * Updates action state
     */
    void updateActionView() {
        // Objects.equals also handles a null starting date: then any picked date enables confirm.
        // Picking the starting date again after changing it disables confirm once more.
        mTextAction.setEnabled(!Objects.equals(mDate, mDatePicked));
    }
}
