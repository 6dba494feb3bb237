/*
 * Makes a span of text measure and draw with one fixed typeface instead of the paint's own, and
 * applies it in both the measure pass and the draw pass so widths match what is drawn. Bold or
 * italic that the paint asks for but the new typeface lacks are simulated with fake bold and a
 * skew.
 */
package com.evbevan.app.common.utils.spannables;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class IconTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public IconTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    private static void applyIconTypeFace(Paint paint, Typeface iconTypeface) {
        int oldStyle;

        Typeface old = paint.getTypeface();
        if (old == null) {
            // A paint with no typeface counts as normal style, so nothing gets faked for it.
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Styles requested by the paint but missing from the icon typeface are faked
        int fake = oldStyle & ~iconTypeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // Example: a BOLD|ITALIC paint over a plain icon typeface gives fake = 3, so both fake
            // bold and this skew are applied.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(iconTypeface);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyIconTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyIconTypeFace(paint, newType);
    }
}
