/*
 * Binds one Comment into a list row: owner avatar and name, HTML content, creation time, vote-up
 * count and state, a nested list of sub comments and a "view more" chip. The constructor finds all
 * views once and sets up the sub comment list in the lite view version, sending its clicks, long
 * clicks and sub-view clicks to the same listener this row uses, so one screen listener handles
 * both levels. Each call to onSetItemData registers the sub-view click listeners again with the
 * current position and then rewrites every view, so a recycled row keeps nothing from its last
 * comment.
 */
package com.evbevan.app.ui.global.items.comment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.texthtml.TextHtmlHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

import java.util.List;

/**
 * View holder for {@link Comment}.
 * @see com.evbevan.app.data.model.Comment
 */
public class CommentItemViewHolder extends BaseItemViewHolder {

    /**
     * Avatar of the comment owner; a tap on it is reported as a sub-view click.
     */
    private final ImageView mImageUserAvatar;

    private final TextView mTextUserName;
    private final TextView mTextTime;
    private final TextView mTextContent;
    /**
     * The checked state shows whether the current user voted the comment up, and the text holds
     * the vote count.
     */
    private final CheckedTextView mTextVoteUp;

    /**
     * Both icons are only click targets here; what they do is decided by the listener that
     * receives the sub-view click.
     */
    private final ImageView mIconMore;
    private final ImageView mIconReply;

    /**
     * Nested list showing the sub comments that come with the comment, hidden when there are none.
     */
    private final RecyclerView mSubCommentListView;

    /**
     * Chip that leads to the full comment; it is shown only when more sub comments exist than the
     * inline list is expected to hold.
     */
    private final Chip mChipCommentDetail;

    /**
     * The listener is final because the inner list's listener below captures it.
     */
    public CommentItemViewHolder(@NonNull View itemView, final OnBaseItemListEventListener listEventListener, int subType) {

        super(itemView, listEventListener, subType);

        mImageUserAvatar = itemView.findViewById(R.id.item_comment_user_avatar);

        mTextUserName = itemView.findViewById(R.id.item_comment_user_name);
        mTextTime = itemView.findViewById(R.id.item_comment_time);
        mTextContent = itemView.findViewById(R.id.item_comment_content);
        mTextVoteUp = itemView.findViewById(R.id.item_comment_vote_up);

        mIconMore = itemView.findViewById(R.id.item_comment_more);
        mIconReply = itemView.findViewById(R.id.item_comment_reply);

        mSubCommentListView = itemView.findViewById(R.id.item_comment_sub_comment_list_view);

        mChipCommentDetail = itemView.findViewById(R.id.item_comment_detail);

        // The inner list gets its own listener, so events from sub comment rows carry the inner
        // adapter and position, not this row's.
        BaseItemHelper.initListView(
            mSubCommentListView,
            new OnBaseItemListEventListener() {

                @Override
                public void onListViewInit(@NonNull RecyclerView listView, @NonNull BaseItemAdapter adapter) {
                    // Without the lite version the sub comments would be bound with the full sub
                    // comment layout.
                    listView.setNestedScrollingEnabled(false);
                    // Use the lite sub comment view
                    adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_LITE);
                }

                @Override
                public void onListItemClick(
                    int position,
                    @NonNull BaseItem baseItem,
                    @NonNull RecyclerView.Adapter<?> adapter
                ) {
                    if (listEventListener != null) {
                        listEventListener.onListItemClick(position, baseItem, adapter);
                    }
                }

                // Returns false when there is no listener, which leaves the long click unhandled.
                @Override
                public boolean onListItemLongClick(
                    int position,
                    @NonNull BaseItem baseItem
                ) {
                    if (listEventListener != null) {
                        return listEventListener.onListItemLongClick(position, baseItem);
                    }
                    return false;
                }

                @Override
                public void onListItemSubViewClick(
                    @NonNull View view,
                    int position,
                    @NonNull BaseItem baseItem,
                    @NonNull RecyclerView.Adapter<?> adapter
                ) {
                    if (listEventListener != null) {
                        listEventListener.onListItemSubViewClick(view, position, baseItem, adapter);
                    }
                }
            }
        );

        // Set icon fonts
        mChipCommentDetail.setTypeface(ApplicationHelper.getIconFont());
    }

    /**
     * Registering the click listeners before the type check passes would tie them to an item this
     * holder cannot show, so the check comes first.
     */
    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {

        // Return if item class is not match
        if (!(baseItem instanceof Comment)) return;

        // Add sub view click handlers
        addSubViewClickListeners(
            position,
            baseItem,
            mTextVoteUp,
            mIconMore,
            mIconReply,
            mChipCommentDetail,
            mTextUserName,
            mImageUserAvatar
        );

        // Safe only because of the instanceof check above.
        Comment comment = (Comment) baseItem;

        // Set user avatar and name
        User owner = comment.getOwner();
        UserItemHelper.setUserAvatar(mImageUserAvatar, owner);
        UserItemHelper.setUserName(mTextUserName, owner);

        // Set data
        TextHtmlHelper.showTextHtml(mTextContent, comment.getContent());
        // The creation time is shown as the model returns it, with no formatting here.
        mTextTime.setText(comment.getCreatedAt());

        // A count of 0 gives empty text, so only the icon shows; a count of 12 shows
        // UiHelper.formatCount(12).
        long voteUpCount = comment.getVoteUpCount();

        mTextVoteUp.setText(voteUpCount > 0 ? UiHelper.formatCount(voteUpCount) : "");
        // Set on every bind, so a recycled row never keeps the voted state of a different comment.
        mTextVoteUp.setChecked(comment.getUserVotedUp());

        // Show or hide sub comments
        List<SubComment> subComments = comment.getSubComments();

        // A null list and an empty list are treated the same: the nested list is hidden.
        if (subComments != null && subComments.size() > 0) {
            //
            // Show sub comments
            //
            mSubCommentListView.setVisibility(View.VISIBLE);

            // Replaces the inner adapter's items with this comment's sub comments.
            BaseItemHelper.updateListView(mSubCommentListView, subComments);

        } else {
            //
            // Hide sub comments
            //
            mSubCommentListView.setVisibility(View.GONE);
        }

        // Show or hide detail btn
        if (
            subComments != null &&
            subComments.size() > 0 &&
            comment.getSubCommentCount() > 2
        ) {
            //
            // Show "View more" button
            //
            mChipCommentDetail.setVisibility(View.VISIBLE);
            // Both conditions are needed: with 5 sub comments in total and 2 loaded, the chip
            // shows and its text uses the total of 5; with a total of 2, or with no sub comments
            // loaded, it stays hidden.
            mChipCommentDetail.setText(
                itemView.getResources().getString(
                    R.string.sub_comment_view_more,
                    UiHelper.formatCount(comment.getSubCommentCount())
                )
            );
        } else {
            //
            // Hide "View more" button
            //
            mChipCommentDetail.setVisibility(View.GONE);
        }
    }
}
