/*
 * Runs the Message tab of MainActivity as a logged-in seeded user against the stub server. The
 * first test puts a vote notification straight into the server state before the activity is built.
 * It then opens the welcome conversation and clicks the link on the first shown row of tabs 1, 2
 * and 3, checking which activity each one starts. The second test keeps the ActivityController so
 * it can recreate the activity on this tab and expects the conversation to load again.
 */
package com.evbevan.app.ui.main.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.pages.article.activities.detail.ArticleDetailActivity;
import com.evbevan.app.ui.pages.message.detail.chat.ChatActivity;
import com.evbevan.app.ui.pages.question.detail.QuestionDetailActivity;
import com.evbevan.server.State;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The Message tab. Conversations open the chat; comment, vote and system notifications
 * open the item they link to.
 */
public class MessageTest extends JobTestBase {

    @Test
    public void conversationsAndNotificationsOpenWhatTheyLinkTo() {
        passFirstRun();
        login("13800000001", "alice123");
        // The server state is changed directly, and before the activity exists, so the first load
        // already includes the new notification.
        State st = sServer.getState();
        State.Notification vote = new State.Notification();
        // The id doubles as the map key in the put below.
        vote.id = 9101;
        vote.userId = 1;
        vote.senderId = 2;
        vote.type = "vote";
        // The vote tab waits for this title text to appear.
        vote.title = "bob liked your answer";
        vote.excerpt = "Nice";
        vote.linkType = "question";
        // Links to whichever question the key set yields first. Any existing question works, since
        // only the started activity's class is checked.
        vote.linkId = st.questions.keySet().iterator().next();
        // Milliseconds since the epoch.
        vote.createdAt = System.currentTimeMillis();
        st.notifications.put(vote.id, vote);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Removes the splash ad's intent from the queue, so the next getNextStartedActivity call
        // returns the chat.
        shadowOf(activity).getNextStartedActivity(); // the splash ad
        ((BottomNavigationView) activity.findViewById(R.id.activity_main_bottom_navigation))
                .setSelectedItemId(R.id.main_navigation_message);
        waitFor(() -> TestViews.text(root, "Hi alice, welcome!") != null);
        // The click goes to the clickable ancestor of the text, which is the conversation row.
        click(TestViews.clickable(root, "Hi alice, welcome!"));
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TabLayout tabs = activity.findViewById(R.id.fragment_message_tabs);
        // Tab 1 holds the comment notifications; the wait text is not added by this test.
        tabs.getTabAt(1).select();
        waitFor(() -> TestViews.text(root, "carol replied to your comment") != null);
        // link() returns the first shown link view, which is read after the new tab's text has
        // appeared.
        click(link(root));
        assertEquals(QuestionDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tabs.getTabAt(2).select();
        waitFor(() -> TestViews.text(root, "bob liked your answer") != null);
        click(link(root));
        assertEquals(QuestionDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Tab 3's system notification links to an article, so ArticleDetailActivity is expected
        // here.
        tabs.getTabAt(3).select();
        waitFor(() -> TestViews.text(root, "Thanks for joining") != null);
        click(link(root));
        assertEquals(ArticleDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Recreated on the Message tab (rotation, a dark mode switch), the screen loads the conversations again. */
    @Test
    public void recreatedOnTheMessageTabStillLoadsConversations() {
        passFirstRun();
        login("13800000001", "alice123");
        // The controller is kept because recreate is called on it later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.activity_main_bottom_navigation))
                .setSelectedItemId(R.id.main_navigation_message);
        waitFor(() -> TestViews.text(controller.get().getWindow().getDecorView(), "Hi alice, welcome!") != null);

        // After recreate, get() returns the new activity, so root belongs to the recreated window,
        // not the old one.
        View root = controller.recreate().get().getWindow().getDecorView();
        waitFor(() -> TestViews.text(root, "Hi alice, welcome!") != null);
    }

    /** The link to the notified item, on the first shown notification row. */
    private static View link(View root) {
        // The isShown filter skips link views that exist but are hidden, so the first remaining
        // match is taken.
        return TestViews.find(root, v -> v.getId() == R.id.item_notification_link && v.isShown()).get(0);
    }
}
