/*
 * Drives the draft list against the test server. After first run and login, it waits for a stored
 * ask draft to show and checks that a tap starts the ask editor. It then long-presses the same
 * row, picks delete and confirms the dialog. Finally it checks that both the row and the server's
 * drafts are gone.
 */
package com.evbevan.app.ui.pages.draft.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.pages.ask.editor.ask.AskEditorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drafts. An ask draft opens in the ask editor; a long press deletes a draft after
 * confirming.
 */
public class DraftListTest extends JobTestBase {

    @Test
    public void askDraftOpensTheEditorAndIsDeleted() {
        passFirstRun();
        login("13800000001", "alice123");
        DraftListActivity activity = Robolectric.buildActivity(DraftListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        String title = "Draft: how to cook rice?";
        waitFor(() -> TestViews.text(root, title) != null);

        click(TestViews.clickable(root, title));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskEditorActivity.class.getName(), editor.getComponent().getClassName());

        // The editor intent is only recorded and not run, so the list stays on screen and the same
        // row can be long-pressed.
        TestViews.clickable(root, title).performLongClick();
        TestViews.clickMenu(activity, R.string.bottom_sheet_menu_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> TestViews.text(root, title) == null);
        // Once the row is gone from the screen, the server must also hold no drafts at all, not
        // just none with this title.
        assertTrue(sServer.getState().drafts.isEmpty());
    }
}
