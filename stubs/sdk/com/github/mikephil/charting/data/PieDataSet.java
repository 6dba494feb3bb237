// Stand-in for MPAndroidChart (com.github.mikephil.charting, on no registry reachable here):
// the slices and their colours, used in entry order and repeated when fewer.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {

    private final List<PieEntry> mEntries;
    private int[] mColors = {0xFF8CEAFF};

    public PieDataSet(List<PieEntry> entries, String label) {
        mEntries = entries;
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    /**
     * Slices are drawn without gaps.
     */
    public void setSliceSpace(float space) {
    }

    public List<PieEntry> getEntries() {
        return mEntries;
    }

    public int[] getColors() {
        return mColors;
    }
}
