/*
 * View holder for the login card; it adds nothing to BaseInfoCardViewHolder and passes its view,
 * listener and subtype straight through.
 */
package com.evbevan.app.ui.main.home.follows.items;

import android.view.View;

import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.utils.BaseInfoCardViewHolder;

public class FollowLoginNeededItemViewHolder extends BaseInfoCardViewHolder {

    public FollowLoginNeededItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
    }

}
