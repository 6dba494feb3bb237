/*
 * Drives comment lists and threads on articles, questions and ask answers, treating the test
 * server as the record of what was stored. openComments, and the question and answer test, reach a
 * CommentListDialog. list picks out its CommentListFragment child, and comments and row read or
 * locate rows by their content. submit and closeEditor work on the reply editor dialog, found in
 * the parent's child manager under the tag REPLY_EDITOR_DIALOG, and idle the main looper first so
 * its transaction has committed. clickRow walks a view tree to click the first row whose item
 * matches, including rows nested inside other rows, and post combines these helpers to add one
 * comment and check the target it was stored on.
 */
package com.evbevan.app.ui.pages.comment;

import static com.evbevan.app.TestViews.clickMenu;
import static com.evbevan.app.TestViews.findFragment;
import static com.evbevan.app.TestViews.layout;
import static com.evbevan.app.TestViews.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.AskAnswer;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.pages.ask.detail.AskDetailActivity;
import com.evbevan.app.ui.pages.question.detail.QuestionDetailActivity;
import com.evbevan.app.ui.pages.question.detail.items.comments.QuestionDetailCommentSpoilItem;
import com.evbevan.app.ui.pages.article.activities.detail.ArticleDetailActivity;
import com.evbevan.app.ui.pages.comment.dialogs.detail.CommentDetailDialog;
import com.evbevan.app.ui.pages.comment.dialogs.list.CommentListDialog;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListFragment;
import com.evbevan.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Comments on an article (the same dialog serves questions and ask answers): list and
 * post, reply to a comment and to a sub-comment, the thread, vote, copy, delete own, report.
 */
public class CommentsTest extends JobTestBase {

    /** Opens the article's comment list from its bottom bar. */
    static CommentListDialog openComments(FragmentActivity activity) {
        // The title appears once the article has loaded, and only then is the comment button
        // clicked.
        TextView title = activity.findViewById(R.id.toolbar_article_detail_activity_title);
        waitFor(() -> title.getText().length() > 0);
        click(activity.findViewById(R.id.fragment_article_detail_bottom_bar_comment));
        // The comment dialog is a child of the article's content fragment, not of the activity.
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        return (CommentListDialog) detail.getChildFragmentManager().findFragmentByTag(CommentListDialog.TAG);
    }

