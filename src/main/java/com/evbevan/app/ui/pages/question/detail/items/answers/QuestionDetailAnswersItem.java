/*
 * Builds the display data for the answers section from a QuestionDetail: a title and a view-more
 * label both formatted with the question's quiz count, a flag that shows the label only when that
 * count is positive, and the answers as list items.
 */
package com.evbevan.app.ui.pages.question.detail.items.answers;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.QuestionAnswer;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.ui.global.helpers.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailAnswersItem extends BaseItem {

    private final String mTitle;
    private final String mViewMoreText;
    private final boolean mViewMoreTextVisible;
    private final List<BaseItem> mAnswerItems;

    /**
     * A null answers list gives an empty list, so the view holder always gets a non-null list.
     */
    public QuestionDetailAnswersItem(QuestionDetail questionDetail) {
        Resources resources = ApplicationHelper.getResources();
        Question question = questionDetail.getItem();
        mTitle = resources.getString(R.string.question_detail_quiz_answer_title, UiHelper.formatCount(question.getQuizCount()));
        mViewMoreText = resources.getString(R.string.question_detail_quiz_answer_view_more, UiHelper.formatCount(question.getQuizCount()));
        // With a count of 0 the label is hidden, while the title still shows the formatted zero
        // count.
        mViewMoreTextVisible = question.getQuizCount() > 0;
        mAnswerItems = new ArrayList<>();
        List<QuestionAnswer> answers = questionDetail.getAnswers();
        if (answers != null) {
            mAnswerItems.addAll(answers);
        }
    }

    public String getTitle() {
        return mTitle;
    }

    public String getViewMoreText() {
        return mViewMoreText;
    }

    public boolean getViewMoreTextVisible() {
        return mViewMoreTextVisible;
    }

    public List<BaseItem> getAnswerItems() {
        return mAnswerItems;
    }
}
