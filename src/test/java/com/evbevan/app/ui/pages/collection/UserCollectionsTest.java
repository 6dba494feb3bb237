/*
 * Exercises a user's collections screen, opened on a chosen tab, with the test server behind it.
 * As the owner, the test creates a collection through the create dialog, opens its editor from the
 * row's menu and deletes it after confirming. It checks the list titles after each step and the
 * server's collections after creating and deleting. As another user on the following tab, it
 * checks that followed collections are listed and that their row menu adds no bottom sheet. The
 * titles helper reduces a fragment's adapter items to collection titles, so whole lists can be
 * compared in order.
 */
package com.evbevan.app.ui.pages.collection;

import static com.evbevan.app.TestViews.clickMenu;
import static com.evbevan.app.TestViews.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuDialog;
import com.evbevan.app.ui.pages.collection.editor.CollectionEditActivity;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.create.CollectionCreateDialog;
import com.evbevan.app.ui.pages.collection.list.manage.fragments.CollectionListManageFragment;
import com.evbevan.app.ui.pages.user.list.collections.UserCollectionsActivity;
import com.evbevan.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A user's created and followed collections; create one, open its editor, delete it.
 */
public class UserCollectionsTest extends JobTestBase {

    static UserCollectionsActivity open(long userId, int page) {
        // The counts extra is fixed at one per tab, and the page extra picks the tab shown first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCollectionsActivity.class)
                .putExtra(UserCollectionsActivity.DATA_KEY_USER_ID, userId)
                .putExtra(UserCollectionsActivity.DATA_KEY_COUNTS, new long[] {1, 1})
                .putExtra("DATA_KEY_DEFAULT_PAGE", page);
        return Robolectric.buildActivity(UserCollectionsActivity.class, intent).setup().get();
    }

    /**
     * An empty list while no adapter is set keeps waits from failing on null before the first
     * load.
     */
    static List<String> titles(CollectionListManageFragment fragment) {
        return fragment.getListAdapter() == null ? List.of() : fragment.getListAdapter().getItems().stream()
                .filter(i -> i instanceof Collection).map(i -> ((Collection) i).getTitle()).collect(Collectors.toList());
    }

    @Test
    public void ownerCreatesEditsAndDeletesACollection() {
        passFirstRun();
        login("13800000001", "alice123");
        UserCollectionsActivity activity = open(1, UserCollectionsActivity.PAGE_CREATED);
        // With the created page chosen, the first fragment in the manager is taken as the created
        // tab.
        CollectionListManageFragment created = (CollectionListManageFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> titles(created).equals(List.of("My favourites")));

        // Create: complete stays off until a title is typed.
        shadowOf(activity).clickMenuItem(R.id.menu_activity_user_collections_create);
        // The menu click adds the create dialog through a fragment transaction. Idling the main
        // looper lets that transaction commit, so the tag lookup finds the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        CollectionCreateDialog create = (CollectionCreateDialog) created.getChildFragmentManager().findFragmentByTag(CollectionCreateDialog.TAG);
        TextView complete = create.getView().findViewById(R.id.fragment_collection_create_toolbar_action);
        assertFalse(complete.isEnabled());
        ((EditText) create.getView().findViewById(R.id.fragment_collection_create_title_input)).setText("Road trips");
        ((CheckBox) create.getView().findViewById(R.id.fragment_collection_create_private)).setChecked(true);
        // Title and private box are both set before this check, so it shows the two together
        // enable complete.
        assertTrue(complete.isEnabled());
        click(complete);
        // The new collection is listed first, ahead of the existing one.
        waitFor(() -> titles(created).equals(List.of("Road trips", "My favourites")));
        // The server record is found by title. It must be private and owned by user 1, the
        // signed-in account.
        State.Collection made = sServer.getState().collections.values().stream().filter(c -> c.title.equals("Road trips")).findFirst().get();
        assertTrue(made.isPrivate);
        assertEquals(1L, made.ownerId);

        // The row's menu: edit opens the editor for that collection.
        RecyclerView list = created.getView().findViewById(R.id.fragment_load_content_list_view);
        layout(list);
        // Position 0 is the new collection, since it is listed first.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_collection_lite_menu));
        clickMenu(activity, R.string.collection_menu_title_edit);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectionEditActivity.class.getName(), edit.getComponent().getClassName());
        // getLongExtra defaults to 0, so a missing id fails the comparison rather than throwing.
        assertEquals(made.id, edit.getLongExtra(CollectionEditActivity.DATA_KEY_COLLECTION_ID, 0));

        // Delete, after the confirmation.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_collection_lite_menu));
        clickMenu(activity, R.string.collection_menu_title_delete);
        // Delete asks for confirmation in an AlertDialog, and its positive button carries the
        // delete out.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        click(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> titles(created).equals(List.of("My favourites")));
        // After deletion the server no longer holds the id at all.
        assertNull(sServer.getState().collections.get(made.id));
    }

    @Test
    public void followingTabListsFollowedCollectionsWithoutOwnerMenu() {
        passFirstRun();
        login("13800000003", "carol123");
        UserCollectionsActivity activity = open(3, UserCollectionsActivity.PAGE_FOLLOWING);
        // Idling lets the pager create its tab fragments before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The following tab's fragment is the one made without the owner context.
        CollectionListManageFragment following = (CollectionListManageFragment) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f.requireArguments().getInt("DATA_KEY_MANAGE_CONTEXT") == 0).findFirst().get();
        waitFor(() -> titles(following).equals(List.of("Math warm-ups")));
        RecyclerView list = following.getView().findViewById(R.id.fragment_load_content_list_view);
        layout(list);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_collection_lite_menu));
        // Clicking the row's menu button on a followed collection must not add the bottom sheet
        // menu.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(BottomSheetMenuDialog.TAG));
    }
}
