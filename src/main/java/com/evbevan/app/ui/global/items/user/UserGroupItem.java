/*
 * Group item that carries an int sub type; UserGroupItemViewHolder reads it and hands it to the
 * nested adapter. The setter returns mRef, typed as this class, so calls can be chained.
 */
package com.evbevan.app.ui.global.items.user;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

public class UserGroupItem extends BaseItemGroup<UserGroupItem> {

    private int mSubType;

    /**
     * Constructor
     */
    public UserGroupItem() {
        super(UserGroupItem.class);
    }

    /**
     * Get sub type
     */
    public int getSubType() {
        return mSubType;
    }

    /**
     * Set sub type
     */
    public UserGroupItem setSubType(int subType) {
        mSubType = subType;
        return mRef;
    }
}
