/*
 * Info card with an image and message, added when the user follows nothing.
 */
package com.evbevan.app.ui.main.home.follows.items;

import android.graphics.drawable.Drawable;

import com.evbevan.app.ui.global.items.utils.BaseInfoCard;

public class FollowNoContentItem extends BaseInfoCard {

    public FollowNoContentItem(Drawable image, String message) {
        super(image, message);
    }

}
