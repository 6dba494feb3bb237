/*
 * Flattens an AskDetail into the ordered rows of the ask detail list. A full load starts with the
 * ask content and the answers header; refresh mode skips both, so only answer rows are produced.
 * Answer rows come in this order: the user's answer, then the best answer, then the remaining
 * answers. When the answer count is zero, a single no-result row is produced instead.
 */
package com.evbevan.app.ui.pages.ask.detail.fragments;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.AskAnswer;
import com.evbevan.app.data.model.AskDetail;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.load.LoadNoResultItem;
import com.evbevan.app.ui.pages.ask.detail.items.answers.AskDetailAnswersHeaderItem;
import com.evbevan.app.ui.pages.ask.detail.items.content.AskDetailContentItem;

import java.util.ArrayList;
import java.util.List;

public class AskDetailDataConverter {

    private final List<BaseItem> mItems = new ArrayList<>();

    public AskDetailDataConverter(AskDetail askDetail, boolean refreshMode) {
        if (!refreshMode) {
            // Ask items
            mItems.add(new AskDetailContentItem(askDetail));
            mItems.add(new AskDetailAnswersHeaderItem(askDetail));
        }

        if (askDetail.getItem().getAnswerCount() > 0) {
            // My answer
            AskAnswer userAnswer = askDetail.getUserAnswer();
            // Stays 0 when there is no user answer, so the duplicate check below compares the best
            // answer's id with 0.
            long userAnswerId = 0;
            if (userAnswer != null) {
                mItems.add(userAnswer);
                userAnswerId = UiHelper.getLongValue(userAnswer.getId(), 0);
            }

            // Best answer
            AskAnswer bestAnswer = askDetail.getBestAnswer();
            // Skips the best answer when it is the user's own answer, which was already added
            // above; for example, both with id 42 give one row. The remaining answers are added
            // without this check.
            if (bestAnswer != null && UiHelper.getLongValue(bestAnswer.getId(), 0) != userAnswerId) {
                mItems.add(bestAnswer);
            }

            // Other answers
            List<AskAnswer> answers = askDetail.getAnswers();
            if (answers != null && !answers.isEmpty()) {
                mItems.addAll(answers);
            }
        } else {
            // No answers
            mItems.add(new LoadNoResultItem(
                    ApplicationHelper.getResources().getString(R.string.ask_detail_answers_empty_add),
                    R.drawable.illustration_add_answer));
        }
    }

    public List<BaseItem> getItems() {
        return mItems;
    }
}
