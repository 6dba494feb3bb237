// Stand-in for MPAndroidChart (com.github.mikephil.charting, on no registry reachable here):
// the chart's description text; kept, not drawn.
package com.github.mikephil.charting.components;

public class Description {

    private String mText = "";

    public void setText(String text) {
        mText = text;
    }
}
