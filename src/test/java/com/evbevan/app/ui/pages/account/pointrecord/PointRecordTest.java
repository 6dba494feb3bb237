/*
 * Drives the point record screen under Robolectric against the test server's state. The first test
 * adds a spending record for the logged-in user before the screen is built, then checks which
 * records each tab shows. The second rebuilds the screen once and checks that records still load.
 * The "Welcome bonus" record is never added here, so it comes from the server's state for that
 * user.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.server.State;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The point records in three tabs, all, income and outcome.
 */
public class PointRecordTest extends JobTestBase {

    @Test
    public void tabsSplitIncomeFromOutcome() {
        passFirstRun();
        login("13800000001", "alice123");
        // The amount is negative, so this is the outcome record. It is added before the activity
        // is built, so the first load already includes it.
        State.PointRecord spent = new State.PointRecord();
        spent.userId = 1;
        spent.amount = -10;
        spent.title = "Solution bought";
        spent.createdAt = System.currentTimeMillis();
        sServer.getState().pointRecords.add(spent);

        PointRecordActivity activity = Robolectric.buildActivity(PointRecordActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> TestViews.text(root, "Welcome bonus") != null && TestViews.text(root, "Solution bought") != null);

        TabLayout tabs = activity.findViewById(R.id.activity_tabs_tabs);
        // Tab index 1 is income: the positive bonus stays and the negative record must be absent.
        tabs.getTabAt(1).select();
        waitFor(() -> TestViews.text(root, "Welcome bonus") != null);
        assertNull(TestViews.text(root, "Solution bought"));

        tabs.getTabAt(2).select();
        waitFor(() -> TestViews.text(root, "Solution bought") != null);
        assertNull(TestViews.text(root, "Welcome bonus"));
    }

    /** Recreated (as on rotation), the screen still loads the records of the tab it shows. */
    @Test
    public void recreatedScreenStillLoadsItsTab() {
        passFirstRun();
        login("13800000001", "alice123");
        PointRecordActivity activity = Robolectric.buildActivity(PointRecordActivity.class).setup().recreate().get();
        waitFor(() -> TestViews.text(activity.getWindow().getDecorView(), "Welcome bonus") != null);
    }
}
