// Stand-in for MPAndroidChart (com.github.mikephil.charting, on no registry reachable here):
// one slice: its value and label.
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float mValue;
    private final String mLabel;

    public PieEntry(float value, String label) {
        mValue = value;
        mLabel = label;
    }

    public float getValue() {
        return mValue;
    }
}
