/*
 * Callbacks the activity implements to refresh its toolbar when question data, the loaded page, or
 * quiz statistics change.
 */
package com.evbevan.app.ui.pages.question.detail;

import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.QuestionQuizStatistics;

public interface OnQuestionDetailActivityEventListener {
    void onQuestionDetailDataLoaded(QuestionDetail questionDetail);
    void onQuestionDetailPageLoaded(QuestionDetail questionDetail);
    void onQuestionQuizStatisticsUpdated(QuestionQuizStatistics quizStatistics);
}
