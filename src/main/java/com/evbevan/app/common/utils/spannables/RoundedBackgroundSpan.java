/*
 * Draws a span of text as a pill, a rounded rectangle filled with one color with the text on it in
 * another color. getSize reserves horizontal room for margins and padding around the measured
 * text. chooseHeight enlarges the line's top and bottom metrics by the vertical padding. draw
 * centres both the box and the text on the line's vertical middle.
 */
package com.evbevan.app.common.utils.spannables;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

public class RoundedBackgroundSpan extends ReplacementSpan implements LineHeightSpan {

    private final int mBackgroundColor;
    private final int mTextColor;
    private final int mPaddingStart;
    private final int mPaddingEnd;
    private final int mPaddingTop;
    private final int mPaddingBottom;
    private final int mMarginStart;
    private final int mMarginEnd;
    private final int mRadius;

    public RoundedBackgroundSpan(int backgroundColor, int textColor, int paddingStart, int paddingEnd, int paddingTop, int paddingBottom, int marginStart, int marginEnd, int radius) {
        mBackgroundColor = backgroundColor;
        mTextColor = textColor;
        mPaddingStart = paddingStart;
        mPaddingEnd = paddingEnd;
        mPaddingTop = paddingTop;
        mPaddingBottom = paddingBottom;
        mMarginStart = marginStart;
        mMarginEnd = marginEnd;
        mRadius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Font metrics are left untouched here; vertical room comes from chooseHeight instead.
        return mMarginStart
                + mPaddingStart
                + Math.round(paint.measureText(text, start, end))
                + mPaddingEnd
                + mMarginEnd;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        int width = Math.round(paint.measureText(text, start, end));
        final Paint.FontMetrics metrics = paint.getFontMetrics();
        float textHeight = metrics.bottom - metrics.top + metrics.leading;
        float baseline = metrics.descent - metrics.ascent;
        float centerY = (top + bottom) / 2f;

        // The box spans the text height plus top and bottom padding, centred on the line middle;
        // horizontally it starts after the start margin, and the end margin stays outside it.
        RectF rect = new RectF(x + mMarginStart, centerY - (textHeight / 2) - mPaddingTop, x + mMarginStart + mPaddingStart + width + mPaddingEnd, centerY + (textHeight / 2) + mPaddingBottom);
        paint.setColor(mBackgroundColor);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);

        paint.setColor(mTextColor);
        // Baseline example: ascent -20 and descent 5 give baseline 25, so the text sits at centre
        // + 12.5 - 5 = centre + 7.5, which places the glyph box from centre - 12.5 to centre +
        // 12.5.
        canvas.drawText(text, start, end, x + mMarginStart + mPaddingStart, centerY + (baseline / 2) - metrics.descent, paint);
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm)
    {
        fm.top -= mPaddingTop;
        fm.bottom += mPaddingBottom;

    }
}
