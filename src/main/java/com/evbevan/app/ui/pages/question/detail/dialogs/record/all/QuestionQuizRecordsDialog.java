/*
 * Bottom-sheet dialog with three tabs of quiz records for one question: at position 0 a list of
 * all records, at 1 a list filtered by the "Poft" query, and at 2 a chart of the counts.
 * newInstance stores the question id and counts in the arguments, and onGetDialogData reads them
 * back. onInject then creates the fragments and runs the Dagger component, which attaches a
 * presenter to each list fragment. Tab titles for the two lists include the first two counts.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.all;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogTabs;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.pages.question.detail.dialogs.record.all.fragments.QuestionQuizRecordChartFragment;

import javax.inject.Inject;
import javax.inject.Named;

public class QuestionQuizRecordsDialog extends BottomSheetDialogTabs {

    @SuppressWarnings("WeakerAccess")
    public static final int PAGE_ALL = 0;

    @SuppressWarnings("WeakerAccess")
    public static final int PAGE_POFT = 1;

    private static final int PAGE_COUNT = 3;

    @Inject
    @Named("All")
    ListPresenter<ListDataConverter> mPresenterAll;

    @Inject
    @Named("Poft")
    ListPresenter<ListDataConverter> mPresenterPoft;

    private SimpleListFragment mFragmentAll, mFragmentPoft;

    private QuestionQuizRecordChartFragment mFragmentChart;

    private Long mQuestionId;

    private long[] mQuizCounts;

    private static final String DATA_KEY_QUESTION_ID = "DATA_KEY_QUESTION_ID";
    private static final String DATA_KEY_QUIZ_COUNTS = "DATA_KEY_QUIZ_COUNTS";

    public static final String TAG = "QUESTION_QUIZ_RECORDS_DIALOG";

    /**
     * questionId must not be null, because putLong unboxes it.
     */
    public static QuestionQuizRecordsDialog newInstance(Long questionId, long[] quizCounts, int defaultPage) {

        Bundle bundle = new Bundle();

        bundle.putLong(DATA_KEY_QUESTION_ID, questionId);
        bundle.putLongArray(DATA_KEY_QUIZ_COUNTS, quizCounts);
        // Stores the starting tab under a literal key; this class never reads it back.
        bundle.putInt("DATA_KEY_DEFAULT_PAGE", defaultPage);

        QuestionQuizRecordsDialog dialog = new QuestionQuizRecordsDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    protected void onGetDialogData(Bundle bundle) {
        mQuestionId = bundle.getLong(DATA_KEY_QUESTION_ID);
        mQuizCounts = bundle.getLongArray(DATA_KEY_QUIZ_COUNTS);
    }

    @Override
    protected void onInject() {

        // The same parameter object is given to both list fragments, so both get load-more and the
        // same empty-state message and illustration.
        ListFragmentParameter parameter = new ListFragmentParameter()
                .setEnableLoadMore(true)
                .setLoadNoResultMessage(getString(R.string.question_quiz_record_empty))
                .setLoadNoResultIconResId(R.drawable.illustration_no_quiz);

        mFragmentAll = SimpleListFragment.newInstance(parameter);
        mFragmentPoft = SimpleListFragment.newInstance(parameter);

        // Needs mQuizCounts, and the module below needs mQuestionId, so onGetDialogData must
        // already have set both.
        mFragmentChart = QuestionQuizRecordChartFragment.newInstance(mQuizCounts);

        DaggerQuestionQuizRecordsComponent.builder()
                .dataManagerComponent(((EvbevanApplication) requireActivity().getApplication()).getDataManagerComponent())
                .questionQuizRecordsModule(new QuestionQuizRecordsModule(mFragmentAll, mFragmentPoft, mFragmentChart, mQuestionId))
                .build().inject(this);
    }

    @Override
    protected Fragment onGetTabPage(int position) {
        // PAGE_COUNT - 1 is 2, the chart tab; every other position, including 0 and any position
        // out of range, falls back to the "All" list.
        switch (position) {
            case PAGE_POFT:
                return mFragmentPoft;
            case PAGE_COUNT - 1:
                return mFragmentChart;
            default:
                return mFragmentAll;
        }
    }

    @Override
    protected String[] onGetTabTitles() {
        return getResources().getStringArray(R.array.dialog_tabs_question_quiz_records);
    }

    @Override
    protected CharSequence onFormatTabTitle(int position) {
        // Returns null when titles or counts are missing or empty. With counts {12, 3, ...}, tab 0
        // formats its title with 12, tab 1 with 3, and tab 2 keeps its plain title.
        if (mTabTitles != null && mTabTitles.length > 0 &&
                mQuizCounts != null && mQuizCounts.length > 0) {
            // Only the "all" and "poft" tabs show a count
            if (position >= 0 && position < 2) {
                return UiHelper.formatTabTitleWithCount(requireContext(), mTabTitles[position], mQuizCounts[position]);
            } else {
                return mTabTitles[position];
            }
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_90);
    }

    @Override
    protected int onGetPageCount() {
        return PAGE_COUNT;
    }
}
