/*
 * List item describing a divider. Its pixel height is read from dimension resources when it is
 * built, and a flag says whether the side margins stay.
 */
package com.evbevan.app.ui.global.items.utils;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;

public class ListDividerItem extends BaseItem {

    /**
     * Normal divider line
     */
    public static final int DIVIDER_TYPE_LINE = 0;

    /**
     * Section divider space
     */
    public static final int DIVIDER_TYPE_SPACE = 1;

    /**
     * Not set by the constructor, so it stays 0 until setDividerId is called.
     */
    private int mDividerId;

    private final int mDividerSize;

    private final boolean mEnableMargin;

    /**
     * Any type other than DIVIDER_TYPE_SPACE, including unknown values, gets the line size.
     */
    public ListDividerItem(int type, boolean enableMargin) {
        final Resources res = ApplicationHelper.getResources();
        if (type == DIVIDER_TYPE_SPACE) {
            mDividerSize = res.getDimensionPixelSize(R.dimen.divider_section);
        } else {
            mDividerSize = res.getDimensionPixelSize(R.dimen.divider_line);
        }
        mEnableMargin = enableMargin;
    }

    public int getDividerId() {
        return mDividerId;
    }

    /**
     * Returns this for chaining, as in new ListDividerItem(DIVIDER_TYPE_LINE,
     * true).setDividerId(id).
     */
    public ListDividerItem setDividerId(int dividerId) {
        mDividerId = dividerId;
        return this;
    }

    public int getDividerSize() {
        return mDividerSize;
    }

    public boolean isEnableMargin() {
        return mEnableMargin;
    }
}