    static CommentListFragment list(CommentListDialog dialog) {
        // The dialog's child manager may hold other fragments too, so the list fragment is picked
        // by type. get() throws if there is none.
        return (CommentListFragment) dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentListFragment).findFirst().get();
    }

    static List<String> comments(CommentListFragment list) {
        // Only Comment items are kept, mapped to their content in list order; the result is empty
        // while no adapter is set.
        return list.getListAdapter() == null ? List.of() : list.getListAdapter().getItems().stream()
                .filter(i -> i instanceof Comment).map(i -> ((Comment) i).getContent()).collect(Collectors.toList());
    }

    /** The row of the comment with this content, laid out. */
    static View row(CommentListFragment list, String content) {
        // TestViews.row finds the row whose item is a comment with exactly this content.
        View row = TestViews.row(list.getView().findViewById(R.id.fragment_load_content_list_view),
                i -> i instanceof Comment && content.equals(((Comment) i).getContent()));
        // The row's own sub-comment list is laid out too, so its reply rows can be found by
        // position.
        layout(row.findViewById(R.id.item_comment_sub_comment_list_view));
        return row;
    }

    /** Types into the reply editor the dialog opened and submits. */
    static void submit(DialogFragment parent, String text) {
        // Idling first lets the editor added by the preceding click commit, so it can be found by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment editor = (DialogFragment) parent.getChildFragmentManager().findFragmentByTag("REPLY_EDITOR_DIALOG");
        View submit = editor.getDialog().findViewById(R.id.bottom_sheet_dialog_reply_editor_submit);
        // Submit must be disabled while the editor is empty; the text set next is what should
        // enable it.
        assertFalse(submit.isEnabled());
        ((EditText) editor.getDialog().findViewById(R.id.bottom_sheet_dialog_reply_editor_edit)).setText(text);
        click(submit);
    }

    static FragmentActivity openArticle() {
        // First run and sign-in with the first seeded account come before the article is opened.
        passFirstRun();
        login("13800000001", "alice123");
        return openArticleAsIs();
    }

    static FragmentActivity openArticleAsIs() {
        // Takes the first key the articles map yields, so which article opens follows the map's
        // iteration order.
        long articleId = sServer.getState().articles.keySet().iterator().next();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra(ArticleDetailActivity.DATA_KEY_ARTICLE_ID, articleId);
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    static State.Comment stored(String content) {
        // Matches by substring and returns the first stored comment containing the text, or null
        // when none does.
        return sServer.getState().comments.values().stream().filter(c -> c.content.contains(content)).findFirst().orElse(null);
    }

    @Test
    public void postsRepliesAndShowsTheThread() {
        FragmentActivity activity = openArticle();
        CommentListDialog dialog = openComments(activity);
        CommentListFragment list = list(dialog);
        // The article starts with exactly one comment.
        waitFor(() -> comments(list).equals(List.of("Looking forward to it.")));

        // A new comment goes on top; the editor's submit is off while empty.
        click(dialog.getDialog().findViewById(R.id.bottom_sheet_dialog_reply_editor));
        submit(dialog, "Great read");
        waitFor(() -> comments(list).equals(List.of("Great read", "Looking forward to it.")));
        State.Comment carols = stored("Looking forward to it.");
        // The new comment is stored as user 1, the signed-in account.
        assertEquals(1L, stored("Great read").userId);

        // Reply to Carol's comment, then to that reply.
        click(row(list, "Looking forward to it.").findViewById(R.id.item_comment_reply));
        submit(dialog, "Me too");
        // The list item for the other user's comment, found by id, must now carry exactly one
        // sub-comment.
        waitFor(() -> ((Comment) list.getListAdapter().getItems().stream().filter(i -> i instanceof Comment
                && ((Comment) i).getId() == carols.id).findFirst().get()).getSubComments().size() == 1);
        State.SubComment reply = sServer.getState().subComments.values().stream().filter(s -> s.content.contains("Me too")).findFirst().get();
        // The reply is stored against the comment it answered.
        assertEquals(carols.id, reply.commentId);
        RecyclerView subs = row(list, "Looking forward to it.").findViewById(R.id.item_comment_sub_comment_list_view);
        // This replies to the sub-comment. The new sub-comment stays under the same comment, but
        // its replyTo names the author of the first reply.
        click(subs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_sub_comment_lite_reply));
        submit(dialog, "Indeed");
        waitFor(() -> sServer.getState().subComments.values().stream().anyMatch(s -> s.content.contains("Indeed")
                && s.commentId == carols.id && s.replyTo == reply.userId));

        // The thread: the comment and both replies.
        click(row(list, "Looking forward to it.").findViewById(R.id.item_comment_detail));
        CommentDetailDialog thread = (CommentDetailDialog) list.getChildFragmentManager().findFragmentByTag(CommentDetailDialog.TAG);
        assertTrue(thread.getDialog().isShowing());
        RecyclerView threadList = thread.getDialog().findViewById(R.id.fragment_load_content_list_view);
        waitFor(() -> threadList.getAdapter() != null && threadList.getAdapter().getItemCount() >= 3);
        // Rows show once the list is laid out.
        waitFor(() -> { layout(threadList); return textIn(threadList).contains("Indeed"); });

        // A reply opened and closed unsent leaves no target: the plain editor answers the comment.
        click(threadList.findViewById(R.id.item_sub_comment_reply));
        // closeEditor dismisses the editor that the sub-comment's reply button opened, with
        // nothing typed.
        closeEditor(thread);
        click(thread.getDialog().findViewById(R.id.bottom_sheet_dialog_reply_editor));
        submit(thread, "To the comment");
        waitFor(() -> { layout(threadList); return textIn(threadList).contains("To the comment"); });
        // A replyTo of 0 marks a sub-comment that answers the comment itself.
        assertEquals(0L, sServer.getState().subComments.values().stream()
                .filter(s -> s.content.contains("To the comment")).findFirst().get().replyTo);
        // The same in the list: the plain editor writes a new comment.
        thread.dismiss();
        click(row(list, "Looking forward to it.").findViewById(R.id.item_comment_reply));
        closeEditor(dialog);
        click(dialog.getDialog().findViewById(R.id.bottom_sheet_dialog_reply_editor));
        submit(dialog, "A comment of its own");
        waitFor(() -> comments(list).contains("A comment of its own"));
    }

    static void closeEditor(DialogFragment parent) {
        // Idling before the lookup lets the editor commit. Idling after the dismiss lets its
        // removal run before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) parent.getChildFragmentManager().findFragmentByTag("REPLY_EDITOR_DIALOG")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void votesCopiesReportsAndDeletesOwn() {
        FragmentActivity activity = openArticle();
        CommentListDialog dialog = openComments(activity);
        CommentListFragment list = list(dialog);
        waitFor(() -> comments(list).contains("Looking forward to it."));
        State.Comment carols = stored("Looking forward to it.");

        // Vote up Carol's comment, and take it back.
        CheckedTextView vote = row(list, "Looking forward to it.").findViewById(R.id.item_comment_vote_up);
        click(vote);
        // Both the server's votes set and the checked state must show the vote by user 1.
        waitFor(() -> carols.votes.contains(1L) && vote.isChecked());
        click(row(list, "Looking forward to it.").findViewById(R.id.item_comment_vote_up));
        waitFor(() -> !carols.votes.contains(1L));

        // Someone else's comment: copy and report.
        click(row(list, "Looking forward to it.").findViewById(R.id.item_comment_more));
        clickMenu(activity, R.string.bottom_sheet_menu_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // coerceToText returns the clip item's content as text, so the check reads it whatever
        // form it was stored in.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).coerceToText(activity).toString().contains("Looking forward to it."));
        click(row(list, "Looking forward to it.").findViewById(R.id.item_comment_more));
        clickMenu(activity, R.string.bottom_sheet_menu_report);
        // The report dialog sits under the list fragment's child manager.
        TestViews.report(list.getChildFragmentManager());
        waitFor(() -> sServer.getState().reports.stream().anyMatch(r -> r.get("kind").equals("comment")
                && r.get("id").equals(String.valueOf(carols.id))));

        // Her comment offers no delete; my own does, after confirming.
        click(dialog.getDialog().findViewById(R.id.bottom_sheet_dialog_reply_editor));
        submit(dialog, "Mine to delete");
        waitFor(() -> comments(list).contains("Mine to delete"));
        State.Comment mine = stored("Mine to delete");
        click(row(list, "Mine to delete").findViewById(R.id.item_comment_more));
        clickMenu(activity, R.string.bottom_sheet_menu_delete);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        click(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !comments(list).contains("Mine to delete"));
        // The comment must be gone from the server's map, not just from the list.
        assertNull(sServer.getState().comments.get(mine.id));
    }

    @Test
    public void aVisitorIsAskedToSignInBeforeCommenting() {
        passFirstRun();
        // There is no login here: the visitor opens the article as is.
        FragmentActivity activity = openArticleAsIs();
        CommentListDialog dialog = openComments(activity);
        CommentListFragment list = list(dialog);
        waitFor(() -> comments(list).contains("Looking forward to it."));
        click(dialog.getDialog().findViewById(R.id.bottom_sheet_dialog_reply_editor));
        // The editor click starts the login screen instead of opening the editor, and no reply
        // editor dialog is added.
        assertEquals("com.evbevan.app.ui.pages.account.login.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(dialog.getChildFragmentManager().findFragmentByTag("REPLY_EDITOR_DIALOG"));
    }

    /** The CommentListDialog shown anywhere under the fragment manager. */
    static CommentListDialog findComments(FragmentManager manager) {
        // Used on pages where the fragment hosting the list dialog is not known up front.
        return (CommentListDialog) findFragment(manager, CommentListDialog.TAG);
    }

    /** Clicks the first row in a list under the view whose item passes the test. */
    static boolean clickRow(View view, Predicate<BaseItem> which) {
        // Only a RecyclerView backed by a BaseItemAdapter is searched by item. Any other
        // RecyclerView falls through to the ViewGroup branch, where its children are searched as
        // views.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseItemAdapter) {
            RecyclerView rv = (RecyclerView) view;
            List<BaseItem> items = ((BaseItemAdapter) rv.getAdapter()).getItems();
            for (int i = 0; i < items.size(); i++) {
                if (which.test(items.get(i))) {
                    // Scrolling and then laying out binds the row at i, so its holder exists
                    // before the click.
                    rv.scrollToPosition(i);
                    layout(rv);
                    click(rv.findViewHolderForAdapterPosition(i).itemView);
                    return true;
                }
            }
            // Rows holding lists of their own (a comment group) are searched once laid out.
            for (int i = 0; i < items.size(); i++) {
                // In the second pass, each row is brought into view and searched as a subtree of
                // its own, which reaches lists nested inside rows.
                rv.scrollToPosition(i);
                layout(rv);
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
                if (holder != null && holder.itemView instanceof ViewGroup && clickRow(holder.itemView, which)) {
                    return true;
                }
            }
            // With no match in this list or its rows, the search returns false and the caller goes
            // on with the remaining views.
            return false;
        }
        // Plain containers are walked child by child, depth first, stopping at the first
        // successful click.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickRow(((ViewGroup) view).getChildAt(i), which)) {
                    return true;
                }
            }
        }
        // Leaf views hold no rows, so they never match.
        return false;
    }

    /** Posts a comment in the list dialog and checks it is listed and stored on the target. */
    static void post(CommentListDialog dialog, String existing, String target, long targetId) {
        CommentListFragment list = list(dialog);
        // Waiting for a known comment makes sure the list has loaded before posting.
        waitFor(() -> comments(list).contains(existing));
        click(dialog.getDialog().findViewById(R.id.bottom_sheet_dialog_reply_editor));
        submit(dialog, "Posted on " + target);
        // The new comment must be listed first.
        waitFor(() -> comments(list).get(0).equals("Posted on " + target));
        State.Comment stored = stored("Posted on " + target);
        // The stored target is the kind string passed in, such as question or answer, and targetId
        // is the id of the object the comment belongs to.
        assertEquals(target, stored.target);
        assertEquals(targetId, stored.targetId);
    }

    @Test
    public void questionAndAskAnswerCommentsListAndPost() {
        passFirstRun();
        login("13800000001", "alice123");
        // A question: its comment section (hidden behind a spoiler notice until the quiz is done) opens the list.
        State.Comment onQuestion = stored("Easy one!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class)
                .putExtra(QuestionDetailActivity.DATA_KEY_QUESTION_ID, onQuestion.targetId);
        FragmentActivity question = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        View root = question.findViewById(android.R.id.content);
        // clickRow returns false until the spoiler row exists and has been clicked, so it serves
        // as the wait condition. Once the click succeeds, the list dialog is open.
        waitFor(() -> clickRow(root, i -> i instanceof QuestionDetailCommentSpoilItem));
        CommentListDialog dialog = findComments(question.getSupportFragmentManager());
        post(dialog, "Easy one!", "question", onQuestion.targetId);

        // An ask answer: its page's bottom bar opens the list.
        State.Comment onAnswer = stored("Helpful, thanks.");
        // The answer record is looked up by the comment's targetId, and its askId opens the ask
        // page.
        State.AskAnswer answer = sServer.getState().askAnswers.get(onAnswer.targetId);
        intent = new Intent(RuntimeEnvironment.getApplication(), AskDetailActivity.class).putExtra("DATA_KEY_ASK_ID", answer.askId);
        FragmentActivity ask = Robolectric.buildActivity(AskDetailActivity.class, intent).setup().get();
        View askRoot = ask.findViewById(android.R.id.content);
        waitFor(() -> clickRow(askRoot, i -> i instanceof AskAnswer && ((AskAnswer) i).getId() == answer.id));
        shadowOf(Looper.getMainLooper()).idle();
        // The answer dialog is a child of the ask page's first fragment, tagged
        // ASK_ANSWER_DETAIL_DIALOG.
        DialogFragment answerDialog = (DialogFragment) ask.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("ASK_ANSWER_DETAIL_DIALOG");
        View comment = answerDialog.getDialog().findViewById(R.id.fragment_ask_answer_detail_bottom_bar_comment);
        waitFor(() -> {
            // The click sits inside the condition, so each evaluation by waitFor clicks again
            // until a comment list is found.
            click(comment);
            return findComments(ask.getSupportFragmentManager()) != null;
        });
        // The comment must be posted and stored with target answer and the answer's id.
        post(findComments(ask.getSupportFragmentManager()), "Helpful, thanks.", "answer", answer.id);
    }
}
