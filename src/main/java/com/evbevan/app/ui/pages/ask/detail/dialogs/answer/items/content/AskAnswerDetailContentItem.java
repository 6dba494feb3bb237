/*
 * Builds an immutable list item for one answer's detail content. It copies the content text, the
 * best-answer flag and the viewer's ask-owner and answer-owner flags from an AskAnswerDetail, and
 * formats the time label once at construction.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer.items.content;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.AskAnswerDetail;
import com.evbevan.app.data.model.BaseItem;

import java.util.Objects;

public class AskAnswerDetailContentItem extends BaseItem {

    private final String mContent;
    private final String mAnswerTime;
    private final boolean mIsBestAnswer;
    private final boolean mIsAskOwner;
    private final boolean mIsOwner;

    public AskAnswerDetailContentItem(AskAnswerDetail answerDetail) {
        Resources resources = ApplicationHelper.getResources();
        // When the created and updated values are equal, including when both are null
        // (Objects.equals), the created-at string is used; any difference switches to the
        // updated-at string, so an edited answer shows only its update time.
        mAnswerTime = Objects.equals(answerDetail.getCreatedAt(), answerDetail.getUpdatedAt())
                ? resources.getString(R.string.ask_answer_detail_answer_created_at, answerDetail.getCreatedAt())
                : resources.getString(R.string.ask_answer_detail_answer_updated_at, answerDetail.getUpdatedAt());
        mIsBestAnswer = answerDetail.getIsBestAnswer();
        mIsAskOwner = answerDetail.getUserIsAskOwner();
        mIsOwner = answerDetail.getUserIsOwner();
        mContent = answerDetail.getContent();
    }

    public String getContent() {
        return mContent;
    }

    public String getAnswerTime() {
        return mAnswerTime;
    }

    public boolean isBestAnswer() {
        return mIsBestAnswer;
    }

    public boolean isAskOwner() {
        return mIsAskOwner;
    }

    public boolean isOwner() {
        return mIsOwner;
    }
}
