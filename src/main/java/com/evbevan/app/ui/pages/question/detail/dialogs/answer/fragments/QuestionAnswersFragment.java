/*
 * Shows a paged list of one question's answers and routes user actions to three presenters
 * injected by setter. The list presenter loads, saves and deletes answers, the vote presenter
 * handles up-votes and the report presenter handles reports. A long press or the more button opens
 * a bottom-sheet menu whose entries depend on whether the current user owns the answer. Save and
 * delete results come back through the contract callbacks, which update the list in place and send
 * a +1 or -1 count change to the parent fragment when the parent implements the listener. The
 * answer chosen for reporting is kept in a field until the report dialog submits.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.QuestionAnswer;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuBuilder;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuDialog;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ClipboardHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.global.presenters.report.OnReportPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.OnVotePresenterEventListener;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.report.dialogs.report.OnReportDialogEventListener;

import java.util.List;

public class QuestionAnswersFragment extends LoadFragmentList implements
        OnBaseItemListEventListener,
        QuestionAnswersContract.View,
        OnVotePresenterEventListener,
        OnReportPresenterEventListener,
        OnReportDialogEventListener,
        OnApiRequestEventListener {

    /**
     * Null until the module's presenter provider runs; onLoad and onListLoadMore check for that
     * and do nothing in the meantime.
     */
    private QuestionAnswersContract.Presenter mPresenter;

    /**
     * Used without null checks, so both must be set before the user taps vote or reports an
     * answer.
     */
    private VotePresenter mVotePresenter;
    private ReportPresenter mReportPresenter;

    // Fragment event listener
    private OnQuestionAnswersFragmentEventListener mFragmentEventListener;

    // Bottom sheet menu item ids
    private static final int QUESTION_ANSWER_MENU_ITEM_COPY = 1;
    /**
     * The click listener uses these ids to pick the action; copy appears in both menu variants,
     * report only for other users' answers and delete only for the owner's.
     */
    private static final int QUESTION_ANSWER_MENU_ITEM_REPORT = 2;
    private static final int QUESTION_ANSWER_MENU_ITEM_DELETE = 3;

    // Item to report
    private QuestionAnswer mReportItem;

    /**
     * The bundle stays empty; the question id reaches the presenter through the module's query
     * parameter instead.
     */
    public static QuestionAnswersFragment newInstance() {
        Bundle args = new Bundle();
        QuestionAnswersFragment fragment = new QuestionAnswersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked, not the activity; if the parent does not implement
        // the listener, the count and load callbacks are skipped.
        if (getParentFragment() instanceof OnQuestionAnswersFragmentEventListener) {
            mFragmentEventListener = (OnQuestionAnswersFragmentEventListener) getParentFragment();
        }
    }

    @Override
    public void onLoad() {
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int currentPage) {
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
        // Turns on load-more paging for this list's adapter.
        adapter.enableLoadMore();
    }

    @NonNull
    @Override
    public CharSequence onListLoadMessageNoResult() {
        return getString(R.string.question_answer_empty);
    }

    @Override
    public void showOnLoadSuccess(List<? extends BaseItem> list) {
        // The base class shows the list first; the parent is told afterwards, on each successful
        // load.
        super.showOnLoadSuccess(list);
        if (mFragmentEventListener != null) {
            mFragmentEventListener.onLoaded();
        }
    }

    @Override
    public void setPresenter(QuestionAnswersContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showOnDeleteAnswerSuccess(QuestionAnswer item) {
        // Matches by id rather than by object reference, so any QuestionAnswer whose id equals the
        // deleted one counts; deleting answer 42 matches only rows with id 42, and rows with a
        // null id never match.
        deleteItem(target -> target instanceof QuestionAnswer
                && ((QuestionAnswer) target).getId() != null
                && ((QuestionAnswer) target).getId().equals(item.getId()));
        if (mFragmentEventListener != null) {
            // The parent's count drops by one only after the row has been removed.
            mFragmentEventListener.onAnswerCountChanged(-1);
        }
    }

    @Override
    public void showOnDeleteAnswerFailed(QuestionAnswer item, Throwable throwable) {
        showOnApiRequestFailed(throwable);
    }

    @Override
    public void showOnSaveAnswerSuccess(QuestionAnswer item) {
        // A newly saved answer is placed at the top of the list and the parent's count rises by
        // one to match.
        prependItem(item);
        if (mFragmentEventListener != null) {
            mFragmentEventListener.onAnswerCountChanged(1);
        }
    }

    @Override
    public void showOnSaveAnswerFailed(Throwable throwable) {
        showOnApiRequestFailed(throwable);
    }

    @Override
    public void setVotePresenter(VotePresenter votePresenter) {
        mVotePresenter = votePresenter;
    }

    @Override
    public void setReportPresenter(ReportPresenter reportPresenter) {
        mReportPresenter = reportPresenter;
    }

    @Override
    public void onListItemSubViewClick(View view, int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Clicks on rows that are not QuestionAnswer items are ignored.
        if (!(item instanceof QuestionAnswer)) {
            return;
        }
        int itemId = view.getId();
        QuestionAnswer answer = (QuestionAnswer) item;
        if (itemId == R.id.item_question_answer_vote_up) {
            // The clicked view is passed as a CheckedTextView, so the vote-up view in the item
            // layout must be one or the cast throws.
            mVotePresenter.toggleVoteUp(item, ((CheckedTextView) view));
        } else if (itemId == R.id.item_question_answer_more) {
            showQuestionAnswerMenu(answer);
        }
    }

    @Override
    public boolean onListItemLongClick(int position, BaseItem item) {
        if (item instanceof QuestionAnswer) {
            showQuestionAnswerMenu((QuestionAnswer) item);
            return true;
        }
        return false;
    }

    // When click the menu button of a question answer
    private void showQuestionAnswerMenu(QuestionAnswer answer) {
        // Owners get copy and delete; all other users get copy and report, so this menu never
        // offers to report one's own answer.
        if (answer.getUserIsOwner()) {
            new BottomSheetMenuBuilder(requireActivity())
                    .addMenuItem(
                            QUESTION_ANSWER_MENU_ITEM_COPY,
                            getString(R.string.bottom_sheet_menu_copy),
                            R.drawable.ic_bottom_sheet_menu_copy
                    )
                    .addMenuItem(
                            QUESTION_ANSWER_MENU_ITEM_DELETE,
                            getString(R.string.bottom_sheet_menu_delete),
                            R.drawable.ic_bottom_sheet_menu_delete
                    )
                    .setMenuItemClickListener((data, item, dialog) -> {
                        // The listener captures the answer the menu was opened for, so the chosen
                        // action always applies to that answer.
                        switch (item.getMenuId()) {
                            case QUESTION_ANSWER_MENU_ITEM_COPY:
                                copyQuestionAnswer(answer, dialog);
                                break;
                            case QUESTION_ANSWER_MENU_ITEM_DELETE:
                                deleteQuestionAnswer(answer, dialog);
                                break;
                        }
                    })
                    .show();
        } else {
            new BottomSheetMenuBuilder(requireActivity())
                    .addMenuItem(
                            QUESTION_ANSWER_MENU_ITEM_COPY,
                            getString(R.string.bottom_sheet_menu_copy),
                            R.drawable.ic_bottom_sheet_menu_copy
                    )
                    .addMenuItem(
                            QUESTION_ANSWER_MENU_ITEM_REPORT,
                            getString(R.string.bottom_sheet_menu_report),
                            R.drawable.ic_bottom_sheet_menu_report
                    )
                    .setMenuItemClickListener((data, item, dialog) -> {
                        switch (item.getMenuId()) {
                            case QUESTION_ANSWER_MENU_ITEM_COPY:
                                copyQuestionAnswer(answer, dialog);
                                break;
                            case QUESTION_ANSWER_MENU_ITEM_REPORT:
                                reportQuestionAnswer(answer, dialog);
                                break;
                        }
                    })
                    .show();
        }
    }

    private void copyQuestionAnswer(QuestionAnswer answer, BottomSheetMenuDialog menuDialog) {
        // Copies the answer text as HTML under a fixed clipboard label, then closes the sheet.
        ClipboardHelper.copyHtml(requireContext(), "QUESTION_ANSWER", answer.getAnswer());
        menuDialog.dismiss();
    }

    private void reportQuestionAnswer(QuestionAnswer answer, BottomSheetMenuDialog menuDialog) {
        menuDialog.dismiss();
        // Stored before the dialog opens because the submit callback receives only the reason and
        // description; OnReportSubmit reads the answer back from this field.
        mReportItem = answer;
        // The dialog is opened in this fragment's child fragment manager, with the answer author's
        // name in its title.
        mReportPresenter.openReportDialog(
                getString(R.string.dialog_title_report_question_answer, answer.getUser().getName()),
                getChildFragmentManager()
        );
    }

    private void deleteQuestionAnswer(QuestionAnswer answer, BottomSheetMenuDialog menuDialog) {
        menuDialog.dismiss();
        // Deleting needs a second confirmation; only the positive button calls the presenter, and
        // cancel just closes the alert.
        new MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.alert_dialog_message_question_answer_delete)
                .setPositiveButton(R.string.delete, (dialog, which) ->
                        mPresenter.deleteAnswer(answer))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void OnReportSubmit(String reason, String desc) {
        // Pairs the answer stored by reportQuestionAnswer with the reason and description entered
        // in the dialog.
        mReportPresenter.report(mReportItem, reason, desc);
    }

    @Override
    public int onListLoadNoResultIconResId() {
        return R.drawable.illustration_no_answer;
    }
}
