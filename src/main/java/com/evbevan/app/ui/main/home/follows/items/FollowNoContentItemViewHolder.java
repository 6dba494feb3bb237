/*
 * View holder for the empty-follows card; all behaviour comes from BaseInfoCardViewHolder, which
 * receives the view, listener and subtype unchanged.
 */
package com.evbevan.app.ui.main.home.follows.items;

import android.view.View;

import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.utils.BaseInfoCardViewHolder;

public class FollowNoContentItemViewHolder extends BaseInfoCardViewHolder {

    public FollowNoContentItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
    }

}
