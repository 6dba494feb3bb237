package com.evbevan.app.ui.global.items.divider;

import com.evbevan.app.data.model.BaseItem;

/**
 * List item for a large header set apart by space. The title can be changed after the item is
 * shown; the list must then be told the item changed.
 */
public class DividerItemSpacedHeader extends BaseItem {
    private String mTitle;

    public DividerItemSpacedHeader(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
