/*
 * List item holding a titled ranking card: a list of users, a rank type that the helper can map to
 * a top-list page, and a colour resource id. All fields are set once in the constructor.
 */
package com.evbevan.app.ui.global.items.user;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;

import java.util.ArrayList;
import java.util.List;

public class UserItemRankCard extends BaseItem {

    private final String mTitle;

    private final List<User> mUsers;

    private final int mRankType;

    private final int mColorId;

    /**
     * Constructor
     */
    public UserItemRankCard(String title, List<User> users, int rankType, int colorId) {
        mTitle = title;
        // The users are copied into a new list, so later changes to the caller's list are not
        // seen. users must not be null.
        mUsers = new ArrayList<>();
        mUsers.addAll(users);
        mRankType = rankType;
        mColorId = colorId;
    }

    /**
     * Get title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Get users
     */
    public List<User> getUsers() {
        // Returns the internal list itself, so changes made through it change this card.
        return mUsers;
    }

    /**
     * Get rank type
     */
    public int getRankType() {
        return mRankType;
    }

    /**
     * Get color resource
     */
    public int getColorId() {
        return mColorId;
    }
}
