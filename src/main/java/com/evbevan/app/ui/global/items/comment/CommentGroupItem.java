package com.evbevan.app.ui.global.items.comment;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

/**
 * Group item holding a list of comments.
 */
public class CommentGroupItem extends BaseItemGroup<CommentGroupItem> {

    public CommentGroupItem() {
        // BaseItemGroup receives this class, matching its own generic type parameter.
        super(CommentGroupItem.class);
    }
}
