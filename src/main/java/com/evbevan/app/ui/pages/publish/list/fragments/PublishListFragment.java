/*
 * Shows a pageable, refreshable list of publish items and lets the user open or withdraw them. The
 * presenter set through setPresenter does the loading: onLoad asks for the first page and
 * onListLoadMore asks for the next one. A long press opens a bottom sheet and then a confirmation
 * dialog before the presenter cancels the item. On success the matching row is removed by id, and
 * a RESULT_OK return from the detail screen reloads the list.
 */
package com.evbevan.app.ui.pages.publish.list.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuBuilder;
import com.evbevan.app.ui.global.components.fragments.base.ContentFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

import java.util.Objects;

public class PublishListFragment extends LoadFragmentListRefreshable implements
    PublishListContract.View,
    OnBaseItemListEventListener,
    OnApiRequestEventListener {

  /**
   * Menu id given to the withdraw entry and checked in the click listener. A click on any other id
   * does nothing.
   */
  private static final int PUBLISH_MENU_ITEM_WITHDRAW = 1;

  private PublishListContract.Presenter mPresenter;

  /**
   * Registered as a field initializer because the Activity Result API needs registration before
   * the fragment starts. A RESULT_OK return reloads from page one; any other result code leaves
   * the list as it is.
   */
  private final ActivityResultLauncher<Intent> mDetailActivityLauncher =
      registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
              // No reload happens if no presenter has been set yet.
              if (mPresenter != null) {
                mPresenter.load();
              }
            }
          }
      );

  /**
   * The arguments Bundle is empty, and the fragment never reads from it.
   */
  public static PublishListFragment newInstance() {
    Bundle args = new Bundle();
    PublishListFragment fragment = new PublishListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setPresenter(PublishListContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  public void onLoad() {
    if (mPresenter != null) {
      mPresenter.load();
    }
  }

  @Override
  public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
    // Turns paging on. Later pages arrive through onListLoadMore, which ignores currentPage
    // because the presenter keeps its own page count.
    adapter.enableLoadMore();
  }

  @Override
  public void onListLoadMore(int currentPage) {
    if (mPresenter != null) {
      mPresenter.loadMore();
    }
  }

  @Override
  public boolean onListItemLongClick(int position, BaseItem item) {
    // Only publish items get the menu. Returning true consumes the long press, while returning
    // false leaves long presses on other items unhandled here.
    if (item instanceof Publish) {
      final Publish publish = (Publish) item;
      new BottomSheetMenuBuilder(requireActivity())
          .addMenuItem(
              PUBLISH_MENU_ITEM_WITHDRAW,
              getString(R.string.bottom_sheet_menu_withdraw),
              0)
          .setMenuItemClickListener((i, bottomSheetMenuItem, bottomSheetMenuDialog) -> {
            // The sheet closes before the confirmation dialog appears, and the item is withdrawn
            // only after the positive button is pressed.
            bottomSheetMenuDialog.dismiss();
            if (bottomSheetMenuItem.getMenuId() == PUBLISH_MENU_ITEM_WITHDRAW) {
              new MaterialAlertDialogBuilder(requireContext())
                  .setTitle(R.string.alert_dialog_title_publish_withdraw)
                  .setMessage(R.string.alert_dialog_message_publish_withdraw)
                  .setPositiveButton(
                      R.string.confirm,
                      (dialogInterface, i1) -> mPresenter.cancelPublish(publish))
                  .setNegativeButton(R.string.cancel, null)
                  .show();
            }
          })
          .show();
      return true;
    }
    return false;
  }

  @Override
  public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
    // Clicks on items that are not publish items are ignored.
    if (!(item instanceof Publish)) return;
    final Publish publish = (Publish) item;
    // Start detail activity
    ActivityHelper.startPublishDetailActivity(mDetailActivityLauncher, requireActivity(), publish);
  }

  @Override
  public void showOnCancelPublishSuccess(Publish publish, Boolean success) {
    // Deletes list rows whose Publish id matches the withdrawn one. Objects.equals lets null ids
    // compare without throwing. The success flag is not consulted.
    BaseItemHelper.listDeleteItem(
        ((ContentFragmentList) mContentFragment).getListView(),
        item -> (item instanceof Publish)
            && Objects.equals(((Publish) item).getId(), publish.getId()));
  }

  @Override
  public void showOnCancelPublishFailed(Publish publish, Throwable throwable) {
    // Uses the shared API-failure display; the publish argument is not used.
    showOnApiRequestFailed(throwable);
  }
}
