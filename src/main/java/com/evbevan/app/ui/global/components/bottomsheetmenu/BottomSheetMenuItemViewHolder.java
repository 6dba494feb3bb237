/*
 * Binds one menu item in the list layout, with the icon at the left of the text. A tap, filtered
 * through a debounce listener, reports the bound position, the item and the owning dialog to the
 * menu's listener, if one is set.
 */
package com.evbevan.app.ui.global.components.bottomsheetmenu;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;

public class BottomSheetMenuItemViewHolder extends BottomSheetMenuViewHolder {

    private final TextView mTextMenuItem;

    private final OnBottomSheetMenuEventListener mMenuItemClickListener;

    private final BottomSheetMenuDialog mMenu;

    BottomSheetMenuItemViewHolder(View itemView, OnBottomSheetMenuEventListener menuItemClickListener,
                                  BottomSheetMenuDialog menu) {
        super(itemView);
        mTextMenuItem = itemView.findViewById(R.id.item_bottom_sheet_menu_item);
        mMenuItemClickListener = menuItemClickListener;
        mMenu = menu;
    }

    @Override
    public void onSetData(int position, BottomSheetMenuItem menuItem) {
        // A new listener is set on every bind, so the position and item captured always match the
        // current binding.
        mTextMenuItem.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mMenuItemClickListener != null) {
                    mMenuItemClickListener.onBottomSheetMenuItemClick(position, menuItem, mMenu);
                }
            }
        });
        mTextMenuItem.setText(menuItem.getMenuTitle());
        // The icon goes in the left slot; an icon id of 0 shows no icon.
        mTextMenuItem.setCompoundDrawablesWithIntrinsicBounds(menuItem.getMenuIconId(), 0, 0, 0);
    }

}
