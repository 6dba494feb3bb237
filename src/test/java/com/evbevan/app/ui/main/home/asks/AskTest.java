package com.evbevan.app.ui.main.home.asks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.pages.account.login.LoginActivity;
import com.evbevan.app.ui.pages.ask.editor.ask.AskEditorActivity;

import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The asks page of the home tab: category chips narrow the list, which pages to its end;
 * "+" asks a guest to log in and opens the ask editor for a user.
 */
public class AskTest extends JobTestBase {

    private static final int HOME_PAGE_ASKS = 3;

    @Test
    public void categoryChipNarrowsTheListAndItPagesToItsEnd() {
        passFirstRun();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = ListTests.openHomePage(activity, HOME_PAGE_ASKS);
        View page = (View) list.getParent();
        assertEquals(4, ListTests.rows(list, Ask.class).size());

        // The chips: "All" and the ask categories; "Life" keeps only its asks.
        View chips = page.findViewById(R.id.fragment_home_asks_category_group);
        assertTrue(TestViews.withText(chips, activity.getString(R.string.filter_all)) != null);
        click(TestViews.withText(chips, "Life"));
        waitFor(() -> ListTests.rows(list, Ask.class).size() == 2);
        for (Ask ask : ListTests.rows(list, Ask.class)) {
            assertEquals("Life", ask.getCategory().getTitle());
        }

        ListTests.layout(list);
        ListTests.pageToEnd(list);
        assertEquals(2, ListTests.rows(list, Ask.class).size());
    }

    @Test
    public void addAsksAGuestToLogInAndOpensTheEditorForAUser() {
        passFirstRun();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView list = ListTests.openHomePage(activity, HOME_PAGE_ASKS);
        View add = ((View) list.getParent()).findViewById(R.id.fragment_home_asks_add);
        click(add);
        ListTests.waitForStarted(activity, LoginActivity.class);

        login("13800000001", "alice123");
        click(add);
        ListTests.waitForStarted(activity, AskEditorActivity.class);

        // Recreated (as on rotation) while the editor's data is on the way: the late answer reaches
        // no destroyed page.
        TestScheduler held = holdRequests();
        click(add);
        controller.recreate();
        assertEquals(List.of(), answerHeld(held));
    }
}
