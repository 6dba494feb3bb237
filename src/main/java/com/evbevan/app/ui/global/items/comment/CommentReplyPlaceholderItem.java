package com.evbevan.app.ui.global.items.comment;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;

/**
 * Reply placeholder item showing the login user and an input hint.
 */
public class CommentReplyPlaceholderItem extends BaseItem {

    /**
     * Login user.
     * @see User
     */
    private final User mUser;

    /**
     * Hint message.
     */
    private final String mHint;

    /**
     * Constructor for creating item from objects.
     * @param loginUser Login user.
     * @param hint Hint message.
     */
    public CommentReplyPlaceholderItem(User loginUser, String hint) {
        // Both values are stored as given. A null user is allowed, and the view holder then skips
        // loading the avatar.
        mUser = loginUser;
        mHint = hint;
    }

    /**
     * Get current login user.
     * @return Current login user.
     * @see User
     */
    public User getUser() {
        return mUser;
    }

    /**
     * Text shown as the hint of the reply input placeholder.
     */
    public String getHint() {
        return mHint;
    }
}
