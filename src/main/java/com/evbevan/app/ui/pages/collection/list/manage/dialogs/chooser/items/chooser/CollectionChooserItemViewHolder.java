/*
 * Binds a chooser row: rounded thumbnail, title, collectable-count footer and the checkbox.
 * Checkbox changes go to the list event listener as sub-view events carrying the new checked
 * value. A debounced tap on the whole row toggles the checkbox, so both paths reach the same
 * handler.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.chooser;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class CollectionChooserItemViewHolder extends BaseItemViewHolder {
    private final ImageView mImageThumb;
    private final TextView mTextTitle;
    private final TextView mTextFooter;
    private final MaterialCheckBox mRadioToggle;
    private final int mThumbCornerRadius;

    public CollectionChooserItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int viewType) {
        super(itemView, itemEventListener, viewType);

        mImageThumb = itemView.findViewById(R.id.item_collection_chooser_thumb);
        mTextTitle = itemView.findViewById(R.id.item_collection_chooser_title);
        mTextFooter = itemView.findViewById(R.id.item_collection_chooser_footer);
        mRadioToggle = itemView.findViewById(R.id.item_collection_chooser_toggle);

        mTextTitle.setTypeface(ApplicationHelper.getIconFont());

        // Read once per holder, since the radius does not change between bound items.
        mThumbCornerRadius = itemView.getResources().getDimensionPixelSize(
                R.dimen.corner_radius_image
        );
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        if (!(item instanceof CollectionChooserItem)) {
            return;
        }
        CollectionChooserItem dataItem = (CollectionChooserItem) item;
        Collection collection = dataItem.getCollection();
        Resources resources = itemView.getResources();

        ImageLoader.loadRoundedCornerImage(
                collection.getImage(),
                mImageThumb,
                mThumbCornerRadius
        );
        // Private collections use a separate title format string; both formats take the collection
        // title as their argument.
        mTextTitle.setText(collection.getPrivate()
                ? resources.getString(
                        R.string.collection_item_title_private,
                        collection.getTitle()
                )
                : resources.getString(
                        R.string.collection_item_title,
                        collection.getTitle()
                )
        );
        mTextFooter.setText(itemView.getResources().getString(
                R.string.collection_item_collectables,
                UiHelper.formatCount(collection.getCollectableCount())
        ));

        // The old listener is removed before the state is set, so restoring a recycled row's
        // checked value does not send a change event for the previous item or for an unchanged
        // one.
        mRadioToggle.setOnCheckedChangeListener(null);
        mRadioToggle.setChecked(dataItem.isChecked());
        // The lambda captures this bind's position and item, and it passes the checkbox itself as
        // the sub-view so the fragment can match its id.
        mRadioToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mItemEventListener != null) {
                mItemEventListener.onListItemSubViewEventListener(mRadioToggle, position, item, isChecked);
            }
        });

        itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // toggle flips the checked state and therefore fires the listener set above.
                mRadioToggle.toggle();
            }
        });
    }
}
