package com.evbevan.app.ui.pages.question.detail;

import static com.evbevan.app.TestViews.clickMenu;
import static com.evbevan.app.TestViews.find;
import static com.evbevan.app.TestViews.layout;
import static com.evbevan.app.TestViews.report;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.ad.AdNativeItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.pages.account.login.LoginActivity;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.chooser.CollectionChooserItem;
import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailFragment;
import com.evbevan.app.ui.pages.report.dialogs.report.ReportDialog;
import com.evbevan.server.State;

import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * A question's detail screen, its quiz through the page bridge, the solution gate,
 * rating, answers, quiz records, comments, collections, answer later, follow, share and report.
 * Robolectric runs no JavaScript, so the tests call NativeQuestionDetailJsObject (the fragment)
 * as the server's question page script does.
 */
@Config(qualifiers = "w400dp-h4000dp")
public class QuestionDetailTest extends JobTestBase {

    static final String ALICE = "13800000001", BOB = "13800000002", CAROL = "13800000003";

    static State st() {
        return sServer.getState();
    }

    static State.Question question(String titlePrefix) {
        return st().questions.values().stream().filter(q -> q.title.startsWith(titlePrefix)).findFirst().get();
    }

    static long points(long userId) {
        return st().users.get(userId).points;
    }

    ActivityController<QuestionDetailActivity> mController;

