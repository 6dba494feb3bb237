/*
 * Describes a group of items shown as one entry in a list: group id, title, header view-more text,
 * footer and a child item list. Each setter returns mRef, the object typed as its own subclass T,
 * so chained calls keep the subclass type.
 */
package com.evbevan.app.ui.global.items.base;

import com.evbevan.app.data.model.BaseItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class BaseItemGroup<T extends BaseItemGroup<?>> extends BaseItem {
    protected final T mRef;

    private int mGroupId;
    private String mTitle;
    private String mHeaderViewMore;
    private String mFooter;
    private final List<BaseItem> mItems = new ArrayList<>();

    public BaseItemGroup(final Class<T> className) {
        // Class.cast throws ClassCastException unless this object is a T, so a subclass passes its
        // own class.
        mRef = className.cast(this);
    }

    public int getGroupId() {
        return mGroupId;
    }

    public T setGroupId(int groupId) {
        mGroupId = groupId;
        return mRef;
    }

    public String getFooter() {
        return mFooter;
    }

    public T setFooter(String footer) {
        mFooter = footer;
        return mRef;
    }

    public String getTitle() {
        return mTitle;
    }

    public T setTitle(String title) {
        mTitle = title;
        return mRef;
    }

    public String getHeaderViewMore() {
        return mHeaderViewMore;
    }

    public T setHeaderViewMore(String viewMore) {
        mHeaderViewMore = viewMore;
        return mRef;
    }

    public List<? extends BaseItem> getItems() {
        return mItems;
    }

    /**
     * Items are copied into the group's own list, and null simply leaves it empty.
     */
    public T setItems(List<? extends BaseItem> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        return mRef;
    }
}
