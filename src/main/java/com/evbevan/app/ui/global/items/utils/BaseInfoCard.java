/*
 * Immutable list item holding an optional drawable and a required message. BaseInfoCardViewHolder
 * shows them as an image above text.
 */
package com.evbevan.app.ui.global.items.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbevan.app.data.model.BaseItem;

public class BaseInfoCard extends BaseItem {

    /**
     * May be null, in which case the holder shows no top image.
     */
    private final Drawable mImage;
    private final String mMessage;

    public BaseInfoCard(@Nullable Drawable image, @NonNull String message) {
        super();
        mImage = image;
        mMessage = message;
    }

    @NonNull
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public Drawable getImage() {
        return mImage;
    }
}
