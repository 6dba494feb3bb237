/*
 * Info card asking the user to log in; FollowsFragment recognises it by type to start login.
 */
package com.evbevan.app.ui.main.home.follows.items;

import android.graphics.drawable.Drawable;

import com.evbevan.app.ui.global.items.utils.BaseInfoCard;

public class FollowLoginNeededItem extends BaseInfoCard {

    public FollowLoginNeededItem(Drawable image, String message) {
        super(image, message);
    }

}
