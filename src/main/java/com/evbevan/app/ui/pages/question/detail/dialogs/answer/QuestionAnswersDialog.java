/*
 * Shows a question's answers in a bottom sheet with a reply editor and a title that tracks the
 * answer count. newInstance stores the question ID, the count and an open-editor flag as
 * arguments; onGetDialogData reads them back, and onInject creates the answers fragment and the
 * component that fills the three presenters. Submitted replies go to the answers presenter, and
 * count changes reported by the fragment update the title. On dismissal after any change, the
 * parent fragment is told if it listens.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogReply;
import com.evbevan.app.ui.global.components.editors.reply.OnReplyEditorDialogEventListener;
import com.evbevan.app.ui.global.components.editors.reply.ReplyEditorDialog;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments.OnQuestionAnswersFragmentEventListener;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments.QuestionAnswersFragment;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments.QuestionAnswersPresenter;

import javax.inject.Inject;

public class QuestionAnswersDialog extends BottomSheetDialogReply implements
        OnQuestionAnswersFragmentEventListener,
        OnReplyEditorDialogEventListener {

    /**
     * Question ID
     */
    private static final String DATA_KEY_QUESTION_ID = "DATA_KEY_QUESTION_ID";

    /**
     * Total count of answers
     */
    private static final String DATA_KEY_ANSWER_COUNT = "DATA_KEY_ANSWER_COUNT";

    /**
     * Should open reply question answer editor immediately?
     */
    private static final String DATA_KEY_OPEN_REPLY_EDITOR = "DATA_KEY_OPEN_REPLY_EDITOR";

    public static final String TAG = "QUESTION_QUIZ_ANSWERS_DIALOG";

    /**
     * Notified when the answers have been changed
     */
    private OnQuestionAnswersDialogEventListener mDialogEventListener;

    /**
     * Question ID
     */
    private Long mQuestionId;

    /**
     * Contains total count of answers
     */
    private long mAnswerCount;

    /**
     * Should open reply editor for question answer immediately?
     */
    private boolean mOpenReplyEditor;

    /**
     * Question answers fragment
     */
    private QuestionAnswersFragment mFragment;

    /**
     * Presenter of question answers
     */
    @Inject
    QuestionAnswersPresenter mPresenter;

    /**
     * Presenter of votes
     */
    @Inject
    VotePresenter mVotePresenter;

    /**
     * Presenter of reports
     */
    @Inject
    ReportPresenter mReportPresenter;

    /**
     * Answers have been changed?
     */
    private boolean mAnswerChanged;

    /**
     * Returns a new instance of QuestionAnswersDialog
     * @param questionId ID of the question of the answers
     * @param answerCount includes total count of answers
     * @param openReplyEditor open reply question answer editor immediately?
     * @return new instance of QuestionAnswersDialog
     */
    public static QuestionAnswersDialog newInstance(Long questionId, long answerCount, boolean openReplyEditor) {
        // putLong unboxes questionId, so a null ID throws a NullPointerException here.
        final Bundle bundle = new Bundle();
        bundle.putLong(DATA_KEY_QUESTION_ID, questionId);
        bundle.putLong(DATA_KEY_ANSWER_COUNT, answerCount);
        bundle.putBoolean(DATA_KEY_OPEN_REPLY_EDITOR, openReplyEditor);
        final QuestionAnswersDialog dialog = new QuestionAnswersDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If parent fragment implements #OnQuestionAnswersDialogEventListener
        if (getParentFragment() instanceof OnQuestionAnswersDialogEventListener) {
            mDialogEventListener = (OnQuestionAnswersDialogEventListener) getParentFragment();
        }
    }

    @Override
    protected void onGetDialogData(Bundle bundle) {
        // getLong returns 0 and getBoolean returns false for any key missing from the bundle.
        mQuestionId = bundle.getLong(DATA_KEY_QUESTION_ID);
        mAnswerCount = bundle.getLong(DATA_KEY_ANSWER_COUNT);
        mOpenReplyEditor = bundle.getBoolean(DATA_KEY_OPEN_REPLY_EDITOR);
    }

    /**
     * mQuestionId must already be read from the arguments, because the module is constructed with
     * it.
     */
    @Override
    protected void onInject() {
        // Create question answers fragment
        mFragment = QuestionAnswersFragment.newInstance();
        // Build component
        DaggerQuestionAnswersComponent.builder()
                .dataManagerComponent(((EvbevanApplication) requireActivity().getApplication()).getDataManagerComponent())
                .questionAnswersModule(
                        new QuestionAnswersModule(mFragment, mQuestionId)
                )
                .build()
                .inject(this);
    }

    @Override
    protected void onSetDialogTitle(TextView viewTitle) {
        // For example, with mAnswerCount 12 the string resource receives UiHelper.formatCount(12)
        // as its argument.
        viewTitle.setText(getString(R.string.dialog_title_question_answers, UiHelper.formatCount(mAnswerCount)));
    }

    @Override
    protected String onGetReplyEditorHint() {
        return getString(R.string.reply_editor_hint_question_answer);
    }

    @Override
    public Fragment onGetContentFragment() {
        return mFragment;
    }

    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_90);
    }

    @Override
    public void onReplyEditorSubmit(ReplyEditorDialog editor, String content) {
        // The editor is dismissed first, and then the raw text is handed to the answers presenter.
        // No check for empty content is made here.
        editor.dismiss();
        mPresenter.saveAnswer(content);
    }

    @Override
    public void onLoaded() {
        // The editor is opened by simulating a click on the base class's text editor view, and
        // only once the fragment reports that loading is done.
        if (mOpenReplyEditor) {
            mTextEditor.performClick();
        }
    }

    @Override
    public void onAnswerCountChanged(int changedCount) {
        // Once set, the flag is never cleared, so a later change back to the original count still
        // triggers the notification on dismiss.
        mAnswerChanged = true;

        // Update answer count
        mAnswerCount += changedCount;

        // Update title
        onSetDialogTitle(mTextTitle);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // If answers have been changed
        if (mDialogEventListener != null && mAnswerChanged) {
            mDialogEventListener.onQuestionAnswerChanged();
        }
    }
}
