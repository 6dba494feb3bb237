package com.evbevan.app.ui.global.components.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evbevan.app.ui.global.helpers.UiHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * Body of BottomSheetDialogDatePicker: a date picker that starts at the given date and reports
 * every change to the parent dialog.
 */
public class DatePickerFragment extends Fragment {

    private static final String DATA_KEY_DATE = "DATA_KEY_DATE";

    /**
     * date is in BottomSheetDialogDatePicker.DATE_FORMAT; null or unreadable starts at today.
     */
    public static DatePickerFragment newInstance(String date) {
        Bundle args = new Bundle();
        args.putString(DATA_KEY_DATE, date);
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String dateString = requireArguments().getString(DATA_KEY_DATE);
        Date date = dateString == null ? null : UiHelper.stringToDate(dateString, BottomSheetDialogDatePicker.DATE_FORMAT);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        DatePicker datePicker = new DatePicker(requireContext());
        // The month is zero based here and in UiHelper.dateToString alike.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (getParentFragment() instanceof OnDatePickerFragmentEventListener) {
                        ((OnDatePickerFragmentEventListener) getParentFragment()).onDateSet(year, month, day);
                    }
                });
        return datePicker;
    }
}
