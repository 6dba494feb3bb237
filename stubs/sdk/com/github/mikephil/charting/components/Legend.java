// Stand-in for MPAndroidChart (com.github.mikephil.charting, on no registry reachable here):
// the legend settings; not drawn, so not kept. The enums have only the values the app uses.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendOrientation { VERTICAL }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }
}
