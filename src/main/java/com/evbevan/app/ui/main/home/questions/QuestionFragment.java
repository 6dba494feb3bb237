/*
 * Shows the home question list and reacts to taps in its header: sort opens a bottom-sheet menu,
 * filter opens QuestionFilterDialog, and the remaining entries start the daily, hot, latest or
 * collection screens. Sort and filter choices go to the presenter, which reloads when they change.
 * Each first-page result stores the response's filter options in mQuestionFilters, and neither the
 * sort menu nor the filter dialog opens before that has happened. The sort menu is built on first
 * open and reused afterwards.
 */
package com.evbevan.app.ui.main.home.questions;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.itemdecoration.DividerHelper;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.data.model.HomeQuestions;
import com.evbevan.app.data.model.QuestionFilters;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuBuilder;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuDialog;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;
import com.evbevan.app.ui.main.home.questions.dialogs.filter.OnQuestionFilterDialogEventListener;
import com.evbevan.app.ui.main.home.questions.dialogs.filter.QuestionFilterDialog;
import com.evbevan.app.ui.pages.collection.list.center.CollectionCenterActivity;

import java.util.List;

/**
 * <p>Question list.</p>
 *
 * <p>Contains a header with sort and filter entries.</p>
 */
public class QuestionFragment extends LoadFragmentListRefreshable implements
        OnBaseItemListEventListener,
        QuestionContract.View,
        OnQuestionFilterDialogEventListener {

    private QuestionContract.Presenter mPresenter;

    /**
     * Built on the first successful open and kept, so its rows come from the sorts in
     * mQuestionFilters at that moment.
     */
    private BottomSheetMenuDialog mSortMenu;

    /**
     * Sort and filter options from the latest first-page response; null until a first load
     * succeeds.
     */
    private QuestionFilters mQuestionFilters;

    public static QuestionFragment newInstance() {
        Bundle args = new Bundle();
        QuestionFragment fragment = new QuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public QuestionFragment() {
    }

    @Override
    public void onLoad() {
        // There is no loaded-once check here, so every onLoad call asks the presenter for page
        // one.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int currentPage) {
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    /**
     * Message shown at the end of the list.
     */
    @Override
    public CharSequence onListLoadMoreMessageEnd() {
        return getString(R.string.load_more_message_end_question);
    }

    @Override
    public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
        adapter.enableLoadMore();
        DividerHelper.setListDividerSpace(listView, (value, lastValue) -> value == 0 || value.equals(lastValue));
    }

    @Override
    public void onListItemSubViewClick(View view, int position, BaseItem item, RecyclerView.Adapter<?> listAdapter) {
        // Header sub-views are told apart by view id; clicks on any other id are ignored.
        int viewId = view.getId();
        if (viewId == R.id.item_home_question_header_sort) {
            openSortMenu();
        } else if (viewId == R.id.item_home_question_header_filter) {
            openFiltersDialog();
        } else if (viewId == R.id.item_home_question_header_daily) {
            ActivityHelper.startQuestionListDailyActivity(requireActivity());
        } else if (viewId == R.id.item_home_question_header_hot) {
            ActivityHelper.startQuestionListHotActivity(requireActivity());
        } else if (viewId == R.id.item_home_question_header_latest) {
            ActivityHelper.startQuestionListLatestActivity(requireActivity());
        } else if (viewId == R.id.item_home_question_header_collection) {
            ActivityHelper.startCollectionCenterActivity(requireActivity(), CollectionCenterActivity.PAGE_DEFAULT);
        }
    }

    @Override
    public void setPresenter(QuestionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void openFiltersDialog() {
        // Without filter options from a load, the tap does nothing; otherwise the dialog gets both
        // the options and the presenter's current query parameter.
        if (mQuestionFilters != null) {
            QuestionFilterDialog
                    .newInstance(mQuestionFilters, mPresenter.getQueryParameter())
                    .show(getChildFragmentManager(), "QUESTION_FILTER_DIALOG");
        }
    }

    private void openSortMenu() {
        // Three cases: a cached menu is shown again, missing filter options make the tap a no-op,
        // and otherwise the menu is built, cached and shown.
        if (mSortMenu != null) {
            // open existed sort menu
            mSortMenu.show(getChildFragmentManager(), "BOTTOM_SHEET_MENU_DIALOG");
        } else if (mQuestionFilters != null) {
            // build sort menu
            BottomSheetMenuBuilder builder = new BottomSheetMenuBuilder(requireActivity());
            // get filter items
            List<Filter> items = FilterItemHelper.prependAllFilter(mQuestionFilters.getSorts(), getString(R.string.filter_sort_default));
            // menu item ids are the filter codes
            for (Filter filter : items) {
                // A null code becomes menu id 0, and a long code is narrowed to int by the cast.
                Long itemId = FilterItemHelper.getFilterCode(filter);
                builder.addMenuItem((int) (itemId == null ? 0 : itemId), filter.getTitle(), 0);
            }
            builder.setMenuItemClickListener((position, item, sheet) -> {
                // The clicked position is the index into items, one menu row per filter in order.
                // The presenter reloads only if the sort changes.
                Filter sortFilter = items.get(position);
                mPresenter.updateSort(sortFilter);
                sheet.dismiss();
            });
            // dialog
            mSortMenu = builder.build();
            mSortMenu.show(getChildFragmentManager(), "BOTTOM_SHEET_MENU_DIALOG");
        }
    }

    @Override
    public void onFilterDialogConfirm(QuestionItemQueryParameter queryParameter) {
        // The presenter compares the result with its current parameter and reloads only when
        // something changed.
        mPresenter.updateFilters(queryParameter);
    }

    @Override
    public void showOnLoadSuccess(HomeQuestions homeQuestions) {
        // The filter options are stored before the items are built, and the converter always gets
        // firstPage true, so the header is prepended before the inherited list overload displays
        // the items.
        mQuestionFilters = homeQuestions.getQuestionFilters();
        showOnLoadSuccess(new QuestionDataConverter(homeQuestions, mPresenter.getQueryParameter(), true).getItems());
    }

}
