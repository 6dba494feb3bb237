/*
 * Both tests run against publishes held in the server's state as live objects, so the tests can
 * read and change them directly. The first test stores a publish under review and checks that a
 * tap on a listed publish opens its detail. It then withdraws the stored publish from the second
 * tab through the long-press menu and a confirm, and finds it again in the third tab. The second
 * test opens the detail of a rejected publish and waits for its review, nudging the preview
 * WebView as it goes. It reads the reviews in a dialog, sends a reply through the reply sheet, and
 * checks the server stored it.
 */
package com.evbevan.app.ui.pages.publish.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.pages.publish.detail.PublishDetailActivity;
import com.evbevan.server.State;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * My publishes in three tabs (rejected, reviewing, cancelled), withdrawing one under
 * review, and the detail of a rejected one with its reviews and a reply.
 */
public class PublishListTest extends JobTestBase {

    @Test
    public void tabsListAndAReviewingPublishIsWithdrawn() {
        passFirstRun();
        login("13800000001", "alice123");
        State.Publish p = new State.Publish();
        // The id must not match an existing key, or the put below replaces that publish.
        p.id = 9001;
        p.userId = 1;
        p.title = "Waiting for review";
        p.content = "<p>Text</p>";
        // The "reviewing" status is what should place this publish in the tab selected below
        // rather than the first one.
        p.status = "reviewing";
        p.updatedAt = System.currentTimeMillis();
        sServer.getState().publishes.put(p.id, p);

        PublishListActivity activity = Robolectric.buildActivity(PublishListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> TestViews.text(root, "Is this a good ask?") != null);
        click(TestViews.clickable(root, "Is this a good ask?"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishDetailActivity.class.getName(), detail.getComponent().getClassName());

        TabLayout tabs = activity.findViewById(R.id.activity_tabs_tabs);
        // Tab index 1 is where the stored reviewing publish is expected to appear.
        tabs.getTabAt(1).select();
        waitFor(() -> TestViews.text(root, "Waiting for review") != null);
        TestViews.clickable(root, "Waiting for review").performLongClick();
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_withdraw);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> TestViews.text(root, "Waiting for review") == null);
        // p is the same object held in the server state, so the server's change to its status is
        // visible here without a reload.
        assertEquals("cancelled", p.status);

        tabs.getTabAt(2).select();
        waitFor(() -> TestViews.text(root, "Waiting for review") != null);
    }

    @Test
    public void detailShowsReviewsAndTakesAReply() {
        passFirstRun();
        login("13800000001", "alice123");
        State.Publish rejected = sServer.getState().publishes.values().stream()
                .filter(x -> "rejected".equals(x.status)).findFirst().get();
        Intent intent = new Intent().putExtra("DATA_KEY_PUBLISH_ID", rejected.id);
        PublishDetailActivity activity = Robolectric.buildActivity(PublishDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // No page script runs here: the preview counts as shown once its WebView reports it.
        waitFor(() -> !TestViews.find(root, v -> v instanceof WebView).isEmpty()
                && TestViews.text(root, "Please add more detail.") != null || finishPage(root));
        assertNotNull(TestViews.text(root, "Please add more detail."));

        // The review and reply dialogs are looked up in this fragment's child fragment manager, so
        // the tag must match the fragment that hosts the detail.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        click(activity.findViewById(R.id.fragment_publish_detail_reviews));
        DialogFragment reviews = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("PUBLISH_REVIEW_DIALOG");
        waitFor(() -> TestViews.text(reviews.getDialog().getWindow().getDecorView(), "Please add more detail.") != null);
        reviews.dismiss();

        click(activity.findViewById(R.id.fragment_publish_detail_reply));
        DialogFragment reply = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("REPLY_EDITOR_DIALOG");
        View sheet = reply.getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.bottom_sheet_dialog_reply_editor_edit)).setText("I added the details.");
        click(sheet.findViewById(R.id.bottom_sheet_dialog_reply_editor_submit));
        // There are two reviews, the one already stored plus the reply, so the reply is the one at
        // index 1.
        waitFor(() -> rejected.reviews.size() == 2);
        assertEquals("I added the details.", rejected.reviews.get(1).comment);
        // The detail reloads with the reply counted.
        TextView count = activity.findViewById(R.id.fragment_publish_detail_reviews);
        // The count text is checked only for a "2", which can still match in other numbers;
        // finishPage keeps the preview reported as finished while the detail reloads.
        waitFor(() -> count.getText().toString().contains("2") || finishPage(root));
    }

    /** Reports the preview page finished, as the WebView would once its page is drawn. */
    private static boolean finishPage(View root) {
        for (View v : TestViews.find(root, x -> x instanceof WebView)) {
            WebView web = (WebView) v;
            // Only WebViews that have loaded data or a URL are told the page finished, each with
            // an empty URL.
            if (shadowOf(web).getLastLoadDataWithBaseURL() != null || shadowOf(web).getLastLoadedUrl() != null) {
                shadowOf(web).getWebViewClient().onPageFinished(web, "");
            }
        }
        // Always false, so a wait ends only when the other half of its condition holds.
        return false;
    }
}
