/*
 * Tests of the ask detail screen against the in-process server. Static helpers open the activity
 * by ask id, reach its nested content list, find an ask id by title prefix, and open the answer
 * editor or an answer's detail dialog. The tests cover answer order and paging, the owner-only
 * edit button, a guest sent to log in, following, and answering with a draft kept on the device.
 * They also cover voting, sharing, reporting, choosing a best answer and editing from the answer
 * dialog. Editors' results go back to the detail activity through receiveResult, and the detail
 * page then reloads.
 */
package com.evbevan.app.ui.pages.ask;

import static com.evbevan.app.TestViews.bridge;
import static com.evbevan.app.TestViews.clickMenu;
import static com.evbevan.app.TestViews.findFragment;
import static com.evbevan.app.TestViews.items;
import static com.evbevan.app.TestViews.layout;
import static com.evbevan.app.TestViews.report;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.data.model.AskAnswer;
import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.view.history.ViewHistoryItem;
import com.evbevan.app.ui.pages.ask.detail.AskDetailActivity;
import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailContentFragment;
import com.evbevan.app.ui.global.components.editors.editor.OnEditorEventListener;
import com.evbevan.app.ui.pages.ask.editor.answer.AskAnswerEditorActivity;
import com.evbevan.app.ui.pages.ask.editor.ask.AskEditorActivity;
import com.evbevan.app.ui.pages.account.login.LoginActivity;
import com.evbevan.server.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * An ask with its answers, in default and latest order, paged to the end; the view is
 * kept in the local history.
 */
public class AskDetailTest extends JobTestBase {

