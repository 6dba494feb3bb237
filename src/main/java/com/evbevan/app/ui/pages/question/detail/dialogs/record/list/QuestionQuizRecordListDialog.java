/*
 * Bottom sheet dialog that lists the quiz records of one question, filtered by a query type passed
 * in through newInstance. The base class callbacks carry the flow. onGetDialogData reads the
 * arguments, and onInject creates the list fragment and injects the presenter through the
 * component. onSetDialogTitle picks a title from the query type and record count, and
 * onGetContentView hands the fragment to the sheet, which is sized as a ratio of the screen
 * height. onInject reads the question id and query type, so onGetDialogData has to run before it
 * for the filter to apply.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.list;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogSimple;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.question.quiz.record.QuestionQuizRecordItemQueryParameter;

import javax.inject.Inject;

public class QuestionQuizRecordListDialog extends BottomSheetDialogSimple {

    public static final String TAG = "QUESTION_QUIZ_RECORDS_DIALOG";

    private static final String DATA_KEY_QUESTION_ID = "DATA_KEY_QUESTION_ID";
    private static final String DATA_KEY_QUERY_TYPE = "DATA_KEY_QUERY_TYPE";
    private static final String DATA_KEY_RECORD_COUNT = "DATA_KEY_RECORD_COUNT";

    private long mQuestionId;
    private int mQueryType;
    /**
     * Used only for the title text; it does not limit how many records load.
     */
    private int mRecordCount;

    /**
     * Created in onInject and returned by onGetContentView, so it is null until onInject runs.
     */
    private SimpleListFragment mFragment;

    @Inject
    ListPresenter<ListDataConverter> mPresenter;

    public static QuestionQuizRecordListDialog newInstance(long questionId, int queryType, int recordCount) {
        Bundle args = new Bundle();
        args.putLong(DATA_KEY_QUESTION_ID, questionId);
        args.putInt(DATA_KEY_QUERY_TYPE, queryType);
        args.putInt(DATA_KEY_RECORD_COUNT, recordCount);
        QuestionQuizRecordListDialog dialog = new QuestionQuizRecordListDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void onGetDialogData(@NonNull Bundle intent) {
        mQuestionId = intent.getLong(DATA_KEY_QUESTION_ID);
        // A missing query type falls back to QUERY_TYPE_ALL and a missing count to 0, while a
        // missing question id reads as 0.
        mQueryType = intent.getInt(DATA_KEY_QUERY_TYPE, QuestionQuizRecordItemQueryParameter.QUERY_TYPE_ALL);
        mRecordCount = intent.getInt(DATA_KEY_RECORD_COUNT, 0);
    }

    @Override
    protected void onInject() {
        // The fragment must exist before the module is built, because the module holds it and the
        // presenter built during injection registers itself on it.
        mFragment = SimpleListFragment.newInstance(
                new ListFragmentParameter()
                        .setEnableLoadMore(true)
                        .setLoadNoResultMessage(getString(R.string.question_quiz_record_empty))
                        .setLoadNoResultIconResId(R.drawable.illustration_no_quiz)
        );
        // requireActivity throws if the dialog is not attached. The cast requires the application
        // class to be EvbevanApplication.
        DaggerQuestionQuizRecordListComponent.builder()
                .dataManagerComponent(((EvbevanApplication) requireActivity().getApplication()).getDataManagerComponent())
                .questionQuizRecordListModule(new QuestionQuizRecordListModule(mFragment, mQuestionId, mQueryType))
                .build()
                .inject(this);
    }

    @Override
    protected void onSetDialogTitle(@NonNull TextView title) {
        String titleText;
        // Query type QUERY_TYPE_PERSONAL = personal, QUERY_TYPE_POFT = poft, anything else = all
        switch (mQueryType) {
            case QuestionQuizRecordItemQueryParameter.QUERY_TYPE_POFT:
                // The same switch chooses the query in QuestionQuizRecordListModule, so a new
                // query type has to be added in both places to keep the title and the results in
                // step.
                titleText = getString(R.string.dialog_title_question_quiz_record_poft, UiHelper.formatCount(mRecordCount));
                break;
            case QuestionQuizRecordItemQueryParameter.QUERY_TYPE_PERSONAL:
                titleText = getString(R.string.dialog_title_question_quiz_record_personal, UiHelper.formatCount(mRecordCount));
                break;
            default:
                titleText = getString(R.string.dialog_title_question_quiz_record_all, UiHelper.formatCount(mRecordCount));
                break;
        }
        title.setText(titleText);
    }

    @Override
    public Fragment onGetContentView() {
        return mFragment;
    }

    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        // The ratio comes from a dimension resource, and the sheet takes that fraction of the
        // screen height.
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_90);
    }
}
