/*
 * Puts a seeded question on bob's answer-later list through the data manager before the screen
 * opens. It then checks that AnswerLaterActivity lists the question and that the long-press menu's
 * delete removes it, both from the stub server's state and from the screen.
 */
package com.evbevan.app.ui.pages.account.answerlater;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Set;

/**
 * The answer-later list (AnswerLaterActivity): a question put aside is listed; a long press
 * removes it.
 */
public class AnswerLaterTest extends JobTestBase {

    @Test
    public void listAndRemove() {
        passFirstRun();
        login("13800000002", "bob123");
        // Picks the seeded question by its title prefix.
        State.Question q = sServer.getState().questions.values().stream()
                .filter(x -> x.title.startsWith("Why is the sky blue")).findFirst().get();
        // blockingGet waits for the toggle to finish, so the list loads with the question already
        // on it.
        dataManager().toggleQuestionAnswerLater(q.id).blockingGet();

        AnswerLaterActivity activity = Robolectric.buildActivity(AnswerLaterActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> TestViews.text(root, q.title) != null);

        TestViews.clickable(root, q.title).performLongClick();
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_answer_later_delete);
        // The empty-set default counts a missing entry for user 2 as removed instead of failing on
        // null.
        waitFor(() -> !sServer.getState().answerLater.getOrDefault(2L, Set.of()).contains(q.id));
        waitFor(() -> TestViews.text(root, q.title) == null);
        assertFalse(sServer.getState().answerLater.get(2L).contains(q.id));
    }
}
