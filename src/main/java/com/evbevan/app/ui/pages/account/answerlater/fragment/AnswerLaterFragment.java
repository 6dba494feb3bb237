/*
 * Shows the user's answer-later questions as a refreshable list with load-more and lite item
 * views. A long press on a question opens a bottom sheet with a single delete entry, and choosing
 * it asks the presenter to delete that question. The presenter's result either removes the row at
 * the same position or shows the request error. The presenter arrives through setPresenter while
 * the activity's component builds it.
 */
package com.evbevan.app.ui.pages.account.answerlater.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuBuilder;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

/**
 * <p>
 * Fragment to show answer-later list and answer-later-delete menu
 */
public class AnswerLaterFragment extends LoadFragmentListRefreshable
        implements
            AnswerLaterContract.View,
            OnApiRequestEventListener,
            OnBaseItemListEventListener {

    private static final int BOTTOM_SHEET_MENU_DELETE = 1;

    private AnswerLaterContract.Presenter mPresenter;

    public static AnswerLaterFragment newInstance() {
        Bundle args = new Bundle();

        AnswerLaterFragment fragment = new AnswerLaterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(AnswerLaterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        // A load requested before the presenter is set does nothing instead of throwing.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
        adapter.enableLoadMore();
        adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_LITE);
    }

    @Override
    public boolean onListItemLongClick(final int position, final BaseItem item) {
        // Only questions get the menu. For any other item the method returns false, reporting the
        // long press as not handled.
        if (item instanceof Question) {
            final Question question = (Question)item;
            new BottomSheetMenuBuilder(requireActivity())
                    .addMenuItem(BOTTOM_SHEET_MENU_DELETE, getString(R.string.bottom_sheet_menu_answer_later_delete), R.drawable.ic_bottom_sheet_menu_delete)
                    .setMenuItemClickListener((id, menuItem, dialog) -> {
                        dialog.dismiss();
                        // The position captured at long-press time travels to the presenter, which
                        // hands the same value back as the row to remove.
                        mPresenter.deleteItem(position, question);
                    })
                    .show();
            return true;
        }
        return false;
    }

    @Override
    public void showOnDeleteAnswerLaterSuccess(int position) {
        BaseItemHelper.listDeleteItem(mListView, position);
    }

    @Override
    public void showOnDeleteAnswerLaterFailed(Throwable throwable) {
        showOnApiRequestFailed(throwable);
    }

}
