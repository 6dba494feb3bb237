/*
 * Shows a pageable list of viewed items, and lets a long press delete one through a bottom sheet.
 * The list base class calls onLoad and onListLoadMore, and both are forwarded to the presenter. A
 * long press opens a one-entry menu, and its click asks the presenter to delete the item. The
 * presenter then calls back with success or failure, and on success the row is removed from the
 * content list.
 */
package com.evbevan.app.ui.pages.account.viewhistory.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuBuilder;
import com.evbevan.app.ui.global.components.fragments.base.ContentFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

public class ViewHistoryFragment
        extends LoadFragmentListRefreshable
        implements ViewHistoryContract.View,
                   OnBaseItemListEventListener,
                   OnApiRequestEventListener {

    /**
     * Menu id for the delete entry; it is the sheet's only entry, so the click listener never
     * needs to inspect the id.
     */
    private static final int BOTTOM_SHEET_MENU_DELETE = 1;

    /**
     * The bundle is left empty; the presenter and item type are supplied from outside through
     * setPresenter and the presenter's setItemType.
     */
    public static ViewHistoryFragment newInstance() {
        Bundle bundle = new Bundle();
        ViewHistoryFragment fragment = new ViewHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private ViewHistoryContract.Presenter mPresenter;

    @Override
    public void setPresenter(ViewHistoryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        // The presenter may not be attached yet when the base class first triggers a load, so the
        // call is skipped rather than throwing.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
        // Without enableLoadMore the adapter would never request onListLoadMore, and only the
        // first page would be shown.
        adapter.enableLoadMore();
        adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_LITE);
    }

    @Override
    public void onListLoadMore(int itemCount) {
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public boolean onListItemLongClick(int position, BaseItem item) {
        new BottomSheetMenuBuilder(requireActivity())
                .addMenuItem(
                        BOTTOM_SHEET_MENU_DELETE,
                        getString(R.string.bottom_sheet_menu_view_history_delete),
                        R.drawable.ic_bottom_sheet_menu_delete
                )
                .setMenuItemClickListener((id, menuItem, dialog) -> {
                    // The sheet is closed before the delete starts, so the loading indicator the
                    // presenter shows is not hidden behind it.
                    dialog.dismiss();
                    mPresenter.deleteItem(position, item);
                })
                .show();
        // Returning true consumes the long press, so no ordinary click fires on the same row.
        return true;
    }

    @Override
    public void showOnDeleteViewHistorySuccess(int position) {
        // This assumes mContentFragment is a ContentFragmentList, and the cast fails otherwise;
        // the position is the one captured when the long press happened.
        BaseItemHelper.listDeleteItem(((ContentFragmentList) mContentFragment).getListView(), position);
    }

    @Override
    public void showOnDeleteViewHistoryFailed(Throwable e) {
        // Failures reuse the shared API-error display instead of a screen-specific message.
        showOnApiRequestFailed(e);
    }

}
