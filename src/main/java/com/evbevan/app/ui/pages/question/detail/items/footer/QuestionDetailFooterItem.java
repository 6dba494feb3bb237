/*
 * Builds the footer line from the question's timestamps when the item is created. If the update
 * time differs from the creation time, the updated-at string is formatted with the update time;
 * otherwise the published-at string uses the creation time. The text is fixed after construction.
 */
package com.evbevan.app.ui.pages.question.detail.items.footer;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.QuestionDetail;

import java.util.Objects;

public class QuestionDetailFooterItem extends BaseItem {

    private final String mContent;

    public QuestionDetailFooterItem(QuestionDetail questionDetail) {
        Question question = questionDetail.getItem();

        Resources resources = ApplicationHelper.getResources();

        // Objects.equals treats two nulls as equal, so a question with neither time set shows the
        // published-at text.
        boolean isUpdated = !Objects.equals(question.getCreatedAt(), question.getUpdatedAt());

        // Example: created and updated both hold the same value gives the published text; if the
        // updated value differs, that value is shown with the updated-at text.
        if (isUpdated) {
            mContent = resources.getString(R.string.question_detail_footer_updated_at, question.getUpdatedAt());
        } else {
            mContent = resources.getString(R.string.question_detail_footer_published_at, question.getCreatedAt());
        }
    }

    public String getContent() {
        return mContent;
    }

}
