/*
 * Carries the quiz-action list for the recommendation carousel row; the list reference is stored
 * as given and read by the view holder in this package.
 */
package com.evbevan.app.ui.main.home.recommendation.items.questionquizaction;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.QuestionQuizAction;

import java.util.List;

public class QuestionQuizActionContainerItem extends BaseItem {

    private final List<QuestionQuizAction> mQuizActions;

    public QuestionQuizActionContainerItem(List<QuestionQuizAction> data) {
        this.mQuizActions = data;
    }

    List<QuestionQuizAction> getQuizActions() {
        return mQuizActions;
    }

}
