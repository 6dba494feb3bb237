/*
 * Collects a title, menu items, a layout type and a click listener through chained setters, then
 * creates the dialog. build passes the title, items and type to the dialog as arguments and sets
 * the listener directly on the instance. show builds a new dialog and shows it through the
 * activity's fragment manager under the dialog's tag. The layout type defaults to a list.
 */
package com.evbevan.app.ui.global.components.bottomsheetmenu;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class BottomSheetMenuBuilder {

    private final FragmentActivity mContext;

    private final ArrayList<BottomSheetMenuItem> mMenuItems;

    private OnBottomSheetMenuEventListener mMenuItemClickListener;

    private String mTitle;

    private int mMenuType;

    public BottomSheetMenuBuilder(FragmentActivity context) {
        mContext = context;
        mMenuItems = new ArrayList<>();
        mMenuType = BottomSheetMenuDialog.MENU_TYPE_LIST;
    }

    public BottomSheetMenuBuilder setTitle(String title) {
        mTitle = title;
        return this;
    }

    public BottomSheetMenuBuilder addMenuItem(int menuId, String menuName, int iconResourceId) {
        mMenuItems.add(new BottomSheetMenuItem(menuId, menuName, iconResourceId));
        return this;
    }

    public void addDivider() {
        // Uses both markers that isSeparator recognises: the divider id and the "-" title. It
        // returns void, so it cannot be chained with the other setters.
        mMenuItems.add(new BottomSheetMenuItem(BottomSheetMenuItem.MENU_ITEM_DIVIDER, "-", 0));
    }

    public BottomSheetMenuBuilder setMenuItemClickListener(OnBottomSheetMenuEventListener menuItemClickListener) {
        mMenuItemClickListener = menuItemClickListener;
        return this;
    }

    public BottomSheetMenuBuilder setMenuType(int menuType) {
        mMenuType = menuType;
        return this;
    }

    public BottomSheetMenuDialog build() {
        BottomSheetMenuDialog dialog = BottomSheetMenuDialog.newInstance(mTitle, mMenuItems, mMenuType);
        // The listener goes on the instance, not into the arguments, so it is not restored if the
        // dialog is recreated.
        dialog.setOnMenuItemEventListener(mMenuItemClickListener);
        return dialog;
    }

    public void show() {
        // Each call builds and shows a separate dialog.
        build().show(mContext.getSupportFragmentManager(), BottomSheetMenuDialog.TAG);
    }
}
