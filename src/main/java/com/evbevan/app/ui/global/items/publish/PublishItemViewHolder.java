/*
 * Shows one publish in a list row: a type badge, the title, a status line and, when there are
 * several reviews, a review count. Only Publish items are bound. The status view's activated flag
 * carries the failed states, so the layout can style them apart.
 */
package com.evbevan.app.ui.global.items.publish;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class PublishItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextType;
    private final TextView mTextTitle;
    private final TextView mTextStatus;
    private final TextView mTextReviews;

    public PublishItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int viewType) {
        super(itemView, listEventListener, viewType);
        mTextType = itemView.findViewById(R.id.item_publish_type);
        mTextTitle = itemView.findViewById(R.id.item_publish_title);
        mTextStatus = itemView.findViewById(R.id.item_publish_status);
        mTextReviews = itemView.findViewById(R.id.item_publish_reviews);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        if (!(baseItem instanceof Publish)) {
            return;
        }
        Publish publish = (Publish) baseItem;
        Resources resources = itemView.getResources();
        BaseItemHelper.setItemTypeThumb(mTextType, publish.getPublishableType());
        mTextTitle.setText(publish.getPublishableTitle());
        mTextStatus.setText(publish.getStatusDescription());
        // Only "rejected" or "cancelled" turns the activated state on; TextUtils.equals also
        // accepts a null status and simply yields false.
        mTextStatus.setActivated(
                TextUtils.equals(publish.getStatus(), "rejected")
                        || TextUtils.equals(publish.getStatus(), "cancelled")
        );
        // The count is a boxed Long, and comparing it with 1 unboxes it, so a null count throws
        // NullPointerException.
        Long reviewCount = publish.getReviewCount();
        // The line appears only from two reviews upward; with 3 it shows UiHelper's formatted "3"
        // inside the publish_item_reviews string, while 0 or 1 hides it.
        if (reviewCount > 1) {
            mTextReviews.setVisibility(View.VISIBLE);
            mTextReviews.setText(
                    resources.getString(
                            R.string.publish_item_reviews,
                            UiHelper.formatCount(reviewCount)
                    )
            );
        } else {
            // Hiding it here clears a count left from an earlier bind of this holder.
            mTextReviews.setVisibility(View.GONE);
        }
    }

}
