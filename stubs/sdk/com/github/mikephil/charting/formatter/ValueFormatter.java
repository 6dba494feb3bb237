// Stand-in for MPAndroidChart (com.github.mikephil.charting, on no registry reachable here):
// the formatter of value labels.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
