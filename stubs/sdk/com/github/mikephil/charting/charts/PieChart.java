// Stand-in for MPAndroidChart (com.github.mikephil.charting, on no registry reachable here):
// a View that draws one solid arc per entry in its data set's colours, clockwise from the top,
// or the no-data text when it has no data (or its entries sum to zero). Legend, description and the switches are not drawn, so not kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Legend mLegend = new Legend();
    private PieData mData;
    private String mNoDataText = "";
    private int mNoDataTextColor;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setDescription(Description description) {
    }

    /**
     * Null shows the no-data text.
     */
    public void setData(PieData data) {
        mData = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        List<PieEntry> entries = mData == null ? null : mData.getDataSet().getEntries();
        if (entries != null) {
            for (PieEntry entry : entries) {
                total += entry.getValue();
            }
        }
        if (total <= 0) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mOval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        int[] colors = mData.getDataSet().getColors();
        float start = -90;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360 * entries.get(i).getValue() / total;
            mPaint.setColor(colors[i % colors.length]);
            canvas.drawArc(mOval, start, sweep, true, mPaint);
            start += sweep;
        }
    }
}
