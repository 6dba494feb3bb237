/*
 * A Picasso Target that puts a loaded bitmap into one of a TextView's four relative
 * compound-drawable slots and keeps the other three as they are. The slot is set with position()
 * after construction and read when the bitmap arrives. ImageLoader stores each target as the
 * view's tag, which resetDrawable uses to cancel a pending load before it clears a slot. Failures
 * and placeholders are ignored, so a failed load leaves the slot unchanged.
 */
package com.evbevan.app.common.utils.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PicassoTextViewTarget implements Target {

    /**
     * Slot values equal the indexes of getCompoundDrawablesRelative: 0 start, 1 top, 2 end, 3
     * bottom. LEFT and RIGHT are therefore start and end, and swap sides in right-to-left layouts.
     */
    static final int LEFT = 0;

    static final int TOP = 1;

    static final int RIGHT = 2;

    private static final int BOTTOM = 3;

    private final TextView mTextView;

    /**
     * Stays 0 (the start slot) when position() is never called.
     */
    private int mPosition;

    PicassoTextViewTarget(final TextView textView) {
        mTextView = textView;
    }

    PicassoTextViewTarget position(final int position) {
        mPosition = position;
        return this;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
        // Passing the view's resources lets the drawable use the display density.
        final BitmapDrawable drawable = new BitmapDrawable(mTextView.getContext().getResources(), bitmap);
        setDrawable(mPosition, drawable);
    }

    private void setDrawable(final int position, final Drawable drawable) {
        // The current drawables are read first so the other slots are set back unchanged; each
        // drawable is sized to its intrinsic bounds.
        final Drawable[] drawables = mTextView.getCompoundDrawablesRelative();
        switch (position) {
            case LEFT:
                mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
                break;
            case TOP:
                mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawable, drawables[2], drawables[3]);
                break;
            case RIGHT:
                mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
                break;
            case BOTTOM:
                mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawable);
                break;
            // Any unknown position falls back to the start slot.
            default:
                mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * Cancels a load still pending for the view (its target is the view's tag), so that it cannot
     * land after the reset, then clears the slot.
     */
    public void resetDrawable(final int position) {
        if (mTextView.getTag() instanceof Target) {
            Picasso.get().cancelRequest((Target) mTextView.getTag());
        }
        // A null drawable empties the slot.
        setDrawable(position, null);
    }

    @Override
    public void onBitmapFailed(final Exception e, final Drawable errorDrawable) {}

    @Override
    public void onPrepareLoad(final Drawable placeHolderDrawable) {}
}
