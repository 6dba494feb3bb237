/*
 * Gathers a question's quiz counts and opens the records dialog with them. The array order is
 * total, Poft, passed, failed, timeout; the dialog uses indexes 0 and 1 in its tab titles and
 * passes the whole array to the chart fragment. detail.getQuizStatistics() must not return null.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.all;

import androidx.fragment.app.FragmentManager;

import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.QuestionQuizStatistics;

public class QuestionQuizRecordsHelper {

    public static void showQuestionQuizRecordsDialog(FragmentManager fragmentManager, QuestionDetail detail, int defaultPage) {

        QuestionQuizStatistics statistics = detail.getQuizStatistics();

        long[] quizCounts = new long[]{
                detail.getItem().getQuizCount(),
                statistics.getQuizCountPoft(),
                statistics.getQuizCountPassed(),
                statistics.getQuizCountFailed(),
                statistics.getQuizCountTimeout(),
        };

        QuestionQuizRecordsDialog
                .newInstance(detail.getId(), quizCounts, defaultPage)
                .show(fragmentManager, QuestionQuizRecordsDialog.TAG);
    }
}
