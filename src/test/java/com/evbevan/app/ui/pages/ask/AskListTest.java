/*
 * Adds twelve topped asks to the server state, opens the ask list with a top-only query and pages
 * it to the end. Every topped ask must be listed and nothing else, and tapping the first row must
 * start the ask detail with that ask's id.
 */
package com.evbevan.app.ui.pages.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.ask.AskItemQueryParameter;
import com.evbevan.app.ui.pages.ask.detail.AskDetailActivity;
import com.evbevan.app.ui.pages.ask.list.AskListActivity;
import com.evbevan.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The top asks list, paged to its end; a row opens the ask.
 */
public class AskListTest extends JobTestBase {

    @Test
    public void topAsksListedToTheEnd() {
        // Twelve more topped asks: two pages.
        State st = sServer.getState();
        for (int i = 0; i < 12; i++) {
            State.Ask a = new State.Ask();
            a.id = 7000 + i;
            // Category 12 and owner 2 are fixed for all twelve asks.
            a.categoryId = 12;
            a.ownerId = 2;
            a.title = "Top ask " + i;
            a.content = "<p>Top ask.</p>";
            // Creation times are one second apart, so ask 0 is the newest.
            a.createdAt = System.currentTimeMillis() - i * 1000L;
            a.topped = true;
            st.asks.put(a.id, a);
        }
        // Counted after adding, so seeded topped asks are included in the expected total.
        long topped = st.asks.values().stream().filter(a -> a.topped).count();
        // Opened as ActivityHelper.startTopAsksActivity does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskListActivity.class)
                .putExtra(AskListActivity.DATA_KEY_QUERY_PARAMETER, new AskItemQueryParameter().queryTop());
        AskListActivity activity = Robolectric.buildActivity(AskListActivity.class, intent).setup().get();
        RecyclerView list = ListTests.loadedList(activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT"));
        ListTests.pageToEnd(list);
        List<BaseItem> items = ListTests.adapter(list).getItems();
        assertEquals(topped, items.stream().filter(x -> x instanceof Ask).count());
        // Non-Ask rows such as loading or end rows are skipped; every Ask row must be a topped ask
        // on the server.
        assertTrue(items.stream().allMatch(x -> !(x instanceof Ask) || st.asks.get(((Ask) x).getId()).topped));

        click(ListTests.rowView(list, 0));
        // A row tap is a plain start, read back with getNextStartedActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskDetailActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes a missing id extra fail against the first row's id.
        assertEquals((long) ((Ask) items.get(0)).getId(), next.getLongExtra(AskDetailActivity.DATA_KEY_ASK_ID, 0));
    }
}
