/*
 * Binds an image row. The label goes to one TextView, and the image, loaded by ImageLoader from
 * the row's URL, goes to the value TextView. The image size and corner radius are read once from
 * dimension resources when the holder is made.
 */
package com.evbevan.app.ui.global.items.form;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;

public class FormItemImageViewHolder extends FormItemBaseViewHolder {
    private final TextView mTextLabel;
    private final TextView mTextValue;
    private final int mImageSize;
    private final int mImageCornerRadius;

    public FormItemImageViewHolder(View itemView, OnFormItemEventListener itemEventListener) {
        super(itemView, itemEventListener);

        mTextLabel = itemView.findViewById(R.id.item_form_image_label);
        mTextValue = itemView.findViewById(R.id.item_form_image_value);

        final Resources resources = itemView.getResources();

        mImageSize = resources.getDimensionPixelSize(R.dimen.form_item_image_size);
        mImageCornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_image);
    }

    @Override
    public void onSetItemData(int position, FormItemBase<?> formItem) {
        // Rows of other types leave the views as they were.
        if (!(formItem instanceof FormItemImage)) return;

        final FormItemImage image = (FormItemImage) formItem;

        mTextLabel.setText(image.getLabel());
        // The value view shows an image rather than text, so no hint is shown.
        mTextValue.setHint(null);

        // Circular images get only the square size; the other loader also takes the corner radius.
        if (image.isCircular()) {
            ImageLoader.loadCircularTextViewLeft(image.getImageUrl(), mTextValue, mImageSize, mImageSize);
        } else {
            ImageLoader.loadRoundedCornerTextViewLeft(
                image.getImageUrl(),
                mTextValue,
                mImageSize,
                mImageSize,
                mImageCornerRadius
            );
        }
    }
}
