/*
 * Holds one fixed title string, which DividerItemSectionTitleViewHolder shows as a list section
 * title.
 */
package com.evbevan.app.ui.global.items.divider;

import com.evbevan.app.data.model.BaseItem;

public class DividerItemSectionTitle extends BaseItem {
    private final String mTitle;

    public DividerItemSectionTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