    /** Opens the screen as ActivityHelper.startQuestionDetailActivity builds its Intent, and waits for the data. */
    QuestionDetailActivity open(String titlePrefix) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class);
        intent.putExtra(QuestionDetailActivity.DATA_KEY_QUESTION_ID, (Long) question(titlePrefix).id);
        mController = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup();
        QuestionDetailActivity activity = mController.get();
        RecyclerView list = activity.findViewById(R.id.fragment_question_detail_list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        return activity;
    }

    static QuestionDetailFragment fragment(FragmentActivity activity) {
        return (QuestionDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
    }

    static List<BaseItem> items(FragmentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.fragment_question_detail_list_view);
        return ((BaseItemAdapter) list.getAdapter()).getItems();
    }

    static TextView text(View root, String text) {
        return find(root, TextView.class, t -> t.getText().toString().contains(text));
    }

    /** A dialog fragment the detail fragment shows under this tag, once its view is up. */
    static DialogFragment dialog(FragmentActivity activity, String tag) {
        waitFor(() -> fragment(activity).getChildFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment d = (DialogFragment) fragment(activity).getChildFragmentManager().findFragmentByTag(tag);
        waitFor(() -> d.getDialog() != null);
        return d;
    }

    static View root(DialogFragment d) {
        return d.getDialog().getWindow().getDecorView();
    }

    /** The text of the quiz result dialog's title. */
    static String quizResultTitle(FragmentActivity activity) {
        return ((TextView) root(dialog(activity, "QUESTION_QUIZ_RESULT_ALERT_DIALOG"))
                .findViewById(R.id.dialog_alert_question_quiz_result_title)).getText().toString();
    }

    static void clickQuizResult(FragmentActivity activity, int buttonId) {
        DialogFragment d = dialog(activity, "QUESTION_QUIZ_RESULT_ALERT_DIALOG");
        root(d).findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest Snackbar message. */
    static String snackbar(FragmentActivity activity) {
        TextView t = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    static String started(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    static String lastJs(WebView webView) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    // ---- view, history and ad ----------------------------------------------------------------

    @Test
    public void viewQuestionSavesHistoryLoadsPageAndShowsAdUnlessVip() {
        passFirstRun();
        login(ALICE, "alice123");
        QuestionDetailActivity activity = open("What is 7");
        RecyclerView list = activity.findViewById(R.id.fragment_question_detail_list_view);
        assertNotNull(text(list, "What is 7 x 8?"));
        assertEquals("bob", ((TextView) activity.findViewById(R.id.toolbar_question_detail_activity_author_name)).getText().toString());
        // The page carries the quiz script that calls the bridge; when it has rendered, the screen shows it.
        WebView webView = find(list, WebView.class, w -> w.getId() == R.id.item_question_detail_content_web_view);
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("NativeQuestionDetailJsObject.jsOnQuizAnswerSubmit") || page.contains("N.jsOnQuizAnswerSubmit"));
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/page/");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_question_detail_activity_answer_later).getVisibility());
        // Viewed: one question in the Room history; not VIP: the native ad slot is filled.
        waitFor(() -> dataManager().getViewHistories(1, 10, 1).blockingGet().size() == 1);
        waitFor(() -> items(activity).stream().anyMatch(i -> i instanceof AdNativeItem && ((AdNativeItem) i).getAd() != null));

        sServer.setVip(3, true);
        try {
            login(CAROL, "carol123");
            QuestionDetailActivity vip = open("What is 7");
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(items(vip).stream().anyMatch(i -> i instanceof AdNativeItem));
        } finally {
            sServer.setVip(3, false);
        }
    }

    // ---- quiz --------------------------------------------------------------------------------

    @Test
    public void quizChoiceAndFillInThroughThePageBridge() {
        passFirstRun();
        login(ALICE, "alice123");
        QuestionDetailActivity activity = open("Which of these are planets");
        fragment(activity).jsOnQuizAnswerSubmit("AC");
        assertEquals(activity.getString(R.string.question_quiz_result_alert_title_answer_success), quizResultTitle(activity));
        clickQuizResult(activity, R.id.dialog_alert_question_quiz_result_confirm_button);

        // Fill-in: the page opens the native editor for its field, the text goes back into the page.
        QuestionDetailActivity fill = open("In which year");
        WebView webView = find(fill.findViewById(R.id.fragment_question_detail_list_view), WebView.class, w -> true);
        fragment(fill).jsOnOpenInputEditor("#answer", "Your answer", "");
        DialogFragment editor = dialog(fill, "REPLY_EDITOR_DIALOG");
        ((TextView) root(editor).findViewById(R.id.bottom_sheet_dialog_reply_editor_edit)).setText("1989");
        click(root(editor).findViewById(R.id.bottom_sheet_dialog_reply_editor_submit));
        assertEquals("QUESTION.setInputValue(`#answer`,`1989`);", lastJs(webView));
        fragment(fill).jsOnQuizAnswerSubmit("1989");
        assertEquals(fill.getString(R.string.question_quiz_result_alert_title_answer_success), quizResultTitle(fill));
    }

    @Test
    public void quizRetryNeedsPointsAndLogin() {
        passFirstRun();
        // Not logged in: the bridge asks for a login first.
        QuestionDetailActivity guest = open("What is 7");
        fragment(guest).jsOnQuizAnswerSubmit("B");
        assertEquals(LoginActivity.class.getName(), started(guest));

        // bob: a wrong first try is free; the retry costs points (ACCESS_REQUIRED, enough points), confirmed it is paid.
        login(BOB, "bob123");
        QuestionDetailActivity activity = open("What is 7");
        fragment(activity).jsOnQuizAnswerSubmit("A");
        assertEquals(activity.getString(R.string.question_quiz_result_alert_title_answer_failed), quizResultTitle(activity));
        clickQuizResult(activity, R.id.dialog_alert_question_quiz_result_confirm_button);
        long before = points(2);
        fragment(activity).jsOnQuizAnswerSubmit("B");
        assertEquals(activity.getString(R.string.question_quiz_result_alert_title_require_points), quizResultTitle(activity));
        clickQuizResult(activity, R.id.dialog_alert_question_quiz_result_confirm_button);
        waitFor(() -> activity.getString(R.string.question_quiz_result_alert_title_answer_success).equals(quizResultTitle(activity)));
        assertTrue(st().pointRecords.stream().anyMatch(r -> r.userId == 2 && r.amount == -5L));
        assertEquals(before - 5L + question("What is 7").rewardPoints, points(2));

        // carol (no points) retrying: too few points, the dialog leads to the tasks.
        login(CAROL, "carol123");
        QuestionDetailActivity poor = open("What is 7");
        fragment(poor).jsOnQuizAnswerSubmit("B");
        assertEquals(poor.getString(R.string.question_quiz_result_alert_title_insufficient_points), quizResultTitle(poor));
        clickQuizResult(poor, R.id.dialog_alert_question_quiz_result_confirm_button);
        assertTrue(started(poor).endsWith("TaskListActivity"));
    }

    @Test
    public void timedQuizCountdownStartAndTimeout() {
        passFirstRun();
        login(ALICE, "alice123");
        QuestionDetailActivity activity = open("Timed:");
        WebView webView = find(activity.findViewById(R.id.fragment_question_detail_list_view), WebView.class, w -> true);
        long before = points(1);
        fragment(activity).jsOnQuizCountdownStart();
        waitFor(() -> "QUESTION.startCountdown();".equals(lastJs(webView)));
        assertEquals(before - question("Timed:").quizCost, points(1));
        // The page's timer reports its ticks; the native timer follows, then the timeout is sent.
        fragment(activity).jsOnBeforeCountdownTick(30);
        TextView timer = activity.findViewById(R.id.fragment_question_detail_timer);
        assertEquals("30", timer.getText().toString());
        fragment(activity).jsOnCountdownTick(29);
        assertEquals("29", timer.getText().toString());
        fragment(activity).jsOnCountdownTick(3605);
        assertEquals("1:00:05", timer.getText().toString());
        fragment(activity).jsOnCountdownTimeout();
        assertEquals(activity.getString(R.string.question_quiz_result_alert_title_answer_timeout), quizResultTitle(activity));
        assertTrue(st().quizActions.values().stream().anyMatch(a -> a.userId == 1 && "timeout".equals(a.result)));

        // carol has no points: the start is refused with ACCESS_LIMITED, which leads to the tasks.
        login(CAROL, "carol123");
        QuestionDetailActivity poor = open("Timed:");
        fragment(poor).jsOnQuizCountdownStart();
        assertEquals(poor.getString(R.string.question_quiz_result_alert_title_access_limited), quizResultTitle(poor));
        clickQuizResult(poor, R.id.dialog_alert_question_quiz_result_confirm_button);
        assertTrue(started(poor).endsWith("TaskListActivity"));
    }

    // ---- solution ----------------------------------------------------------------------------

    /** Clicks the bottom bar's solution button and, when offered, the access choice at this index. */
    static void openSolution(QuestionDetailActivity activity, Integer choice) {
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity.findViewById(R.id.fragment_question_detail_bottom_bar_solution));
        if (choice != null) {
            // The choice is offered once the server has answered the access check.
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
            chooser.getListView().performItemClick(null, choice, choice);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void solutionGate() {
        passFirstRun();
        // Login required.
        QuestionDetailActivity guest = open("What is 7");
        openSolution(guest, null);
        assertEquals(LoginActivity.class.getName(), started(guest));

        // Free solution: accessible, shown at once.
        login(ALICE, "alice123");
        QuestionDetailActivity free = open("What is 7");
        openSolution(free, null);
        assertNotNull(dialog(free, "QUESTION_SOLUTION_DIALOG"));

        // Paid solution, enough points: pay with points after confirming.
        login(BOB, "bob123");
        QuestionDetailActivity paid = open("In which year");
        fragment(paid).jsOnQuizAnswerSubmit("1989");
        clickQuizResult(paid, R.id.dialog_alert_question_quiz_result_confirm_button);
        long before = points(2);
        openSolution(paid, 0);
        DialogFragment confirm = dialog(paid, "SWEET_ALERT_DIALOG");
        assertEquals(paid.getString(R.string.question_solution_alert_title_require_points),
                ((TextView) root(confirm).findViewById(R.id.dialog_sweet_alert_title)).getText().toString());
        click(root(confirm).findViewById(R.id.dialog_sweet_alert_confirm_button));
        assertNotNull(dialog(paid, "QUESTION_SOLUTION_DIALOG"));
        assertEquals(before - question("In which year").solutionCost, points(2));

        // Too few points: the dialog leads to the tasks instead.
        login(CAROL, "carol123");
        QuestionDetailActivity poor = open("In which year");
        // Not answered yet: the solution waits for an answer.
        openSolution(poor, 0);
        waitFor(() -> poor.getString(R.string.question_solution_alert_message_answer_required).equals(snackbar(poor)));
        fragment(poor).jsOnQuizAnswerSubmit("1990");
        clickQuizResult(poor, R.id.dialog_alert_question_quiz_result_confirm_button);
        openSolution(poor, 0);
        DialogFragment insufficient = dialog(poor, "SWEET_ALERT_DIALOG");
        assertEquals(poor.getString(R.string.question_solution_alert_title_insufficient_points),
                ((TextView) root(insufficient).findViewById(R.id.dialog_sweet_alert_title)).getText().toString());
        click(root(insufficient).findViewById(R.id.dialog_sweet_alert_confirm_button));
        assertTrue(started(poor).endsWith("TaskListActivity"));
    }

    @Test
    public void solutionByRewardVideoOnlyWhenTheRewardIsVerified() {
        passFirstRun();
        login(CAROL, "carol123");
        QuestionDetailActivity activity = open("Which of these are planets");
        fragment(activity).jsOnQuizAnswerSubmit("B");
        clickQuizResult(activity, R.id.dialog_alert_question_quiz_result_confirm_button);
        State.Question q = question("Which of these are planets");

        // The stand-in video grants nothing by itself.
        openSolution(activity, 1);
        waitFor(() -> st().rewardVideos.values().stream().anyMatch(v -> v.userId == 3));
        // The app shows the video once it has the server's record; its callbacks run on the main looper
        // next, and must have run before the test verifies rewards.
        Object ads = ReflectionHelpers.getField(fragment(activity), "mRewardVideoAdPresenter");
        waitFor(() -> ReflectionHelpers.getField(ads, "mRewardVideoRecordId") != null);
        mController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment(activity).getChildFragmentManager().findFragmentByTag("QUESTION_SOLUTION_DIALOG"));
        assertFalse(q.solutionBuyers.contains(3L));

        GMRewardAd.setRewardVerifiedForTest(true);
        try {
            openSolution(activity, 1);
            waitFor(() -> q.solutionBuyers.contains(3L));
            waitFor(() -> {
                mController.pause().resume();
                return fragment(activity).getChildFragmentManager().findFragmentByTag("QUESTION_SOLUTION_DIALOG") != null;
            });
        } finally {
            GMRewardAd.setRewardVerifiedForTest(false);
        }
        assertEquals(0, points(3));
    }

    // ---- rating ------------------------------------------------------------------------------

    @Test
    public void rateOnce() {
        passFirstRun();
        login(ALICE, "alice123");
        QuestionDetailActivity activity = open("Practice 1:");
        RecyclerView list = activity.findViewById(R.id.fragment_question_detail_list_view);
        click(list.findViewById(R.id.item_question_detail_header_rate));
        DialogFragment rate = dialog(activity, "QUESTION_RATE_DIALOG");
        View sheet = root(rate);
        // The sheet keeps its wrap-content height, and a drag down to collapsed still shows it all.
        View container = sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        waitFor(() -> container.getHeight() > 0);
        assertEquals(container.getHeight(), BottomSheetBehavior.from(container).getPeekHeight());
        // No score yet: the submit action is off.
        assertFalse(sheet.findViewById(R.id.bottom_sheet_dialog_simple_action).isEnabled());
        ((RatingBar) sheet.findViewById(R.id.fragment_question_rate_ratingbar)).setRating(4);
        click(sheet.findViewById(R.id.bottom_sheet_dialog_simple_action));
        waitFor(() -> Long.valueOf(4).equals(question("Practice 1:").ratings.get(1L)));
        waitFor(() -> activity.getString(R.string.question_rate_dialog_success, 4L).equals(snackbar(activity)));

        // Rated: the header only tells the score again.
        layout(list);
        click(list.findViewById(R.id.item_question_detail_header_rate));
        assertEquals(activity.getString(R.string.question_detail_rated_message, 4L), snackbar(activity));
    }

    // ---- answers -----------------------------------------------------------------------------

    @Test
    public void answersOfAnOpenQuestion() {
        passFirstRun();
        login(CAROL, "carol123");
        QuestionDetailActivity activity = open("Why is the sky blue");
        click(activity.findViewById(R.id.fragment_question_detail_bottom_bar_quiz));
        DialogFragment answers = dialog(activity, "QUESTION_QUIZ_ANSWERS_DIALOG");
        View sheet = root(answers);
        RecyclerView list = find(sheet, RecyclerView.class, r -> true);
        waitFor(() -> { layout(list); return text(list, "Rayleigh") != null; });

        // Vote up bob's answer.
        State.QuestionAnswer bobs = st().questionAnswers.values().stream().filter(a -> a.userId == 2).findFirst().get();
        click(list.findViewById(R.id.item_question_answer_vote_up));
        waitFor(() -> bobs.votes.contains(3L));

        // Report it.
        click(list.findViewById(R.id.item_question_answer_more));
        clickMenu(activity, R.string.bottom_sheet_menu_report);
        Fragment answersFragment = answers.getChildFragmentManager().getFragments().get(0);
        report(answersFragment.getChildFragmentManager());
        waitFor(() -> st().reports.stream().anyMatch(r -> "question_answer".equals(r.get("kind")) && "3".equals(r.get("user"))));

        // Post one.
        click(sheet.findViewById(R.id.bottom_sheet_dialog_reply_editor));
        waitFor(() -> answers.getChildFragmentManager().findFragmentByTag("REPLY_EDITOR_DIALOG") != null);
        DialogFragment editor = (DialogFragment) answers.getChildFragmentManager().findFragmentByTag("REPLY_EDITOR_DIALOG");
        waitFor(() -> editor.getDialog() != null);
        ((TextView) root(editor).findViewById(R.id.bottom_sheet_dialog_reply_editor_edit)).setText("Light scatters off air molecules.");
        click(root(editor).findViewById(R.id.bottom_sheet_dialog_reply_editor_submit));
        waitFor(() -> st().questionAnswers.values().stream().anyMatch(a -> a.userId == 3));
        waitFor(() -> { layout(list); return text(list, "Light scatters") != null; });

        // Delete her own (the new one is listed first).
        click(list.findViewById(R.id.item_question_answer_more));
        clickMenu(activity, R.string.bottom_sheet_menu_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> st().questionAnswers.values().stream().noneMatch(a -> a.userId == 3));
        waitFor(() -> { layout(list); return text(list, "Light scatters") == null; });
    }

    // ---- quiz records and chart --------------------------------------------------------------

    @Test
    public void quizRecordsAndChart() {
        passFirstRun();
        login(ALICE, "alice123");
        QuestionDetailActivity activity = open("What is 7");
        click(activity.findViewById(R.id.fragment_question_detail_bottom_bar_quiz));
        DialogFragment records = dialog(activity, "QUESTION_QUIZ_RECORDS_DIALOG");
        View sheet = root(records);
        RecyclerView list = find(sheet, RecyclerView.class, r -> r.isShown());
        // carol's first-try pass is listed.
        waitFor(() -> { layout(list); return text(list, "carol") != null; });
        // The first-try tab lists her too; the chart tab draws the pie of the results.
        androidx.viewpager2.widget.ViewPager2 pager = sheet.findViewById(R.id.bottom_sheet_dialog_tabs_view_pager);
        pager.setCurrentItem(1, false);
        waitFor(() -> { layout(sheet); RecyclerView poft = find(sheet, RecyclerView.class, r -> r.isShown() && r != list);
            return poft != null && text(poft, "carol") != null; });
        pager.setCurrentItem(2, false);
        // Of carol's one try, a first-try pass: one poft slice, no later passes.
        waitFor(() -> { layout(sheet); return find(sheet, com.github.mikephil.charting.charts.PieChart.class, c -> c.isShown()
                && ((com.github.mikephil.charting.data.PieData) ReflectionHelpers.getField(c, "mData")).getDataSet().getEntries().get(1).getValue() == 0) != null; });
        records.dismiss();

        // My records: after one try, the quiz result title opens them.
        fragment(activity).jsOnQuizAnswerSubmit("B");
        clickQuizResult(activity, R.id.dialog_alert_question_quiz_result_confirm_button);
        RecyclerView main = activity.findViewById(R.id.fragment_question_detail_list_view);
        waitFor(() -> { layout(main); return main.findViewById(R.id.item_question_detail_quiz_result_title) != null; });
        click(main.findViewById(R.id.item_question_detail_quiz_result_title));
        DialogFragment mine = dialog(activity, "QUESTION_QUIZ_RECORDS_DIALOG");
        RecyclerView myList = find(root(mine), RecyclerView.class, r -> true);
        waitFor(() -> { layout(myList); return text(myList, "alice") != null && text(myList, "carol") == null; });
    }

    // ---- comments, collect, answer later, follow, share, report ------------------------------

    @Test
    public void commentsListedAndOnePosted() {
        passFirstRun();
        // carol has a result on this question, so its comments are listed, not hidden behind the spoiler.
        login(CAROL, "carol123");
        QuestionDetailActivity activity = open("What is 7");
        RecyclerView list = activity.findViewById(R.id.fragment_question_detail_list_view);
        assertNotNull(text(list, "Easy one!"));
        // The reply placeholder opens the comments with the editor (a debounced click once the list is in,
        // so the clock must be past 600 ms).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click((View) list.findViewById(R.id.item_comment_reply_placeholder_input).getParent());
        DialogFragment comments = dialog(activity, "COMMENT_LIST_DIALOG");
        waitFor(() -> comments.getChildFragmentManager().findFragmentByTag("REPLY_EDITOR_DIALOG") != null);
        DialogFragment editor = (DialogFragment) comments.getChildFragmentManager().findFragmentByTag("REPLY_EDITOR_DIALOG");
        waitFor(() -> editor.getDialog() != null);
        ((TextView) root(editor).findViewById(R.id.bottom_sheet_dialog_reply_editor_edit)).setText("Fifty-six, easy.");
        click(root(editor).findViewById(R.id.bottom_sheet_dialog_reply_editor_submit));
        waitFor(() -> st().comments.values().stream().anyMatch(c -> c.userId == 3 && c.content.contains("Fifty-six")));
        // The dialog counts the new comment once the reply reaches it; closing it then reloads the section.
        View commentsRoot = root(comments);
        waitFor(() -> { layout(commentsRoot); return text(commentsRoot, "Fifty-six, easy.") != null; });
        comments.dismiss();
        waitFor(() -> { layout(list); return text(list, "Fifty-six, easy.") != null; });
    }

    @Test
    public void collectIntoANewCollection() {
        passFirstRun();
        login(BOB, "bob123");
        QuestionDetailActivity activity = open("In which year");
        click(activity.findViewById(R.id.fragment_question_detail_bottom_bar_collection));
        DialogFragment chooser = dialog(activity, "COLLECTION_CHOOSER_DIALOG");
        View sheet = root(chooser);
        RecyclerView list = find(sheet, RecyclerView.class, r -> true);
        waitFor(() -> { layout(list); return list.getAdapter() != null && list.getAdapter().getItemCount() > 0; });
        // The header row creates a collection inline; it comes back ticked.
        click(list.getLayoutManager().findViewByPosition(0));
        Fragment chooserFragment = chooser.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> chooserFragment.getChildFragmentManager().findFragmentByTag("COLLECTION_EDITOR_DIALOG") != null);
        DialogFragment create = (DialogFragment) chooserFragment.getChildFragmentManager().findFragmentByTag("COLLECTION_EDITOR_DIALOG");
        waitFor(() -> create.getDialog() != null);
        ((TextView) root(create).findViewById(R.id.fragment_collection_create_title_input)).setText("History facts");
        click(root(create).findViewById(R.id.fragment_collection_create_toolbar_action));
        waitFor(() -> st().collections.values().stream().anyMatch(c -> c.ownerId == 2 && c.title.equals("History facts")));
        // Confirm once the chooser lists (and ticks) the new collection.
        waitFor(() -> { layout(list); return text(list, "History facts") != null; });
        click(sheet.findViewById(R.id.bottom_sheet_dialog_simple_action));
        long qid = question("In which year").id;
        waitFor(() -> st().collections.values().stream().anyMatch(c -> c.title.equals("History facts") && c.questions.contains(qid)));
        waitFor(() -> activity.getString(R.string.question_collections_alert_message_collected_success_single, "History facts").equals(snackbar(activity)));

        // Again: each collection is listed once; ticking "Math warm-ups" keeps the question in "History facts" too.
        click(activity.findViewById(R.id.fragment_question_detail_bottom_bar_collection));
        View again = root(dialog(activity, "COLLECTION_CHOOSER_DIALOG"));
        RecyclerView list2 = find(again, RecyclerView.class, r -> true);
        waitFor(() -> { layout(list2); return text(list2, "Math warm-ups") != null; });
        assertEquals(2, ((BaseItemAdapter) list2.getAdapter()).getItems().stream().filter(i -> i instanceof CollectionChooserItem).count());
        click(list2.getLayoutManager().findViewByPosition(2));
        click(again.findViewById(R.id.bottom_sheet_dialog_simple_action));
        waitFor(() -> activity.getString(R.string.question_collections_alert_message_collected_success_multiple, "Math warm-ups", 2).equals(snackbar(activity)));
    }

    @Test
    public void answerLaterFollowShareAndReport() {
        passFirstRun();
        login(CAROL, "carol123");
        QuestionDetailActivity activity = open("Practice 3:");
        long qid = question("Practice 3:").id;

        // Answer later (shown once the page has rendered, while the user has no result) toggles on the server and in the toolbar.
        WebView webView = find(activity.findViewById(R.id.fragment_question_detail_list_view), WebView.class, w -> true);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/page/");
        TextView later = activity.findViewById(R.id.toolbar_question_detail_activity_answer_later);
        assertEquals(View.VISIBLE, later.getVisibility());
        click(later);
        waitFor(() -> st().answerLater.getOrDefault(3L, java.util.Set.of()).contains(qid));
        waitFor(() -> activity.getString(R.string.question_detail_answer_later_checked).equals(later.getText().toString()));

        // Follow the author.
        long author = question("Practice 3:").ownerId;
        boolean following = st().users.get(3L).following.contains(author);
        click(activity.findViewById(R.id.toolbar_question_detail_activity_author_follow));
        waitFor(() -> st().users.get(3L).following.contains(author) != following);

        // Share: QQ is not available here (the stand-in says so; the share is still recorded, as the app
        // records a platform share once the call returns); the link is copied; the system share opens a chooser.
        int shares = question("Practice 3:").shares;
        click(activity.findViewById(R.id.fragment_question_detail_bottom_bar_share));
        clickMenu(activity, R.string.bottom_sheet_menu_share_qq);
        assertEquals(activity.getString(R.string.share_message_qq_not_installed), ShadowToast.getTextOfLatestToast());
        waitFor(() -> question("Practice 3:").shares == shares + 1);
        click(activity.findViewById(R.id.fragment_question_detail_bottom_bar_share));
        clickMenu(activity, R.string.bottom_sheet_menu_share_link);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("questions/" + qid));
        click(activity.findViewById(R.id.fragment_question_detail_bottom_bar_share));
        clickMenu(activity, R.string.bottom_sheet_menu_share_more);
        assertEquals(Intent.ACTION_CHOOSER, started(activity));

        // Report from the toolbar menu.
        fragment(activity).onOpenMenuDialog();
        clickMenu(activity, R.string.bottom_sheet_menu_report);
        report(fragment(activity).getChildFragmentManager());
        waitFor(() -> st().reports.stream().anyMatch(r -> "question".equals(r.get("kind")) && String.valueOf(qid).equals(r.get("id"))));
        waitFor(() -> activity.getString(R.string.report_message_success).equals(snackbar(activity)));

        // Closed while its reasons are on the way, the report dialog takes no late answer; nor does
        // the page, left while answer later is on the way.
        TestScheduler held = holdRequests();
        fragment(activity).onOpenMenuDialog();
        clickMenu(activity, R.string.bottom_sheet_menu_report);
        ((DialogFragment) TestViews.findFragment(fragment(activity).getChildFragmentManager(), ReportDialog.TAG)).dismiss();
        click(later);
        mController.pause().stop().destroy();
        assertEquals(List.of(), answerHeld(held));
    }
}
