package com.evbevan.app.ui.pages.account.answerlater;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Set;

/**
 * Job 17: the answer-later list (AnswerLaterActivity): a question put aside is listed; a long press
 * removes it.
 */
public class AnswerLaterTest extends JobTestBase {

    @Test
    public void listAndRemove() {
        passFirstRun();
        login("13800000002", "bob123");
        State.Question q = sServer.getState().questions.values().stream()
                .filter(x -> x.title.startsWith("Why is the sky blue")).findFirst().get();
        dataManager().toggleQuestionAnswerLater(q.id).blockingGet();

        AnswerLaterActivity activity = Robolectric.buildActivity(AnswerLaterActivity.class).setup().get();
        RecyclerView list = findList(activity.getWindow().getDecorView());
        waitFor(() -> row(list, q.title) != null);

        row(list, q.title).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BOTTOM_SHEET_MENU_DIALOG");
        RecyclerView menuList = menu.getDialog().findViewById(R.id.bottom_sheet_menu_list_view);
        layout(menuList);
        click(row(menuList, activity.getString(R.string.bottom_sheet_menu_answer_later_delete)));
        waitFor(() -> !sServer.getState().answerLater.getOrDefault(2L, Set.of()).contains(q.id));
        waitFor(() -> row(list, q.title) == null);
        assertFalse(sServer.getState().answerLater.get(2L).contains(q.id));
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The list row (a direct child of the list) holding this text. */
    static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static boolean holds(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (holds(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
