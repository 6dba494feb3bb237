/*
 * Chart value formatter that prints one decimal with a percent sign and blanks tiny values.
 */
package com.evbevan.app.common.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class ExclusivePercentFormatter extends ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {

        // For example, 0.05 yields an empty label, while 12.34 gives "12.3 %".
        if (value < 0.1) {
            return "";
        }

        return mFormat.format(value) + " %";
    }
}
