package com.evbevan.app.ui.pages.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuDialog;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;
import com.evbevan.app.ui.pages.collection.detail.CollectionDetailActivity;
import com.evbevan.app.ui.pages.collection.detail.dialogs.CollectionDetailDescriptionDialog;
import com.evbevan.app.ui.pages.report.dialogs.report.ReportDialog;
import com.evbevan.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 26: a collection's page: its details and questions, the description and the cover, follow,
 * share and report.
 */
public class CollectionDetailTest extends JobTestBase {

    static State.Collection seeded(String title) {
        return sServer.getState().collections.values().stream().filter(c -> c.title.equals(title)).findFirst().get();
    }

    static CollectionDetailActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionDetailActivity.class)
                .putExtra(CollectionDetailActivity.DATA_KEY_COLLECTION_ID, id);
        return Robolectric.buildActivity(CollectionDetailActivity.class, intent).setup().get();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Clicks the menu item at the position in the bottom sheet menu the activity shows. */
    static void clickMenu(FragmentActivity activity, int position) {
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(BottomSheetMenuDialog.TAG);
        RecyclerView list = menu.getDialog().findViewById(R.id.bottom_sheet_menu_list_view);
        layout(list);
        click(list.findViewHolderForAdapterPosition(position < 0 ? list.getAdapter().getItemCount() + position : position)
                .itemView.findViewById(R.id.item_bottom_sheet_menu_circular));
    }

    @Test
    public void showsTheCollectionAndFollowsSharesAndReportsIt() {
        passFirstRun();
        login("13800000001", "alice123");
        State.Collection seeded = seeded("Math warm-ups");
        CollectionDetailActivity activity = open(seeded.id);
        TextView title = activity.findViewById(R.id.activity_collection_header_title);
        waitFor(() -> "Math warm-ups".equals(title.getText().toString()));
        SimpleListFragment list = (SimpleListFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        waitFor(() -> list.getListAdapter() != null
                && list.getListAdapter().getItems().stream().filter(i -> i instanceof Question).count() == 2);

        // The excerpt opens the full description.
        click(activity.findViewById(R.id.activity_collection_header_excerpt));
        DialogFragment description = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CollectionDetailDescriptionDialog.TAG);
        assertTrue(description.getDialog().isShowing());
        waitFor(() -> description.getChildFragmentManager().getFragments().size() > 0);
        Fragment content = description.getChildFragmentManager().getFragments().get(0);
        assertTrue(content.getView().toString(), textIn(content.getView()).contains("Short maths questions."));
        description.dismiss();

        // The cover opens the image viewer.
        click(activity.findViewById(R.id.activity_collection_header_cover));
        assertEquals("com.evbevan.app.ui.pages.utils.imageviewer.ImageViewerActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Follow, then unfollow.
        TextView follow = activity.findViewById(R.id.activity_collection_header_follow);
        click(follow);
        waitFor(() -> seeded.followers.contains(1L) && activity.getString(R.string.following).equals(follow.getText().toString()));
        click(follow);
        waitFor(() -> !seeded.followers.contains(1L) && activity.getString(R.string.follow).equals(follow.getText().toString()));

        // Share: copy link puts the collection's address on the clipboard.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_collection_more);
        shadowOf(Looper.getMainLooper()).idle();
        clickMenu(activity, 3);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("collections/" + seeded.id));

        // Report: the last menu item, a reason, then complete.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_collection_more);
        shadowOf(Looper.getMainLooper()).idle();
        clickMenu(activity, -1);
        ReportDialog report = (ReportDialog) activity.getSupportFragmentManager().findFragmentByTag(ReportDialog.TAG);
        RadioGroup reasons = report.getDialog().findViewById(R.id.fragment_report_reasons);
        waitFor(() -> reasons.getChildCount() > 0);
        ((RadioButton) reasons.getChildAt(0)).setChecked(true);
        click(report.getDialog().findViewById(R.id.bottom_sheet_dialog_simple_action));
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
        assertFalse(seeded.followers.contains(1L));
    }

    static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                b.append(textIn(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return b.toString();
    }
}
