/*
 * Draws a span as a bordered rounded badge with its own text size, painting the border stroke,
 * then the fill, then the text. getSize and draw both set the text size on the shared paint before
 * measuring. That way the reserved width and the drawn text both use mTextSize rather than the
 * surrounding text's size.
 */
package com.evbevan.app.common.utils.spannables;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundedRectangleBackgroundSpan extends ReplacementSpan {

    private final int mBackgroundColor;
    private final int mBorderColor;
    private final int mTextColor;
    private final float mBorderWidth;
    private final int mTextSize;
    private final int mBaseLineOffset;
    private final int mPaddingStart;
    private final int mPaddingEnd;
    private final int mMarginStart;
    private final int mMarginEnd;
    private final int mCornerRadius;

    public RoundedRectangleBackgroundSpan(int backgroundColor, int borderColor, int textColor, float borderWidth, int textSize, int paddingStart, int paddingEnd, int baseLineOffset, int marginStart, int marginEnd, int cornerRadius) {
        mBackgroundColor = backgroundColor;
        mBorderColor = borderColor;
        mTextColor = textColor;
        mBorderWidth = borderWidth;
        mTextSize = textSize;
        mBaseLineOffset = baseLineOffset;
        mPaddingStart = paddingStart;
        mPaddingEnd = paddingEnd;
        mMarginStart = marginStart;
        mMarginEnd = marginEnd;
        mCornerRadius = cornerRadius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.setTextSize(mTextSize);
        // Example: border 2, margins 4 and 4, padding 6 and 6 and text 40 wide give 2 + 4 + 6 + 40
        // + 6 + 4 = 62.
        return Math.round(mBorderWidth)
                + mMarginStart
                + mPaddingStart
                + Math.round(paint.measureText(text, start, end))
                + mPaddingEnd
                + mMarginEnd;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setTextSize(mTextSize);
        float width = paint.measureText(text, start, end);

        // The rectangle is inset by half the border width from the line's top and bottom, so the
        // stroke, which straddles its edges, stays inside the line.
        RectF rect = new RectF(
                x + mMarginStart + (mBorderWidth / 2),
                top + (mBorderWidth / 2),
                x + mMarginStart + width + mPaddingStart + mPaddingEnd + mBorderWidth,
                bottom - (mBorderWidth / 2)
        );
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mBorderWidth);
        paint.setColor(mBorderColor);
        canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, paint);

        // The fill reuses the same rectangle and is drawn after the stroke, so it covers the inner
        // half of the border.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mBackgroundColor);
        canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, paint);

        paint.setColor(mTextColor);
        paint.setTextSize(mTextSize);
        // y is the line baseline; mBaseLineOffset shifts the text up or down from it without
        // moving the box.
        canvas.drawText(text, start, end, x + mPaddingStart + mMarginStart, (float)y + mBaseLineOffset, paint);
    }
}
