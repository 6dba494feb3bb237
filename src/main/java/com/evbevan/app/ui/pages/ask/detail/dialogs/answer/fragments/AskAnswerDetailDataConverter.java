/*
 * Flattens an AskAnswerDetail into the ordered items of the answer-detail list: the answer content
 * item, a line divider, then a titled comment group. All the work happens once in the constructor,
 * and getItems hands back that same list on every call. Comments enter the group only when the
 * answer has some, followed by a footer link to view all of them.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.AskAnswerDetail;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.ui.global.items.comment.CommentGroupItem;
import com.evbevan.app.ui.global.items.utils.ListDividerItem;
import com.evbevan.app.ui.global.items.utils.ListFooterLinkItem;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.items.content.AskAnswerDetailContentItem;

import java.util.ArrayList;
import java.util.List;

public class AskAnswerDetailDataConverter {

    private final List<BaseItem> mItems = new ArrayList<>();

    public AskAnswerDetailDataConverter(AskAnswerDetail answer) {

        final Resources resources = ApplicationHelper.getResources();

        // Add answer content
        mItems.add(new AskAnswerDetailContentItem(answer));

        // Create comment list and comments footer link
        final List<Comment> commentList = answer.getComments();
        final List<BaseItem> latestCommentList = new ArrayList<>();
        // A null list and an empty list both leave the group empty with no footer, yet the divider
        // and titled group are still added. For example, three comments give the group four
        // entries: the three comments, then the link.
        if (commentList != null && commentList.size() > 0) {
            // Add latest comments
            latestCommentList.addAll(commentList);
            // Add comments link
            latestCommentList.add(new ListFooterLinkItem(resources.getString(R.string.detail_page_comment_view_all), CommentGroupItem.class));
        }

        // Add divider
        mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_LINE, true));

        // Add comments
        mItems.add(
            ((CommentGroupItem) new CommentGroupItem().setItems(latestCommentList))
                .setTitle(resources.getString(R.string.detail_page_section_title_comments))
        );
    }

    public List<BaseItem> getItems() {
        // Returns the internal list itself, so changes made by a caller show in later calls.
        return mItems;
    }
}
