/*
 * Binds a question header item to its row, whose four text tabs and two chips are looked up once
 * in the constructor. On each bind the sort chip gets its text and activated state and the filter
 * chip gets its activated state. All six views are then handed to the base class, which attaches
 * click listeners carrying the row position and item so taps reach the list event listener.
 */
package com.evbevan.app.ui.main.home.questions.items.header;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class QuestionHeaderItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextDaily;
    private final TextView mTextHot;
    private final TextView mTextLatest;
    private final TextView mTextCollection;
    private final Chip mChipSort;
    private final Chip mChipFilter;

    public QuestionHeaderItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
        mTextDaily = itemView.findViewById(R.id.item_home_question_header_daily);
        mTextHot = itemView.findViewById(R.id.item_home_question_header_hot);
        mTextLatest = itemView.findViewById(R.id.item_home_question_header_latest);
        mTextCollection = itemView.findViewById(R.id.item_home_question_header_collection);
        mChipSort = itemView.findViewById(R.id.item_home_question_header_sort);
        // Both chips draw their text in the icon font from ApplicationHelper; the sort chip's text
        // is set from the item on every bind.
        mChipSort.setTypeface(ApplicationHelper.getIconFont());
        mChipFilter = itemView.findViewById(R.id.item_home_question_header_filter);
        mChipFilter.setTypeface(ApplicationHelper.getIconFont());
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        // Any other item type leaves the row untouched and attaches no click listeners.
        if (!(item instanceof QuestionHeaderItem)) {
            return;
        }
        QuestionHeaderItem headerItem = (QuestionHeaderItem) item;
        mChipSort.setText(headerItem.getSortTitle());
        mChipSort.setActivated(headerItem.isSortActive());
        mChipFilter.setActivated(headerItem.isFilterActive());
        addSubViewClickListeners(position, item, mTextDaily, mTextHot, mTextLatest, mTextCollection, mChipSort, mChipFilter);
    }

}
