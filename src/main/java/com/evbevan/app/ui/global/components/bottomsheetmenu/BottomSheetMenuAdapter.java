/*
 * Feeds a menu's items to a RecyclerView, choosing a separator row or a menu row for each item by
 * its isSeparator flag. Menu rows use either a list layout or a circular layout, depending on
 * mViewType. Each menu-row holder receives the click listener and the owning dialog, so a tap
 * reports the position, the item and the dialog back to the caller. The adapter keeps its own copy
 * of the items.
 */
package com.evbevan.app.ui.global.components.bottomsheetmenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetMenuAdapter extends RecyclerView.Adapter<BottomSheetMenuViewHolder> {

    public static final int VIEW_TYPE_DEFAULT = 0;

    public static final int VIEW_TYPE_CIRCULAR = 1;

    /**
     * These row kinds are what RecyclerView sees as view types; mViewType only picks the layout
     * used for menu rows.
     */
    private static final int ITEM_TYPE_MENU = 1;

    private static final int ITEM_TYPE_SEPARATOR = 2;

    private final List<BottomSheetMenuItem> mMenuItems = new ArrayList<>();

    private final OnBottomSheetMenuEventListener mMenuItemClickListener;

    private final BottomSheetMenuDialog mMenu;

    private int mViewType = VIEW_TYPE_DEFAULT;

    BottomSheetMenuAdapter(List<BottomSheetMenuItem> menuItems, OnBottomSheetMenuEventListener menuItemClickListener, BottomSheetMenuDialog menu) {
        if (menuItems != null) {
            // The items are copied into this adapter's own list; a null list gives an empty menu.
            mMenuItems.addAll(menuItems);
        }
        mMenuItemClickListener = menuItemClickListener;
        mMenu = menu;
    }

    @NonNull
    @Override
    public BottomSheetMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_SEPARATOR) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bottom_sheet_menu_separator, parent, false);
            return new BottomSheetMenuSeparatorViewHolder(view);
        }
        // mViewType is read only when holders are created, so setViewType must be called before
        // the adapter is attached, as the dialog does.
        if (mViewType == VIEW_TYPE_CIRCULAR) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bottom_sheet_menu_circular, parent, false);
            return new BottomSheetMenuItemCircularViewHolder(view, mMenuItemClickListener, mMenu);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet_menu, parent, false);
        return new BottomSheetMenuItemViewHolder(view, mMenuItemClickListener, mMenu);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetMenuViewHolder holder, int position) {
        // The holder gets the adapter position along with the item, and click listeners report
        // that position.
        holder.setData(position, mMenuItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mMenuItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mMenuItems.get(position).isSeparator()) {
            return ITEM_TYPE_SEPARATOR;
        }
        return ITEM_TYPE_MENU;
    }

    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    public boolean isDivider(int position) {
        BottomSheetMenuItem item = mMenuItems.get(position);
        // The span lookup in the dialog uses this so that dividers fill a whole grid row.
        return item != null && item.isSeparator();
    }

}
