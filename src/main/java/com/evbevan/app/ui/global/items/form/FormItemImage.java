/*
 * Form row that carries an image URL and whether the image is drawn round; setters return the row
 * so they can be chained.
 */
package com.evbevan.app.ui.global.items.form;

import androidx.annotation.NonNull;

public class FormItemImage extends FormItemBase<FormItemImage> {
    private String mImageUrl;
    private boolean mIsCircular;

    public FormItemImage(int id, @NonNull String label) {
        super(FormItemImage.class, id, label);
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public FormItemImage setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        // mRef is this row, already typed as FormItemImage.
        return mRef;
    }

    public FormItemImage setIsCircular(boolean isCircular) {
        mIsCircular = isCircular;
        return mRef;
    }

    public boolean isCircular() {
        return mIsCircular;
    }
}
