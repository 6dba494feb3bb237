/*
 * Shows one review entry of a publish: a role tag followed by the action text, coloured by action,
 * then the time and an optional comment. The tag and colour come from PublishItemHelper, so a null
 * role or action makes binding throw.
 */
package com.evbevan.app.ui.global.items.publish;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.PublishReview;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class PublishReviewItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final TextView mTextTime;
    private final TextView mTextComment;

    public PublishReviewItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int viewType) {
        super(itemView, listEventListener, viewType);
        mTextTitle = itemView.findViewById(R.id.item_publish_review_title);
        mTextTime = itemView.findViewById(R.id.item_publish_review_time);
        mTextComment = itemView.findViewById(R.id.item_publish_review_comment);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        if (!(baseItem instanceof PublishReview)) {
            return;
        }
        PublishReview publishReview = (PublishReview) baseItem;
        // Joins the styled role tag, a space and the action description; TextUtils.concat keeps
        // the tag's styling, and an unknown role leaves only a leading space before the action.
        mTextTitle.setText(
                TextUtils.concat(
                        PublishItemHelper.buildRoleTag(
                                itemView.getContext(),
                                publishReview.getRole(),
                                publishReview.getRoleTitle()
                        ),
                        " ",
                        publishReview.getActionDescription()
                )
        );
        // Colours the whole title line, but the tag's own styling from buildRoleTag still applies
        // over its part.
        mTextTitle.setTextColor(
                PublishItemHelper.getReviewActionColor(
                        itemView.getContext(),
                        publishReview.getAction()
                )
        );
        mTextTime.setText(publishReview.getCreatedAt());
        mTextComment.setText(publishReview.getComment());
        // The comment view is hidden when the comment is null or empty and shown otherwise, and
        // both branches are set so a reused holder never keeps a stale visibility.
        mTextComment.setVisibility(
                publishReview.getComment() == null || publishReview.getComment().length() == 0
                        ? View.GONE
                        : View.VISIBLE
        );
    }

}
