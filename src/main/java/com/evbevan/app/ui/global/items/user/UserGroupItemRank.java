/*
 * Group item type with no state of its own; it only passes its own class to the BaseItemGroup
 * constructor.
 */
package com.evbevan.app.ui.global.items.user;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

public class UserGroupItemRank extends BaseItemGroup<UserGroupItemRank> {

    /**
     * Constructor
     */
    public UserGroupItemRank() {
        super(UserGroupItemRank.class);
    }
}
