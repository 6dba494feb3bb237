/*
 * Binds a Collection to a simple row that consists of a single TextView. It shows the title text
 * with the image drawn to its left as a rounded square of thumb_size_md on each side. Sizes are
 * read once in the constructor.
 */
package com.evbevan.app.ui.global.items.collection;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class CollectionItemSimpleViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final int mThumbSize;
    private final int mCornerRadius;

    public CollectionItemSimpleViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
        mTextTitle = itemView.findViewById(R.id.item_collection_simple_title);
        Resources resources = itemView.getResources();
        mThumbSize = resources.getDimensionPixelSize(R.dimen.thumb_size_md);
        mCornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_image);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        // Items that are not Collection leave the previous image and text in place.
        if (!(item instanceof Collection)) {
            return;
        }
        Collection collection = (Collection) item;
        String image = collection.getImage();
        // The same mThumbSize is used for width and height, which keeps the thumbnail square.
        ImageLoader.loadRoundedCornerTextViewLeftWithCropLeft(image, mTextTitle, mThumbSize, mThumbSize, mCornerRadius);
        mTextTitle.setText(collection.getTitle());
    }
}
