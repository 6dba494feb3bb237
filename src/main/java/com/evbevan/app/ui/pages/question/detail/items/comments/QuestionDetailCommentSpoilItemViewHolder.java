/*
 * View holder for the comment spoil entry. Its constructor finds the hint and confirm text views
 * and gives both the icon font, so icon glyphs in their text render. The views are held only as
 * locals, and binding leaves them as the constructor set them.
 */
package com.evbevan.app.ui.pages.question.detail.items.comments;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class QuestionDetailCommentSpoilItemViewHolder extends BaseItemViewHolder {

    public QuestionDetailCommentSpoilItemViewHolder(View itemView, OnBaseItemListEventListener listener, int type) {
        super(itemView, listener, type);

        // Kept as locals, not fields, because binding never touches these views again.
        TextView textHint = itemView.findViewById(R.id.item_question_detail_comment_spoil_hint);
        TextView textConfirm = itemView.findViewById(R.id.item_question_detail_comment_spoil_confirm);

        // Set IconFont typeface
        textHint.setTypeface(ApplicationHelper.getIconFont());
        textConfirm.setTypeface(ApplicationHelper.getIconFont());
    }

    /**
     * Empty on purpose: the item carries no data, so there is nothing to bind per position.
     */
    @Override
    public void onSetItemData(int position, BaseItem item) {
    }

}
