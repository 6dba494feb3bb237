/*
 * Binds one Collection to a lite row made of a rounded thumbnail, a title, a collectable count
 * footer and a menu button. The constructor looks up the views once and reads the corner radius
 * once. onSetItemData fills them in for each item and shows the menu only to owners in manageable
 * mode.
 */
package com.evbevan.app.ui.global.items.collection;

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

public class CollectionItemLiteViewHolder extends BaseItemViewHolder {

    private final int mThumbCornerRadius;
    private final ImageView mImageThumb;
    private final TextView mTextTitle;
    private final TextView mTextFooter;
    private final ImageView mImageMenu;

    public CollectionItemLiteViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
        mImageThumb = itemView.findViewById(R.id.item_collection_lite_thumb);
        mTextTitle = itemView.findViewById(R.id.item_collection_lite_title);
        mTextFooter = itemView.findViewById(R.id.item_collection_lite_footer);
        mImageMenu = itemView.findViewById(R.id.item_collection_lite_menu);
        // The title gets the icon font, so any icon glyphs in the title string resources render as
        // icons.
        mTextTitle.setTypeface(ApplicationHelper.getIconFont());
        mThumbCornerRadius = itemView.getResources().getDimensionPixelSize(R.dimen.corner_radius_image);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        // Items that are not Collection are skipped, and the views keep whatever a previous bind
        // left in them.
        if (!(item instanceof Collection)) {
            return;
        }
        // Add click listener for menu button
        addSubViewClickListeners(position, item, mImageMenu);
        Collection collection = (Collection) item;
        Resources resources = itemView.getResources();
        ImageLoader.loadRoundedCornerImage(collection.getImage(), mImageThumb, mThumbCornerRadius);
        // Private collections use the collection_item_title_private format and the rest use
        // collection_item_title. getMarkedText then wraps the formatted string.
        mTextTitle.setText(
            getMarkedText(
                collection,
                collection.getPrivate() ? resources.getString(R.string.collection_item_title_private, collection.getTitle())
                                        : resources.getString(R.string.collection_item_title, collection.getTitle())
            )
        );
        mTextFooter.setText(
            itemView.getResources().getString(
                R.string.collection_item_collectables,
                UiHelper.formatCount(collection.getCollectableCount())
            )
        );
        // Both conditions must hold. For example, a subType of 0 hides the menu even for the
        // owner, and a subType of 1 hides it for anyone who is not the owner.
        mImageMenu.setVisibility(mSubType == CollectionItemHelper.COLLECTION_ITEM_MANAGEABLE && collection.getIsOwner() ? View.VISIBLE : View.GONE);
    }
}
