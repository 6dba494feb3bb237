/*
 * Binds an AskAnswerDetailContentItem to a row with a WebView for the answer body, a time label,
 * icon-font best-answer and edit markers, and a chip for choosing the best answer. The WebView
 * goes to the list event listener once at creation and again on each bind with the position and
 * item, so that listener handles its content. The holder itself only sets text and visibility.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer.items.content;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class AskAnswerDetailContentItemViewHolder extends BaseItemViewHolder {

    private final WebView mWebView;
    private final TextView mTextTime;
    private final TextView mTextBestAnswer;
    private final TextView mTextEditAnswer;
    private final Chip mChipSetBestAnswer;

    public AskAnswerDetailContentItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
        mWebView = itemView.findViewById(R.id.item_ask_answer_detail_content_web_view);
        mTextTime = itemView.findViewById(R.id.item_ask_answer_detail_content_time);
        mTextBestAnswer = itemView.findViewById(R.id.item_ask_answer_detail_content_best_answer);
        mTextEditAnswer = itemView.findViewById(R.id.item_ask_answer_detail_content_edit);
        mChipSetBestAnswer = itemView.findViewById(R.id.item_ask_answer_detail_content_set_best_answer);

        mTextBestAnswer.setTypeface(ApplicationHelper.getIconFont());
        mTextEditAnswer.setTypeface(ApplicationHelper.getIconFont());

        // Runs once per holder, not once per bind, so this WebView setup carries over to every
        // item later bound to this row.
        mItemEventListener.onListItemSubViewInit(mWebView);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // An item of any other type returns early and leaves the views as the previous bind set
        // them.
        if (!(baseItem instanceof AskAnswerDetailContentItem)) {
            return;
        }
        addSubViewClickListeners(position, baseItem, mTextEditAnswer, mChipSetBestAnswer);
        AskAnswerDetailContentItem item = (AskAnswerDetailContentItem) baseItem;
        mTextTime.setText(item.getAnswerTime());
        mTextBestAnswer.setVisibility(item.isBestAnswer() ? View.VISIBLE : View.GONE);
        mTextEditAnswer.setVisibility(item.isOwner() ? View.VISIBLE : View.GONE);
        // Shown only to the ask owner on an answer that is not yet best: isBestAnswer false with
        // isAskOwner true gives VISIBLE, while a best answer or a viewer who is not the ask owner
        // hides it.
        mChipSetBestAnswer.setVisibility(item.isBestAnswer() || !item.isAskOwner() ? View.GONE : View.VISIBLE);
        mItemEventListener.onListItemSubViewEventListener(mWebView, position, baseItem, null);
    }
}
