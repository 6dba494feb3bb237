/*
 * Immutable list item pairing a footer's link text with an optional Class value, which this code
 * only stores and returns.
 */
package com.evbevan.app.ui.global.items.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbevan.app.data.model.BaseItem;

public class ListFooterLinkItem extends BaseItem {

    private final String mLinkText;

    private final Class<?> mLinkHolderClass;

    public ListFooterLinkItem(@NonNull String link, @Nullable Class<?> holderClass) {
        mLinkText = link;
        mLinkHolderClass = holderClass;
    }

    @NonNull
    public String getLinkText() {
        return mLinkText;
    }

    /**
     * May return null, since the constructor accepts a null class.
     */
    public Class<?> getLinkHolderClass() {
        return mLinkHolderClass;
    }
}
