/*
 * Group item for the square layout that carries an int sub type, read by
 * UserGroupItemSquareViewHolder. Its setter returns mRef so calls can be chained.
 */
package com.evbevan.app.ui.global.items.user;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

public class UserGroupItemSquare extends BaseItemGroup<UserGroupItemSquare> {

    private int mSubType;

    /**
     * Constructor
     */
    public UserGroupItemSquare() {
        super(UserGroupItemSquare.class);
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
    public UserGroupItemSquare setSubType(int subType) {
        mSubType = subType;
        return mRef;
    }
}
