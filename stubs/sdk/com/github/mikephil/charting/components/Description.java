// Stand-in for MPAndroidChart (com.github.mikephil.charting, on no registry reachable here):
// the chart's description text; not drawn, so not kept.
package com.github.mikephil.charting.components;

public class Description {

    public void setText(String text) {
    }
}
