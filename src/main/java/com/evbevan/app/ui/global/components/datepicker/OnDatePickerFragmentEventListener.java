package com.evbevan.app.ui.global.components.datepicker;

/**
 * BottomSheetDialogDatePicker implements this to get each date change from the picker fragment.
 */
public interface OnDatePickerFragmentEventListener {

    /**
     * Called when a date is picked
     */
    void onDateSet(int year, int month, int day);
}
