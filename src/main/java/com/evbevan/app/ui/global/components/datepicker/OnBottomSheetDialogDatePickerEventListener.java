package com.evbevan.app.ui.global.components.datepicker;

/**
 * Called by `BottomSheetDialogDatePicker` when user pick a date and click OK button
 */
public interface OnBottomSheetDialogDatePickerEventListener {

    /**
     * Gets a DATE_FORMAT string, only from the confirm action, which is disabled while the date is
     * unchanged.
     */
    void OnDatePickerDateSet(String date);

}
