/*
 * Holds one menu entry (an id, a title and an icon resource) and can be written to and read from a
 * Parcel, so lists of entries can travel in a fragment's arguments. An entry counts as a separator
 * when its id is the divider id or its title is "-".
 */
package com.evbevan.app.ui.global.components.bottomsheetmenu;

import android.os.Parcel;
import android.os.Parcelable;

public class BottomSheetMenuItem implements Parcelable {

    /**
     * The id the builder gives to dividers; real menu items should use other ids.
     */
    public static final int MENU_ITEM_DIVIDER = -1;

    private final int mMenuId;

    private final String mMenuTitle;

    private final int mMenuIconId;

    /**
     * Package-private, so entries are created by the builder within this package.
     */
    BottomSheetMenuItem(int menuId, String menuTitle, int iconId) {
        mMenuId = menuId;
        mMenuTitle = menuTitle;
        mMenuIconId = iconId;
    }

    protected BottomSheetMenuItem(Parcel in) {
        mMenuId = in.readInt();
        mMenuTitle = in.readString();
        mMenuIconId = in.readInt();
    }

    boolean isSeparator() {
        // Either marker is enough, so an ordinary item titled "-" is also drawn as a separator.
        return mMenuId == MENU_ITEM_DIVIDER || mMenuTitle.equals("-");
    }

    public int getMenuId() {
        return mMenuId;
    }

    String getMenuTitle() {
        return mMenuTitle;
    }

    public int getMenuIconId() {
        return mMenuIconId;
    }

    public static final Parcelable.Creator<BottomSheetMenuItem> CREATOR = new Parcelable.Creator<BottomSheetMenuItem>() {
        @Override
        public BottomSheetMenuItem createFromParcel(Parcel in) {
            return new BottomSheetMenuItem(in);
        }

        @Override
        public BottomSheetMenuItem[] newArray(int size) {
            return new BottomSheetMenuItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (id, title, icon) must match the read order in the Parcel constructor.
        dest.writeInt(mMenuId);
        dest.writeString(mMenuTitle);
        dest.writeInt(mMenuIconId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
