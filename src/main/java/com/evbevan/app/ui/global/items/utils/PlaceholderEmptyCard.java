/*
 * Immutable list item carrying the single message that PlaceholderEmptyCardViewHolder displays.
 */
package com.evbevan.app.ui.global.items.utils;

import androidx.annotation.NonNull;

import com.evbevan.app.data.model.BaseItem;

public class PlaceholderEmptyCard extends BaseItem {

    private final String mMessage;

    public PlaceholderEmptyCard(@NonNull String message) {
        super();
        mMessage = message;
    }

    @NonNull
    public String getMessage() {
        return mMessage;
    }
}
