package com.evbevan.app.ui.pages.questionquizaction;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.data.model.QuestionQuizAction;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.server.State;

import org.junit.Test;

/**
 * The recent quiz activity of all users, paged to its end row. Alice first answers the
 * twelve practice questions, so with the seeded action there are 13: two pages and the end.
 */
public class QuestionQuizActionTest extends JobTestBase {

    @Test
    public void recentQuizActivityPagesToItsEnd() {
        passFirstRun();
        login("13800000001", "alice123");
        for (State.Question question : sServer.getState().questions.values()) {
            if (question.title.startsWith("Practice")) {
                dataManager().submitQuestionQuiz(question.id, "B", null, null).blockingGet();
            }
        }

        QuestionQuizActionActivity activity = ListTests.startFromMain(QuestionQuizActionActivity.class,
                ActivityHelper::startAllQuestionQuizActionsActivity);
        RecyclerView list = ListTests.loadedList(activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT"));
        ListTests.pageToEnd(list);
        assertEquals(13, ListTests.rows(list, QuestionQuizAction.class).size());
    }
}
