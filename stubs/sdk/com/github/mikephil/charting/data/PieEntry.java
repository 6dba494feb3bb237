// Stand-in for MPAndroidChart (com.github.mikephil.charting, on no registry reachable here):
// one slice: its value (the label is not drawn, so not kept).
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float mValue;

    public PieEntry(float value, String label) {
        mValue = value;
    }

    public float getValue() {
        return mValue;
    }
}
