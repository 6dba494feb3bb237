/*
 * Binds a QuestionDetailAnswersItem to a row holding a title, a nested RecyclerView of answers and
 * a view-more label. The constructor sets up the nested list once per holder, with a listener that
 * supplies the empty-state content and forwards the inner list's clicks to the outer listener.
 * onSetItemData then refills the title, nested list and label on every bind, so a recycled holder
 * shows only the current item's data.
 */
package com.evbevan.app.ui.pages.question.detail.items.answers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.load.LoadNoResultItem;

public class QuestionDetailAnswersItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final RecyclerView mListView;
    private final TextView mTextViewMore;

    public QuestionDetailAnswersItemViewHolder(
            View itemView,
            @Nullable OnBaseItemListEventListener listEventListener,
            int subType
    ) {
        super(itemView, listEventListener, subType);

        mTextTitle = itemView.findViewById(R.id.item_question_detail_answers_title);
        mListView = itemView.findViewById(R.id.item_question_detail_answers_list_view);
        mTextViewMore = itemView.findViewById(R.id.item_question_detail_answers_view_more);

        BaseItemHelper.initListView(mListView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView view, BaseItemAdapter adapter) {
                // Turning off nested scrolling keeps the inner list from scrolling on its own, so
                // gestures scroll the outer list.
                view.setNestedScrollingEnabled(false);
            }

            @Override
            public int onListLoadNoResultIconResId() {
                // The icon and message below are shown by the nested list when the answer list is
                // empty.
                return R.drawable.illustration_add_answer;
            }

            @Override
            public CharSequence onListLoadMessageNoResult() {
                return itemView.getContext().getString(R.string.question_answer_add);
            }

            @Override
            public void onListLoadNoResultItemClick(int position, LoadNoResultItem item, Class<?> holderClass) {
                // The empty item is reported with QuestionDetailAnswersItem.class in place of the
                // inner holder class, so the outer listener can tell the click came from this
                // section; with no outer listener the click is dropped.
                if (listEventListener != null) {
                    listEventListener.onListLoadNoResultItemClick(
                            position,
                            item,
                            QuestionDetailAnswersItem.class
                    );
                }
            }

            @Override
            public void onListItemSubViewClick(View v, int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
                // The position and adapter passed on belong to the nested list, not the outer one.
                if (listEventListener != null) {
                    listEventListener.onListItemSubViewClick(v, position, item, adapter);
                }
            }

            @Override
            public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
                if (listEventListener != null) {
                    listEventListener.onListItemClick(position, item, adapter);
                }
            }
        });

        // Setting the icon font lets the view-more text render icon glyphs.
        mTextViewMore.setTypeface(ApplicationHelper.getIconFont());
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Items of any other type are ignored, and the views keep whatever they showed before.
        if (!(baseItem instanceof QuestionDetailAnswersItem)) {
            return;
        }

        // The view-more click is reported as a sub-view click at this row's position in the outer
        // list.
        addSubViewClickListeners(position, baseItem, mTextViewMore);

        QuestionDetailAnswersItem item = (QuestionDetailAnswersItem) baseItem;
        mTextTitle.setText(item.getTitle());
        BaseItemHelper.updateListView(mListView, item.getAnswerItems());
        mTextViewMore.setText(item.getViewMoreText());
        mTextViewMore.setVisibility(item.getViewMoreTextVisible() ? View.VISIBLE : View.GONE);
    }
}
