/*
 * Shows a list of menu items in a bottom sheet, with an optional title bar. newInstance stores the
 * title, the Parcelable items and the layout type in the arguments, and onCreate reads them back.
 * onViewCreated then builds the adapter with the listener set through setOnMenuItemEventListener.
 * The circular type gets a five-column grid in which dividers span the full width; any other type
 * gets a vertical list. A dialog restored from saved state dismisses itself, because its listener
 * is not kept.
 */
package com.evbevan.app.ui.global.components.bottomsheetmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.itemdecoration.GridItemDecoration;

import java.util.ArrayList;

public class BottomSheetMenuDialog extends BottomSheetDialogFragment {

    public static final String TAG = "BOTTOM_SHEET_MENU_DIALOG";

    public static final int MENU_TYPE_LIST = 0;

    public static final int MENU_TYPE_CIRCULAR = 1;

    private static final String DATA_KEY_TITLE = "DATA_KEY_TITLE";

    private static final String DATA_KEY_MENU_ITEMS = "DATA_KEY_MENU_ITEMS";

    private static final String DATA_KEY_LAYOUT_TYPE = "DATA_KEY_LAYOUT_TYPE";

    private String mTitle;

    private int mMenuType;

    private ArrayList<BottomSheetMenuItem> mMenuItems;

    private TextView mTextTitle;

    private RecyclerView mMenuListView;

    private View mDivider;

    private MaterialToolbar mToolbar;

    private OnBottomSheetMenuEventListener mMenuDialogEventListener;

    public BottomSheetMenuDialog() {}

    public static BottomSheetMenuDialog newInstance(String title, ArrayList<BottomSheetMenuItem> menuItems, int layoutType) {
        Bundle data = new Bundle();
        data.putString(DATA_KEY_TITLE, title);
        // The items are Parcelable, so the list can be stored in the arguments and survives the
        // fragment being recreated.
        data.putParcelableArrayList(DATA_KEY_MENU_ITEMS, menuItems);
        data.putInt(DATA_KEY_LAYOUT_TYPE, layoutType);
        BottomSheetMenuDialog dialog = new BottomSheetMenuDialog();
        dialog.setArguments(data);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            mTitle = data.getString(DATA_KEY_TITLE);
            mMenuItems = data.getParcelableArrayList(DATA_KEY_MENU_ITEMS);
            // Any layout type other than circular falls through to the list branch in
            // onViewCreated.
            mMenuType = data.getInt(DATA_KEY_LAYOUT_TYPE, MENU_TYPE_LIST);
        }
        // The listener cannot be saved, so a menu brought back by recreation would ignore every
        // tap: it is closed, and the user opens it again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_menu, container, false);
        mTextTitle = view.findViewById(R.id.bottom_sheet_menu_title);
        mMenuListView = view.findViewById(R.id.bottom_sheet_menu_list_view);
        mToolbar = view.findViewById(R.id.bottom_sheet_menu_toolbar);
        mDivider = view.findViewById(R.id.bottom_sheet_menu_divider);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a null title hides the toolbar and divider; an empty string still shows an empty
        // title bar.
        if (mTitle == null) {
            mToolbar.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        } else {
            mTextTitle.setText(mTitle);
        }
        // The listener is captured now, so it must be set before the view is created. If it is
        // null, taps on items do nothing because the holders check for null.
        BottomSheetMenuAdapter menuAdapter = new BottomSheetMenuAdapter(mMenuItems, mMenuDialogEventListener, this);
        if (mMenuType == MENU_TYPE_CIRCULAR) {
            final int numColumns = 5;
            GridLayoutManager manager = new GridLayoutManager(requireContext(), numColumns);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Dividers take all 5 spans, so they always sit on their own row. For example,
                    // 7 items and then a divider lay out as rows of 5 and 2, followed by the
                    // divider at full width.
                    return menuAdapter.isDivider(position) ? numColumns : 1;
                }
            });
            mMenuListView.setLayoutManager(manager);
            int layoutPadding = getResources().getDimensionPixelSize(R.dimen.card_padding);
            GridItemDecoration itemDecoration = new GridItemDecoration(layoutPadding, true);
            mMenuListView.addItemDecoration(itemDecoration);
            // Vertical padding of one card_padding is added at the top and bottom of the grid.
            mMenuListView.setPadding(0, layoutPadding, 0, layoutPadding);
            // This is set before setAdapter below, so the first holders created already use the
            // circular layout.
            menuAdapter.setViewType(BottomSheetMenuAdapter.VIEW_TYPE_CIRCULAR);
        } else {
            mMenuListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }
        mMenuListView.setAdapter(menuAdapter);
    }

    /**
     * Calls made after onViewCreated do not reach the adapter or holders that already exist.
     */
    public void setOnMenuItemEventListener(OnBottomSheetMenuEventListener menuItemEventListener) {
        mMenuDialogEventListener = menuItemEventListener;
    }

}
