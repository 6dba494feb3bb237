/*
 * View holder that shows the footer item's prebuilt text in a single TextView. All formatting
 * happens in the item, so binding only copies the string.
 */
package com.evbevan.app.ui.pages.question.detail.items.footer;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class QuestionDetailFooterItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextMessage;

    public QuestionDetailFooterItemViewHolder(View itemView, OnBaseItemListEventListener listener, int type) {
        super(itemView, listener, type);

        this.mTextMessage = itemView.findViewById(R.id.item_question_detail_footer_text);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        // Guards against a mismatched item type; the TextView then keeps whatever text it showed
        // before.
        if (!(item instanceof QuestionDetailFooterItem)) {
            return;
        }

        QuestionDetailFooterItem questionDetailFooterItem = (QuestionDetailFooterItem) item;

        // The string was formatted when the item was built, so nothing is computed on bind.
        mTextMessage.setText(questionDetailFooterItem.getContent());
    }

}
