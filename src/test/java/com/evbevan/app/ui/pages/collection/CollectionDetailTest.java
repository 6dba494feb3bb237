/*
 * Opens the collection detail activity by id and checks it against both its views and the test
 * server's state. The header title is awaited as the sign that loading finished. The question
 * list, description dialog, cover, follow button, share menu and report menu are then exercised in
 * turn. The State.Collection fetched through seeded is read again after the follow clicks, so
 * follower assertions look at the server's record rather than the screen. A second test runs as a
 * visitor, and a third recreates the activity to check that the questions load again.
 */
package com.evbevan.app.ui.pages.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;
import com.evbevan.app.ui.pages.collection.detail.CollectionDetailActivity;
import com.evbevan.app.ui.pages.collection.detail.dialogs.CollectionDetailDescriptionDialog;
import com.evbevan.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A collection's page: its details and questions, the description and the cover, follow,
 * share and report.
 */
public class CollectionDetailTest extends JobTestBase {

    /**
     * Finds the seeded collection by exact title. get() throws NoSuchElementException if no
     * collection has that title, which fails the test early.
     */
    static State.Collection seeded(String title) {
        return sServer.getState().collections.values().stream().filter(c -> c.title.equals(title)).findFirst().get();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist on return
     * even though data may still be loading.
     */
    static CollectionDetailActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionDetailActivity.class)
                .putExtra(CollectionDetailActivity.DATA_KEY_COLLECTION_ID, id);
        return Robolectric.buildActivity(CollectionDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCollectionAndFollowsSharesAndReportsIt() {
        passFirstRun();
        login("13800000001", "alice123");
        State.Collection seeded = seeded("Math warm-ups");
        CollectionDetailActivity activity = open(seeded.id);
        TextView title = activity.findViewById(R.id.activity_collection_header_title);
        // Waiting on the title confirms the details arrived before anything else is clicked.
        waitFor(() -> "Math warm-ups".equals(title.getText().toString()));
        // The question list lives in the fragment tagged TAG_CONTENT_FRAGMENT, and this collection
        // is expected to hold exactly two Question rows.
        SimpleListFragment list = (SimpleListFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        waitFor(() -> list.getListAdapter() != null
                && list.getListAdapter().getItems().stream().filter(i -> i instanceof Question).count() == 2);

        // The excerpt opens the full description.
        click(activity.findViewById(R.id.activity_collection_header_excerpt));
        DialogFragment description = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CollectionDetailDescriptionDialog.TAG);
        assertTrue(description.getDialog().isShowing());
        // The dialog shows its content as a child fragment, so the test waits until one exists
        // before reading its text.
        waitFor(() -> description.getChildFragmentManager().getFragments().size() > 0);
        Fragment content = description.getChildFragmentManager().getFragments().get(0);
        // The view's toString is passed as the failure message, so a miss shows what the view
        // held.
        assertTrue(content.getView().toString(), TestViews.textIn(content.getView()).contains("Short maths questions."));
        description.dismiss();

        // The cover opens the image viewer.
        click(activity.findViewById(R.id.activity_collection_header_cover));
        // Only the next started activity's class name is checked; the image viewer itself is not
        // run.
        assertEquals("com.evbevan.app.ui.pages.utils.imageviewer.ImageViewerActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Follow, then unfollow.
        TextView follow = activity.findViewById(R.id.activity_collection_header_follow);
        click(follow);
        // User id 1 is the signed-in account. Both the server's followers set and the button label
        // must change before the unfollow click is made.
        waitFor(() -> seeded.followers.contains(1L) && activity.getString(R.string.following).equals(follow.getText().toString()));
        click(follow);
        waitFor(() -> !seeded.followers.contains(1L) && activity.getString(R.string.follow).equals(follow.getText().toString()));

        // Share: copy link puts the collection's address on the clipboard.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_collection_more);
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_share_link);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the ending, collections/ followed by the id, is checked, so the link's host does
        // not affect the test.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("collections/" + seeded.id));

        // Report: the menu item, a reason, then complete.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_collection_more);
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_report);
        TestViews.report(activity.getSupportFragmentManager());
        // Reports are maps keyed by kind and id, with the id held as a string; hence
        // String.valueOf.
        waitFor(() -> sServer.getState().reports.stream().anyMatch(r -> r.get("kind").equals("collection")
                && r.get("id").equals(String.valueOf(seeded.id))));
        waitFor(() -> activity.getString(R.string.report_message_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void privateCollectionIsHiddenFromOthersAndFollowNeedsLogin() {
        passFirstRun();
        // Alice's private collection is not found for a visitor: the page stays empty with the error shown.
        CollectionDetailActivity hidden = open(seeded("My favourites").id);
        waitFor(() -> hidden.getString(R.string.error_message_http_400).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) hidden.findViewById(R.id.activity_collection_header_title)).getText().toString());

        // A public one shows, but following it first asks the visitor to sign in.
        State.Collection seeded = seeded("Math warm-ups");
        CollectionDetailActivity activity = open(seeded.id);
        TextView title = activity.findViewById(R.id.activity_collection_header_title);
        waitFor(() -> "Math warm-ups".equals(title.getText().toString()));
        click(activity.findViewById(R.id.activity_collection_header_follow));
        assertEquals("com.evbevan.app.ui.pages.account.login.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server's followers set still lacks user 1, so the visitor's click changed nothing
        // there.
        assertFalse(seeded.followers.contains(1L));
    }

    /** Recreated (as on rotation), the page still loads the collection's questions. */
    @Test
    public void recreatedPageStillLoadsTheQuestions() {
        passFirstRun();
        // open builds a first activity only to borrow its intent. A second controller is built
        // from that intent, set up and then recreated, and get returns the instance created by the
        // recreation.
        CollectionDetailActivity activity = Robolectric.buildActivity(CollectionDetailActivity.class,
                open(seeded("Math warm-ups").id).getIntent()).setup().recreate().get();
        waitFor(() -> {
            // The fragment is looked up inside the condition because recreation replaces it, so a
            // reference taken earlier could point at the old instance.
            SimpleListFragment list = (SimpleListFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
            return list.getListAdapter() != null
                    && list.getListAdapter().getItems().stream().filter(i -> i instanceof Question).count() == 2;
        });
    }
}
