/*
 * Binds an AskDetailAnswersHeaderItem to a row holding a title text and a sort toggle group. The
 * constructor finds both views and hands the toggle group to the list listener, and each bind sets
 * the title and checks one sort button from the item's sort string.
 */
package com.evbevan.app.ui.pages.ask.detail.items.answers;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class AskDetailAnswersHeaderItemViewHolder extends BaseItemViewHolder {

    /**
     * The widget for answers section title
     */
    private final TextView mTextAnswersSectionTitle;

    /**
     * The widget for sort group
     */
    private final MaterialButtonToggleGroup mToggleGroupSort;

    public AskDetailAnswersHeaderItemViewHolder(
            View itemView,
            OnBaseItemListEventListener listEventListener,
            int subType
    ) {
        super(itemView, listEventListener, subType);

        mTextAnswersSectionTitle = itemView.findViewById(R.id.item_ask_detail_answers_header_title);

        mToggleGroupSort = itemView.findViewById(R.id.item_ask_detail_answers_header_sort);

        // This runs once per holder rather than on each bind, so anything the listener sets up on
        // the toggle group is not repeated when the holder is recycled.
        listEventListener.onListItemSubViewInit(mToggleGroupSort);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        // Items of any other type are ignored, leaving the views as they were.
        if (!(item instanceof AskDetailAnswersHeaderItem)) {
            return;
        }

        final AskDetailAnswersHeaderItem answersHeaderItem = (AskDetailAnswersHeaderItem) item;

        // Set answers section title
        mTextAnswersSectionTitle.setText(answersHeaderItem.getAnswersSectionTitle());

        // Set answer sort
        final String answerSort = answersHeaderItem.getAnswerSort();
        // Only the exact string "latest" checks the latest button; null or any other value, for
        // example "Latest", falls back to the default button.
        if (answerSort != null && answerSort.equals("latest")) {
            mToggleGroupSort.check(R.id.item_ask_detail_answers_header_sort_latest);
        } else {
            mToggleGroupSort.check(R.id.item_ask_detail_answers_header_sort_default);
        }
    }
}