    /** Opens the ask detail the way ActivityHelper.startAskDetailActivity builds its intent. */
    static AskDetailActivity openAsk(long askId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskDetailActivity.class);
        intent.putExtra(AskDetailActivity.DATA_KEY_ASK_ID, askId);
        return Robolectric.buildActivity(AskDetailActivity.class, intent).setup().get();
    }

    /** The ask detail list. */
    static RecyclerView list(AskDetailActivity activity) {
        // The activity's fragment tagged TAG_CONTENT_FRAGMENT holds a child with the same tag, and
        // that inner one is the AskDetailContentFragment that owns the list.
        AskDetailContentFragment content = (AskDetailContentFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("TAG_CONTENT_FRAGMENT").getChildFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        return content.getListView();
    }

    static long askId(String title) {
        return sServer.getState().asks.values().stream().filter(a -> a.title.startsWith(title.replace("?", ""))).findFirst().get().id;
    }

    @Test
    public void viewAskSortAndPageAnswers() {
        passFirstRun();
        State st = sServer.getState();
        long askId = askId("Which science books for beginners?");
        // Eleven more answers: with the seeded one, the answers run over one page of ten.
        for (int i = 0; i < 11; i++) {
            State.AskAnswer a = new State.AskAnswer();
            // Ids run from 5000 to 5010.
            a.id = 5000 + i;
            a.askId = askId;
            // Authors alternate between users 2 and 3 by the parity of i.
            a.userId = 2 + i % 2;
            a.content = "<p>Answer " + i + "</p>";
            // createdAt is now minus (20 - i) minutes, so answer 0 is 20 minutes old and answer 10
            // is 10 minutes old: the higher i, the newer.
            a.createdAt = a.updatedAt = System.currentTimeMillis() - (20 - i) * 60000L;
            // Only answer 3 gets a vote (from user 1), so the default order must put it first.
            if (i == 3) {
                a.votes.add(1L);
            }
            st.askAnswers.put(a.id, a);
        }

        AskDetailActivity activity = openAsk(askId);
        RecyclerView list = list(activity);
        // Index 2 is the first answer row, so more than two items means at least one answer has
        // loaded.
        waitFor(() -> items(list).size() > 2);
        // A layout pass is needed before findViewById can see the header rows' views.
        layout(list);
        View title = list.findViewById(R.id.item_ask_detail_header_title);
        assertEquals("Which science books for beginners?", ((TextView) title).getText().toString());
        // Default order: the most voted answer first.
        assertEquals("Answer 3", ((AskAnswer) items(list).get(2)).getExcerpt());

        // Latest first.
        click(list.findViewById(R.id.item_ask_detail_answers_header_sort_latest));
        // Changing the sort reloads the list, so the wait checks for the newest answer, "Answer
        // 10" by the createdAt trace above, at index 2.
        waitFor(() -> items(list).get(2) instanceof AskAnswer && "Answer 10".equals(((AskAnswer) items(list).get(2)).getExcerpt()));

        // Scrolling to the end loads the second page, then the end row.
        ListTests.pageToEnd(list);
        // The 11 added answers plus the seeded one make 12, over one page of ten, so all twelve
        // show only after the second page loads.
        assertEquals(12, items(list).stream().filter(x -> x instanceof AskAnswer).count());

        // The view is in the local history (written on an io thread).
        waitFor(() -> !dataManager().getViewHistories(1, 10, ViewHistoryItem.VIEW_HISTORY_TYPE_ASK).blockingGet().isEmpty());
        List<? extends BaseItem> history = dataManager().getViewHistories(1, 10, ViewHistoryItem.VIEW_HISTORY_TYPE_ASK).blockingGet();
        // The newest ask history entry must be the one just viewed.
        assertEquals(askId, (long) ((com.evbevan.app.data.model.Ask) history.get(0)).getId());
    }


    @Test
    public void ownerEditsAskOthersCannot() {
        login("13800000001", "alice123");
        AskDetailActivity others = openAsk(askId("Best way to wake up early?"));
        RecyclerView otherList = list(others);
        waitFor(() -> items(otherList).size() > 2);
        layout(otherList);
        // Alice does not own this ask, so its edit button is GONE; the ask opened next is hers.
        assertEquals(View.GONE, otherList.findViewById(R.id.item_ask_detail_content_edit).getVisibility());

        AskDetailActivity activity = openAsk(askId("How do I study for maths?"));
        RecyclerView list = list(activity);
        waitFor(() -> items(list).size() > 2);
        layout(list);
        click(list.findViewById(R.id.item_ask_detail_content_edit));
        // A one-slot array lets the waitFor lambda store the intent it finds.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult consumes the entry, so the lambda polls and keeps the
        // captured result in the same step.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        AskEditorActivity editor = ListTests.openEditor(AskEditorActivity.class, started[0].intent, R.id.fragment_ask_editor_content);
        ((EditText) editor.findViewById(R.id.fragment_ask_editor_title)).setText("How do I study for maths exams?");
        click(editor.findViewById(R.id.toolbar_ask_editor_activity_publish));
        waitFor(editor::isFinishing);

        // Back on the detail page the ask reloads with the new title.
        shadowOf(activity).receiveResult(started[0].intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Layout runs on every poll because the header row is bound again after the reload.
        waitFor(() -> {
            layout(list);
            View title = list.findViewById(R.id.item_ask_detail_header_title);
            return title != null && "How do I study for maths exams?".equals(((TextView) title).getText().toString());
        });
    }

    /** The answer editor the detail page started, with its page loaded. */
    private static ShadowActivity.IntentForResult[] openAnswerEditor(AskDetailActivity activity, RecyclerView list) {
        layout(list);
        click(list.findViewById(R.id.item_ask_detail_footer_action_answer));
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // The footer's answer action must start the answer editor, not another screen.
        assertEquals(AskAnswerEditorActivity.class.getName(), started[0].intent.getComponent().getClassName());
        return started;
    }

    private static AskAnswerEditorActivity answerEditor(Intent intent) {
        return ListTests.openEditor(AskAnswerEditorActivity.class, intent, R.id.fragment_ask_answer_editor_content);
    }

    @Test
    public void guestIsAskedToLogInToAnswer() {
        AskDetailActivity activity = openAsk(askId("How to keep a diary?"));
        RecyclerView list = list(activity);
        waitFor(() -> items(list).size() > 2);
        layout(list);
        // For a guest the answer action starts the login screen with a plain start, so
        // getNextStartedActivity is polled.
        click(list.findViewById(R.id.item_ask_detail_footer_action_answer));
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
    }

    @Test
    public void followAndAnswerWithLocalDraft() {
        // The follow check below expects this account's id to be 3L.
        login("13800000003", "carol123");
        long askId = askId("How to keep a diary?");
        AskDetailActivity activity = openAsk(askId);
        RecyclerView list = list(activity);
        waitFor(() -> items(list).size() > 2);
        layout(list);

        // Follow.
        click(list.findViewById(R.id.item_ask_detail_footer_action_follow));
        waitFor(() -> sServer.getState().asks.get(askId).followers.contains(3L));

        // Answer, then leave with "save": the draft stays on the device only.
        ShadowActivity.IntentForResult[] started = openAnswerEditor(activity, list);
        AskAnswerEditorActivity editor = answerEditor(started[0].intent);
        View publish = editor.findViewById(R.id.toolbar_ask_answer_editor_activity_publish);
        // Publish stays disabled while the answer content is empty.
        assertFalse(publish.isEnabled());
        OnEditorEventListener page = bridge(editor, R.id.fragment_ask_answer_editor_content);
        // Calling the bridge method directly stands in for the editor page's script reporting its
        // HTML and plain text.
        page.jsOnEditorChange("<p>Write <b>daily</b>.</p>", "Write daily.");
        editor.onBackPressed();
        // The neutral button of the exit dialog saves the draft; the draft is then read back from
        // the data manager, not the server.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL));
        assertTrue(editor.isFinishing());
        assertEquals("<p>Write <b>daily</b>.</p>", dataManager().getAskAnswerDraft(askId).getContent());
        shadowOf(activity).receiveResult(started[0].intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        // Answering again reopens the draft, formatting kept; publishing sends it and drops the draft.
        started = openAnswerEditor(activity, list);
        editor = answerEditor(started[0].intent);
        page = bridge(editor, R.id.fragment_ask_answer_editor_content);
        // The reopened editor's initial content is the saved draft HTML, formatting tags included.
        assertEquals("<p>Write <b>daily</b>.</p>", page.jsOnGetEditorInitialContent());
        page.jsOnEditorChange("<p>Write <b>daily</b>, even a line.</p>", "Write daily, even a line.");
        click(editor.findViewById(R.id.toolbar_ask_answer_editor_activity_publish));
        AskAnswerEditorActivity published = editor;
        waitFor(published::isFinishing);
        // After publishing, no draft remains for this ask.
        assertEquals(null, dataManager().getAskAnswerDraft(askId));
        assertTrue(sServer.getState().askAnswers.values().stream()
                .anyMatch(a -> a.askId == askId && a.userId == 3 && a.content.equals("<p>Write <b>daily</b>, even a line.</p>")));

        // The page reloads with the user's answer first.
        shadowOf(activity).receiveResult(started[0].intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // On reload the user's own answer, owner id 3, comes first at index 2.
        waitFor(() -> items(list).size() > 2 && items(list).get(2) instanceof AskAnswer
                && ((AskAnswer) items(list).get(2)).getOwner().getId() == 3L);
    }

    private static DialogFragment openAnswer(AskDetailActivity activity, RecyclerView list, int position) {
        layout(list);
        // Clicking the row at the given adapter position opens the answer's detail dialog as a
        // child of the content fragment.
        click(list.findViewHolderForAdapterPosition(position).itemView);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT")
                .getChildFragmentManager().findFragmentByTag("ASK_ANSWER_DETAIL_DIALOG");
        // Waits until the dialog exists and its web content view has been inflated.
        waitFor(() -> dialog.getDialog() != null
                && dialog.getDialog().getWindow().getDecorView().findViewById(R.id.item_ask_answer_detail_content_web_view) != null);
        return dialog;
    }

    @Test
    public void answerDetailVoteShareReportAndBestAnswer() {
        login("13800000001", "alice123");
        long askId = askId("How do I study for maths?");
        // The seeded answer on this ask; its vote set and id are checked below.
        State.AskAnswer bobs = sServer.getState().askAnswers.values().stream().filter(a -> a.askId == askId).findFirst().get();
        AskDetailActivity activity = openAsk(askId);
        RecyclerView list = list(activity);
        waitFor(() -> items(list).size() > 2);
        DialogFragment dialog = openAnswer(activity, list, 2);
        View root = dialog.getDialog().getWindow().getDecorView();

        // Vote up, and the vote is counted.
        click(root.findViewById(R.id.fragment_ask_answer_detail_bottom_bar_vote_up));
        // The vote is counted once user 1's id is in the answer's vote set on the server.
        waitFor(() -> bobs.votes.contains(1L));

        // Comments open in their list dialog.
        click(root.findViewById(R.id.fragment_ask_answer_detail_bottom_bar_comment));
        assertTrue(findFragment(dialog.getChildFragmentManager(), "COMMENT_LIST_DIALOG") != null);

        // Share: copy the link.
        click(root.findViewById(R.id.fragment_ask_answer_detail_bottom_bar_share));
        clickMenu(activity, R.string.bottom_sheet_menu_share_link);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // An answer's link is the base URL plus "asks/answers/" plus the answer id.
        assertEquals(sServer.getBaseUrl() + "asks/answers/" + bobs.id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Report with the first reason.
        int reportsBefore = sServer.getState().reports.size();
        click(root.findViewById(R.id.fragment_ask_answer_detail_bottom_bar_more));
        clickMenu(activity, R.string.bottom_sheet_menu_report);
        // The report dialog sits under the answer dialog's child fragment manager, not the
        // activity's.
        report(dialog.getChildFragmentManager());
        waitFor(() -> sServer.getState().reports.size() == reportsBefore + 1);

        // The ask's owner picks this answer as the best one.
        click(root.findViewById(R.id.item_ask_answer_detail_content_set_best_answer));
        // Alice owns this ask, so the best-answer button is there, and the server's bestAnswerId
        // must become this answer's id.
        waitFor(() -> sServer.getState().asks.get(askId).bestAnswerId == bobs.id);
    }

    @Test
    public void answerOwnerEditsFromAnswerDetail() {
        login("13800000002", "bob123");
        long askId = askId("How do I study for maths?");
        AskDetailActivity activity = openAsk(askId);
        RecyclerView list = list(activity);
        waitFor(() -> items(list).size() > 2);
        DialogFragment dialog = openAnswer(activity, list, 2);
        View root = dialog.getDialog().getWindow().getDecorView();
        // Not the ask's owner: no best-answer button.
        View best = root.findViewById(R.id.item_ask_answer_detail_content_set_best_answer);
        // The button may be absent or merely hidden, and either passes.
        assertTrue(best == null || !best.isShown());
        click(root.findViewById(R.id.item_ask_answer_detail_content_edit));
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            // The editor's start must carry an AskAnswerEdit whose content is the answer's current
            // HTML.
            return next != null && next.intent.getComponent().getClassName().equals(AskAnswerEditorActivity.class.getName())
                    && "<p>Practice a little every day and keep notes.</p>".equals(
                            ((AskAnswerEdit) next.intent.getParcelableExtra(AskAnswerEditorActivity.DATA_KEY_EDITOR_DATA)).getContent());
        });
    }
}
