/*
 * Turns a QuestionDetail into the ordered list of BaseItems that the question detail list shows.
 * All the work happens in the constructor, which first appends the header, the content, either a
 * quiz-result item or an answers item, and the footer. It then adds the optional sections, each
 * preceded by a line divider, and finally a comments section that is always present. getItems
 * returns that same list.
 */
package com.evbevan.app.ui.pages.question.detail.fragments;

import android.content.Context;
import android.content.res.Resources;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.items.ad.AdNativeItem;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItemSimple;
import com.evbevan.app.ui.global.items.comment.CommentGroupItem;
import com.evbevan.app.ui.global.items.comment.CommentReplyPlaceholderItem;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemLite;
import com.evbevan.app.ui.global.items.utils.ListDividerItem;
import com.evbevan.app.ui.global.items.utils.ListFooterLinkItem;
import com.evbevan.app.ui.pages.question.detail.items.answers.QuestionDetailAnswersItem;
import com.evbevan.app.ui.pages.question.detail.items.comments.QuestionDetailCommentSpoilItem;
import com.evbevan.app.ui.pages.question.detail.items.content.QuestionDetailContentItem;
import com.evbevan.app.ui.pages.question.detail.items.footer.QuestionDetailFooterItem;
import com.evbevan.app.ui.pages.question.detail.items.header.QuestionDetailHeaderItem;
import com.evbevan.app.ui.pages.question.detail.items.quizresult.QuestionDetailQuizResultItem;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailDataConverter {

    private final List<BaseItem> mItems = new ArrayList<>();

    public QuestionDetailDataConverter(
            QuestionDetail questionDetail,
            User loginUser,
            QuestionDetailFragment fragment
    ) {
        // requireContext throws if the fragment is not attached, so the converter must be built
        // while the fragment is attached.
        Resources resources = fragment.getResources();
        Context context = fragment.requireContext();
        mItems.add(
                new QuestionDetailHeaderItem(context, questionDetail)
        );
        mItems.add(
                new QuestionDetailContentItem(questionDetail)
        );
        // A quiz type above zero gives a quiz-result item in place of the answers item; zero or
        // below gives the answers item.
        if (questionDetail.getItem().getQuizType() > 0) {
            mItems.add(
                    new QuestionDetailQuizResultItem(context, questionDetail)
            );
        } else {
            mItems.add(
                    new QuestionDetailAnswersItem(questionDetail)
            );
        }

        mItems.add(
                new QuestionDetailFooterItem(questionDetail)
        );
        // Related Collections
        List<Collection> collections = questionDetail.getCollections();
        if (collections != null && collections.size() > 0) {
            mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_LINE, true));
            // Copies the collections into a new List<BaseItem> for setItems, so the detail's own
            // list is not handed over.
            ArrayList<BaseItem> baseItems = new ArrayList<>(collections);
            mItems.add(
                    ((CollectionGroupItemSimple) new CollectionGroupItemSimple()
                            .setTitle(resources.getString(R.string.question_detail_section_title_collections)))
                            .setItems(baseItems)
            );
        }
        // Non-VIP users get an ad slot. Unlike the other dividers, this one carries
        // QuestionDetailFragment.DIVIDER_ID_AD.
        if (LoginHelper.isNotVip()) {
            // Add native ad item
            mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_LINE, true).setDividerId(QuestionDetailFragment.DIVIDER_ID_AD));
            mItems.add(new AdNativeItem());
        }
        // Related Questions
        List relatedQuestions = questionDetail.getRelatedQuestions();
        // As with collections, this section is skipped when the list is null or empty.
        if (relatedQuestions != null && relatedQuestions.size() > 0) {
            mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_LINE, true));
            mItems.add(
                    ((QuestionGroupItemLite) new QuestionGroupItemLite()
                            .setItems(relatedQuestions))
                            .setTitle(resources.getString(R.string.question_detail_section_title_related_questions))
            );
        }
        // Question comments
        List<Comment> comments = questionDetail.getComments();
        List<BaseItem> commentItems = new ArrayList<>();
        // When there are comments but the user's quiz result count is 0, a single spoiler item
        // replaces them, so commentCount 3 with count 0 yields one item. With a result count of 1
        // and three loaded comments, the group holds a reply placeholder, the three comments and a
        // view-all footer, five items in all. getQuizStatistics is only called when commentCount
        // is above zero, and then it must be non-null.
        if (questionDetail.getItem().getCommentCount() > 0 &&
                questionDetail.getQuizStatistics().getUserQuizResultCount() == 0
        ) {
            commentItems.add(
                    new QuestionDetailCommentSpoilItem()
            );
        } else if (comments != null && comments.size() > 0) {
            commentItems.add(new CommentReplyPlaceholderItem(loginUser, resources.getString(R.string.reply_editor_hint_question_comment)));
            commentItems.addAll(comments);
            commentItems.add(new ListFooterLinkItem(resources.getString(R.string.detail_page_comment_view_all), CommentGroupItem.class));
        }
        // The comments divider and group are added even when commentItems is empty.
        mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_LINE, true));
        mItems.add(
                ((CommentGroupItem) new CommentGroupItem()
                        .setItems(commentItems))
                        .setTitle(resources.getString(R.string.detail_page_section_title_comments))
        );
    }

    /**
     * Returns the internal list itself, so any change a caller makes alters this converter's
     * items.
     */
    public List<BaseItem> getItems() {
        return mItems;
    }
}
