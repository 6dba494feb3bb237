// Stand-in for MPAndroidChart (com.github.mikephil.charting, on no registry reachable here):
// the legend settings; kept, not drawn. The enums have only the values the app uses.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendOrientation { VERTICAL }

    private LegendVerticalAlignment mVerticalAlignment;
    private LegendHorizontalAlignment mHorizontalAlignment;
    private LegendOrientation mOrientation;
    private int mTextColor;
    private float mTextSize;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }
}
