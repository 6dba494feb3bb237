/*
 * Binds a Collection to a card showing a rounded cover, follower and collectable counts, and a
 * title. The constructor fixes the card width to about a third of the screen so three cards fit
 * across a horizontal strip. onSetItemData fills in the text and image for each item.
 */
package com.evbevan.app.ui.global.items.collection;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class CollectionItemViewHolder extends BaseItemViewHolder {

    private final int mCornerRadius;
    private final ImageView mImageCover;
    private final TextView mTextFollowers;
    private final TextView mTextCollectables;
    private final TextView mTextTitle;

    public CollectionItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
        Resources resources = itemView.getResources();
        mCornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_image);
        mImageCover = itemView.findViewById(R.id.item_collection_cover);
        mTextFollowers = itemView.findViewById(R.id.item_collection_followers);
        mTextCollectables = itemView.findViewById(R.id.item_collection_collectables);
        mTextTitle = itemView.findViewById(R.id.item_collection_title);
        // Adjust item view width
        int windowWidth = ApplicationHelper.getScreenWidth();
        // A non-positive width leaves the layout's own width untouched. The item view must already
        // have layout params, or the assignment below fails.
        if (windowWidth > 0) {
            int padding1 = resources.getDimensionPixelSize(R.dimen.card_padding);
            int padding2 = resources.getDimensionPixelSize(R.dimen.card_padding);
            // Two card_padding widths are subtracted on each side before dividing by 3. For
            // example, a 1080 px screen with 16 px padding gives (1080 - 32 - 32) / 3 = 338.67,
            // which truncates to 338 px.
            itemView.getLayoutParams().width = (int)((windowWidth - padding1 * 2 - padding2 * 2) / 3f);
        }
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        // No type check is made here, so this holder must only be bound to Collection items.
        Collection collection = (Collection) item;
        Context context = itemView.getContext();
        ImageLoader.loadRoundedCornerImage(collection.getImage(), mImageCover, mCornerRadius);
        // Counts go through UiHelper.formatCount before being placed into the string resource.
        mTextFollowers.setText(context.getString(R.string.collection_item_followers, UiHelper.formatCount(collection.getFollowerCount())));
        mTextCollectables.setText(context.getString(R.string.collection_item_collectables, UiHelper.formatCount(collection.getCollectableCount())));
        mTextTitle.setText(collection.getTitle());
    }
}
