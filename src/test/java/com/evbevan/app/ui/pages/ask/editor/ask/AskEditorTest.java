/*
 * Tests the ask editor, opened from the home screen's asks tab or from a direct intent. Helpers
 * move the home pager to the asks page, press its add button and capture the editor's intent,
 * write a small PNG to the cache, and choose a category in the chooser dialog. Content is typed by
 * calling the editor page's bridge methods directly. The tests check that publish waits for title,
 * content and category, that an uploaded image is inserted, that a link sends the ask to review,
 * and that a draft saved on back reopens intact.
 */
package com.evbevan.app.ui.pages.ask.editor.ask;

import static com.evbevan.app.TestViews.bridge;
import static com.evbevan.app.TestViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.ui.global.components.editors.editor.OnEditorEventListener;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.main.home.asks.AskFragment;
import com.evbevan.app.ui.pages.ask.detail.AskDetailActivity;
import com.evbevan.app.ui.pages.ask.editor.ask.fragment.AskEditorFragment;
import com.evbevan.server.State;
import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A new ask from the home asks tab (editor page bridge, uploaded image, category
 * chooser) published or sent to review; a draft saved on back and reopened; the owner edits an ask.
 */
public class AskEditorTest extends JobTestBase {

    /** The home asks tab's "+" opens the editor with the server's edit data. */
    private static ShadowActivity.IntentForResult openEditorFromHome(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.fragment_home_viewpager);
        // Page 3 is the asks tab; ViewPager2's FragmentStateAdapter tags its page fragments "f"
        // plus the item id, hence "f3".
        pager.setCurrentItem(3, false);
        // The pager sits inside a top-level fragment, so every top-level fragment's child manager
        // is searched until one holds an AskFragment with its view created.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getChildFragmentManager().findFragmentByTag("f3") instanceof AskFragment
                        && f.getChildFragmentManager().findFragmentByTag("f3").getView() != null));
        AskFragment asks = (AskFragment) main.getSupportFragmentManager().getFragments().stream()
                .map(f -> f.getChildFragmentManager().findFragmentByTag("f3")).filter(f -> f != null).findFirst().get();
        click(asks.getView().findViewById(R.id.fragment_home_asks_add));
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Each poll consumes one started activity, so any start that is not the ask editor is
        // skipped until the editor's appears.
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && AskEditorActivity.class.getName().equals(started[0].intent.getComponent().getClassName()));
        return started[0];
    }

    private static AskEditorActivity openEditor(Intent intent) {
        return ListTests.openEditor(AskEditorActivity.class, intent, R.id.fragment_ask_editor_content);
    }

    public static Uri smallImage() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap is written as PNG; PNG is lossless, so the quality of 100 has no
            // effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri, so the upload reads the image from the cache directory.
        return Uri.fromFile(file);
    }

    private static void chooseCategory(AskEditorActivity editor, String title) {
        click(editor.findViewById(R.id.fragment_ask_editor_category));
        AskEditorFragment fragment = (AskEditorFragment) editor.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("CATEGORY_CHOOSER_DIALOG");
        Chip[] chip = new Chip[1];
        // Polls until the dialog exists and a Chip whose text equals the title is found;
        // contentEquals compares the CharSequence text.
        waitFor(() -> dialog.getDialog() != null && (chip[0] = find(dialog.getDialog().getWindow().getDecorView(), Chip.class, c -> title.contentEquals(c.getText()))) != null);
        click(chip[0]);
        // The chip only selects; the dialog's action button confirms the choice.
        click(dialog.getDialog().findViewById(R.id.bottom_sheet_dialog_simple_action));
    }

    private static State.Ask askTitled(String title) {
        // Exact title match, returning null when no ask has it, so the review test can assert none
        // was stored.
        return sServer.getState().asks.values().stream().filter(a -> title.equals(a.title)).findFirst().orElse(null);
    }

    @Test
    public void postAskWithImageAndCategoryOpensItsDetail() throws IOException {
        passFirstRun();
        login("13800000001", "alice123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult launch = openEditorFromHome(main);
        AskEditorActivity editor = openEditor(launch.intent);
        View publish = editor.findViewById(R.id.toolbar_ask_editor_activity_publish);
        // With nothing entered, publish is disabled.
        assertFalse(publish.isEnabled());

        ((EditText) editor.findViewById(R.id.fragment_ask_editor_title)).setText("Where to find old maps?");
        OnEditorEventListener page = bridge(editor, R.id.fragment_ask_editor_content);
        page.jsOnEditorChange("<p>Looking for old maps.</p>", "Looking for old maps.");
        // Title and content, but no category yet.
        assertFalse(publish.isEnabled());

        // The chooser's result: the picked image is uploaded and handed to the page.
        AskEdit edit = launch.intent.getParcelableExtra(AskEditorActivity.DATA_KEY_EDITOR_DATA);
        // The presenter's upload is called directly with the attach type from the edit data, in
        // place of an image picker's result.
        editor.mPresenterAttach.uploadAttachImage(editor, smallImage(), edit.getAttachType());
        WebView web = editor.findViewById(R.id.fragment_ask_editor_content);
        // Success shows as the last script evaluated on the WebView being an EDITOR.insertImage
        // call.
        waitFor(() -> shadowOf(web).getLastEvaluatedJavascript() != null
                && shadowOf(web).getLastEvaluatedJavascript().startsWith("EDITOR.insertImage("));
        State.Attach attach = sServer.getState().attaches.values().iterator().next();
        // The tag the page is expected to hold: the file's URL under the server's files path and
        // the attach id in data-upload-id.
        String img = "<img src=\"" + sServer.getBaseUrl() + "files/" + attach.file + "\" data-upload-id=\"" + attach.id + "\">";
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains(sServer.getBaseUrl() + "files/" + attach.file));
        // The WebView runs no script under Robolectric, so the content change with the image is
        // reported by hand.
        page.jsOnEditorChange("<p>Looking for old maps.</p>" + img, "Looking for old maps.");

        chooseCategory(editor, "Study");
        assertTrue(publish.isEnabled());
        click(publish);
        waitFor(editor::isFinishing);

        State.Ask ask = askTitled("Where to find old maps?");
        // The "Study" chip maps to category id 11 on the server.
        assertEquals(11, ask.categoryId);
        assertTrue(ask.content.contains(img));
        // Back on the home tab the new ask's detail opens.
        shadowOf(main).receiveResult(launch.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Delivering the editor's result makes the home screen start the new ask's detail with its
        // id.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ask.id, detail.getLongExtra(AskDetailActivity.DATA_KEY_ASK_ID, 0));
    }

    @Test
    public void askWithLinkGoesToReview() {
        passFirstRun();
        login("13800000002", "bob123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult launch = openEditorFromHome(main);
        AskEditorActivity editor = openEditor(launch.intent);
        ((EditText) editor.findViewById(R.id.fragment_ask_editor_title)).setText("Is this site any good?");
        // Content with a link is what sends this ask to review.
        bridge(editor, R.id.fragment_ask_editor_content).jsOnEditorChange("<p><a href=\"https://example.com\">this</a></p>", "this");
        chooseCategory(editor, "Life");
        click(editor.findViewById(R.id.toolbar_ask_editor_activity_publish));
        waitFor(editor::isFinishing);

        // An ask under review is not stored, so no ask has this title.
        assertEquals(null, askTitled("Is this site any good?"));
        shadowOf(main).receiveResult(launch.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The home screen's response to the result is an alert with the reviewing message.
        AlertDialog reviewing = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(reviewing.isShowing());
        assertEquals(main.getString(R.string.alert_dialog_message_publish_reviewing),
                ((android.widget.TextView) reviewing.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void draftSavedOnBackAndReopened() {
        login("13800000003", "carol123");
        // Opened as ActivityHelper.startAskEditorActivity does, with the server's edit data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskEditorActivity.class)
                .putExtra(AskEditorActivity.DATA_KEY_EDITOR_DATA, dataManager().getAskEdit(null, null, null).blockingGet());
        // Nothing typed: back just closes.
        AskEditorActivity untouched = openEditor(intent);
        // With nothing typed, back finishes the editor without asking.
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());

        AskEditorActivity editor = openEditor(intent);
        ((EditText) editor.findViewById(R.id.fragment_ask_editor_title)).setText("Half-written question");
        bridge(editor, R.id.fragment_ask_editor_content).jsOnEditorChange("<p><b>Draft</b> text</p>", "Draft text");
        editor.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button saves the draft, which ends up in the server's drafts here.
        click(exit.getButton(AlertDialog.BUTTON_NEUTRAL));
        waitFor(editor::isFinishing);
        // The saved draft's id comes back in the editor's result intent; 0 if missing.
        long draftId = shadowOf(editor).getResultIntent().getLongExtra(AskEditorActivity.DATA_RESULT_DRAFT_ID, 0);
        assertEquals("Half-written question", sServer.getState().drafts.get(draftId).title);

        // Reopened from the draft: title and formatted content come back.
        AskEditorActivity reopened = openEditor(new Intent(RuntimeEnvironment.getApplication(), AskEditorActivity.class)
                .putExtra(AskEditorActivity.DATA_KEY_EDITOR_DATA, dataManager().getAskEdit(null, null, draftId).blockingGet()));
        assertEquals("Half-written question", ((EditText) reopened.findViewById(R.id.fragment_ask_editor_title)).getText().toString());
        assertEquals("<p><b>Draft</b> text</p>", bridge(reopened, R.id.fragment_ask_editor_content).jsOnGetEditorInitialContent());
    }
}
