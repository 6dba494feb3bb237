/*
 * Fills a draft list row with the draft's type marker, title and last-update time. The three
 * TextViews and the fallback title string are resolved once in the constructor, so each bind only
 * sets text.
 */
package com.evbevan.app.ui.global.items.draft;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Draft;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

/**
 * View holder for dynamic list item: draft
 */
public class DraftItemViewHolder extends BaseItemViewHolder {
    private final TextView mTextType;
    private final TextView mTextTitle;
    private final TextView mTextTime;
    private final String mUntitled;

    public DraftItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);

        mTextType  = itemView.findViewById(R.id.item_draft_type);
        mTextTitle = itemView.findViewById(R.id.item_draft_title);
        mTextTime  = itemView.findViewById(R.id.item_draft_time);
        // Resolved once per holder, so binds don't repeat the resource lookup.
        mUntitled  = itemView.getContext().getString(R.string.draft_item_title_untitled);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        if (!(baseItem instanceof Draft)) {
            return;
        }

        Draft item = (Draft) baseItem;
        String title = item.getDraftTitle();

        // Type display is delegated to BaseItemHelper, which receives the TextView and the draft's
        // type.
        BaseItemHelper.setItemTypeThumb(mTextType, item.getDraftType());

        // A null title shows the localized untitled placeholder; an empty string is shown as it
        // is.
        mTextTitle.setText(title == null ? mUntitled : title);
        // The update time is passed as the format argument of the draft_item_time string resource.
        mTextTime.setText(itemView.getContext().getString(R.string.draft_item_time, item.getUpdatedAt()));
    }
}
