/*
 * Precomputes every string and flag that the ask detail content row shows, taken from one
 * AskDetail and its Ask, so binding only copies values into views. Resource strings are filled
 * with the author name and creation time, the view, answer and follower counts and the category.
 * The answer and follow button labels depend on whether the user already has an answer and whether
 * they follow the ask.
 */
package com.evbevan.app.ui.pages.ask.detail.items.content;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.AskDetail;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

public class AskDetailContentItem extends BaseItem {

    /**
     * The author for the ask
     */
    private final User mAuthor;

    /**
     * The author profile for the question
     */
    private final String mAuthorInfo;

    /**
     * The title for the ask
     */
    private final String mTitle;

    /**
     * The info for the ask, such as view count
     */
    private final String mAskInfo;

    /**
     * The category for the ask
     */
    private final String mCategory;

    /**
     * The html content for the ask
     */
    private final String mContent;

    /**
     * The text for answer button
     */
    private final String mAnswerText;

    /**
     * The text for follow button
     */
    private final String mFollowText;

    /**
     * The flag for whether ask is editable
     */
    private final boolean mEditable;

    /**
     * The flag for whether is following ask
     */
    private final boolean mFollowing;

    public AskDetailContentItem(AskDetail askDetail) {
        super();

        final Resources res = ApplicationHelper.getResources();
        final Ask ask = askDetail.getItem();
        mAuthor = ask.getOwner();
        // The author name comes from UserItemHelper for the owner, and the creation time is passed
        // unchanged into the format string.
        mAuthorInfo = res.getString(
                R.string.ask_detail_header_author_info,
                UserItemHelper.getUserName(mAuthor),
                ask.getCreatedAt()
        );
        mTitle = ask.getTitle();
        mAskInfo = res.getString(
                R.string.ask_detail_header_ask_info,
                UiHelper.formatCount(ask.getViewCount()),
                UiHelper.formatCount(ask.getAnswerCount()),
                UiHelper.formatCount(ask.getFollowerCount())
        );
        final Category category = ask.getCategory();
        // With no category the field stays null, and the view holder passes it straight to
        // setText.
        mCategory = category != null ? res.getString(R.string.ask_detail_header_category, category.getTitle()) : null;
        mContent = askDetail.getContent();
        // A non-null user answer switches the answer button to the owner label,
        // ask_detail_footer_action_answer_owner; without one it uses
        // ask_detail_footer_action_answer.
        mAnswerText = res.getString(askDetail.getUserAnswer() != null ? R.string.ask_detail_footer_action_answer_owner : R.string.ask_detail_footer_action_answer);
        // mFollowing is assigned before mFollowText because the label is chosen from it: true
        // gives the shared following string, and false gives the follow action string.
        mFollowing = askDetail.getUserFollowing();
        mFollowText = res.getString(mFollowing ? R.string.following : R.string.ask_detail_footer_action_follow);
        mEditable = askDetail.getEditable();
    }

    public User getAuthor() {
        return mAuthor;
    }

    public String getAuthorInfo() {
        return mAuthorInfo;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getAskInfo() {
        return mAskInfo;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getContent() {
        return mContent;
    }

    public String getAnswerText() {
        return mAnswerText;
    }

    public boolean isFollowing() {
        return mFollowing;
    }

    public String getFollowText() {
        return mFollowText;
    }

    public boolean isEditable() {
        return mEditable;
    }
}
