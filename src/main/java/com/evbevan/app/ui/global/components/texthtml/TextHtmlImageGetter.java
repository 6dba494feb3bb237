/*
 * Supplies drawables for HTML images. Each call at once returns an empty placeholder and starts a
 * Picasso load into it. When the bitmap arrives, the placeholder wraps it, takes its intrinsic
 * size and resets the TextView's text so the layout reflows. A source written as :name: maps to a
 * bundled emoji PNG.
 */
package com.evbevan.app.ui.global.components.texthtml;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHtmlImageGetter implements Html.ImageGetter {

    private final Pattern mEmojiPattern;

    private final TextView mTextView;

    TextHtmlImageGetter(TextView textView) {
        mTextView = textView;
        mEmojiPattern = Pattern.compile("^:(.*?):$");
    }

    @Override
    public Drawable getDrawable(String url) {
        if (url == null) {
            return null;
        }

        Context context = mTextView.getContext();
        // The null bitmap leaves the placeholder empty with zero bounds until a load succeeds.
        BitmapDrawablePlaceHolder target = new BitmapDrawablePlaceHolder(context.getResources(), null);

        String src = url;
        Matcher matcher = mEmojiPattern.matcher(src);

        if (matcher.find()) {
            src = "file:///android_asset/emoji/" + matcher.group(1) + ".png";
        }

        Picasso.get().load(src).into(target);

        return target;
    }

    private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

        Drawable mDrawable;

        BitmapDrawablePlaceHolder(Resources res, Bitmap bitmap) {
            super(res, bitmap);
        }

        @Override
        public void draw(final Canvas canvas) {
            // Draws nothing until a bitmap has loaded, then delegates to the wrapped drawable.
            if (mDrawable != null) {
                mDrawable.draw(canvas);
            }
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            setDrawable(new BitmapDrawable(mTextView.getResources(), bitmap));
        }

        /**
         * A failed load leaves the placeholder empty and zero-sized.
         */
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        /**
         * Bounds go on both the wrapped drawable and the placeholder, because the text layout
         * measures the placeholder object it was given.
         */
        public void setDrawable(Drawable drawable) {
            mDrawable = drawable;
            int width = mDrawable.getIntrinsicWidth();
            int height = mDrawable.getIntrinsicHeight();
            mDrawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);

            // Re-set the text so the loaded image gets laid out
            if (mTextView != null) {
                mTextView.setText(mTextView.getText());
            }
        }

        /**
         * Nothing is shown while the image loads.
         */
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }
}
