/*
 * Holds the question detail screen's item list, bottom bar and countdown chip, and is driven from
 * its parent fragment. In onAttach it takes the parent as the list event listener and as the
 * OnQuestionDetailEventListener, for whichever of the two it implements. onViewCreated then passes
 * the first listener to the list setup and wires each bottom-bar button to one call on the second.
 * The parent pushes data back through the public update methods and reads the list and divider
 * views through the getters. The root view is created fully transparent, and this class never
 * raises its alpha.
 */
package com.evbevan.app.ui.pages.question.detail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.QuestionDetailComments;
import com.evbevan.app.data.model.QuestionQuizStatistics;
import com.evbevan.app.data.model.QuestionRating;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.pages.question.detail.items.header.QuestionDetailHeaderItem;

import java.text.DecimalFormat;
import java.util.List;
import java.util.StringJoiner;

public class QuestionDetailContentFragment extends Fragment {

    private View mBottomBarDivider;
    private RecyclerView mListView;
    private MaterialButton mButtonSolution;
    private ExtendedFloatingActionButton mCountdownTimer;
    private ImageView mIconSolutionStatus;
    private TextView mTextCollection;
    private TextView mTextComment;
    private TextView mTextQuiz;
    private TextView mTextShare;

    /**
     * Taken from the parent fragment in onAttach; if the parent does not implement the interface
     * it stays null and is passed to the list setup as null.
     */
    private OnBaseItemListEventListener mItemListEventListener;

    /**
     * Null when the parent does not implement it, and then every bottom-bar click is ignored by
     * the null checks in onViewCreated.
     */
    private OnQuestionDetailEventListener mQuestionDetailEventListener;

    /**
     * No arguments are stored; everything the fragment shows arrives later through the update
     * methods.
     */
    public static QuestionDetailContentFragment newInstance() {
        Bundle args = new Bundle();
        QuestionDetailContentFragment fragment = new QuestionDetailContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public QuestionDetailContentFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_detail, container, false);
        // findViewById from view
        mListView = view.findViewById(R.id.fragment_question_detail_list_view);
        mBottomBarDivider = view.findViewById(R.id.fragment_question_detail_bottom_bar);
        mIconSolutionStatus = view.findViewById(R.id.fragment_question_detail_solution_status);
        mButtonSolution = view.findViewById(R.id.fragment_question_detail_bottom_bar_solution);
        mTextComment = view.findViewById(R.id.fragment_question_detail_bottom_bar_comment);
        mTextQuiz = view.findViewById(R.id.fragment_question_detail_bottom_bar_quiz);
        mTextCollection = view.findViewById(R.id.fragment_question_detail_bottom_bar_collection);
        mTextShare = view.findViewById(R.id.fragment_question_detail_bottom_bar_share);
        // Countdown timer view
        mCountdownTimer = view.findViewById(R.id.fragment_question_detail_timer);
        // Start fully transparent
        view.setAlpha(0);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initially hide countdown timer
        mCountdownTimer.hide();
        // Init list view
        BaseItemHelper.initListView(mListView, mItemListEventListener);
        // View Solution
        mButtonSolution.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // Each bottom-bar handler uses OnDebounceClickListener and checks the listener,
                // because onAttach may have left it null.
                if (mQuestionDetailEventListener != null) {
                    mQuestionDetailEventListener.onOpenSolutionDialog();
                }
            }
        });
        // View Comments
        mTextComment.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mQuestionDetailEventListener != null) {
                    mQuestionDetailEventListener.onScrollToCommentSection();
                }
            }
        });
        // Quiz Records
        mTextQuiz.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mQuestionDetailEventListener != null) {
                    mQuestionDetailEventListener.onOpenQuizRecordDialog();
                }
            }
        });
        // Collection Menu
        mTextCollection.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mQuestionDetailEventListener != null) {
                    mQuestionDetailEventListener.onOpenCollectionDialog();
                }
            }
        });
        // Share Menu
        mTextShare.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mQuestionDetailEventListener != null) {
                    mQuestionDetailEventListener.onOpenShareMenuDialog();
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked, not the activity, so hosting this fragment directly
        // in an activity leaves both listeners null. onAttach runs before onViewCreated, so the
        // list listener is already set when initListView uses it.
        Fragment fragment = getParentFragment();
        if (fragment instanceof OnBaseItemListEventListener) {
            mItemListEventListener = (OnBaseItemListEventListener) fragment;
        }
        if (fragment instanceof OnQuestionDetailEventListener) {
            mQuestionDetailEventListener = (OnQuestionDetailEventListener) fragment;
        }
    }

    public RecyclerView getListView() {
        return mListView;
    }

    public View getBottomBarDivider() {
        return mBottomBarDivider;
    }

    /**
     * Expects a detail whose getItem() returns the question. The solution icon's activated state
     * mirrors getSolutionAccessible, and the comment and quiz counts are formatted by
     * UiHelper.formatCount.
     */
    public void updateBottomBar(QuestionDetail questionDetail) {
        Question question = questionDetail.getItem();
        mIconSolutionStatus.setActivated(questionDetail.getSolutionAccessible());
        mTextComment.setText(
                UiHelper.formatCount(question.getCommentCount())
        );
        mTextQuiz.setText(
                UiHelper.formatCount(question.getQuizCount())
        );
    }

    /**
     * Update the total count of quiz users in bottom bar text view
     */
    public void updateBottomBarQuizCount(QuestionQuizStatistics statistics) {
        mTextQuiz.setText(
                UiHelper.formatCount(statistics.getQuizCountTotal())
        );
    }

    /**
     * Replaces only the comment count and leaves the quiz count as updateBottomBar or
     * updateBottomBarQuizCount last set it.
     */
    public void updateBottomBarComment(QuestionDetailComments detailComments) {
        mTextComment.setText(
                UiHelper.formatCount(detailComments.getCommentCount())
        );
    }

    /**
     * Scans the adapter's items for the first QuestionDetailHeaderItem, updates its rating and
     * refreshes only that position; the loop stops there. If the adapter is not a BaseItemAdapter,
     * or holds no header item, nothing changes.
     */
    public void updateRating(QuestionRating quizRating) {
        RecyclerView.Adapter adapter = mListView.getAdapter();
        if (adapter instanceof BaseItemAdapter) {
            List<BaseItem> list = ((BaseItemAdapter)adapter).getItems();
            for(int i=0; i < list.size(); i++) {
                BaseItem baseItem = list.get(i);
                if (baseItem instanceof QuestionDetailHeaderItem) {
                    ((QuestionDetailHeaderItem)baseItem).updateRating(quizRating);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Turns seconds into a clock string with no leading zero on the first field. For example, 3725
     * gives h=1, m=2, s=5 and prints "1:02:05", 125 prints "2:05" and 9 prints "9". Hours are left
     * out when zero, and minutes are left out too when hours and minutes are both zero.
     */
    private String formatCountdown(int duration) {
        int h = duration / 3600;
        int m = duration % 3600 / 60;
        int s = duration % 60;
        DecimalFormat nonDoubleDigitFormat = new DecimalFormat("#");
        DecimalFormat doubleDigitFormat = new DecimalFormat("00");
        StringJoiner time = new StringJoiner(":");
        if (h > 0) {
            time.add(nonDoubleDigitFormat.format(h));
        }
        // Minutes get two digits only when an hours field comes before them.
        if (h > 0 || m > 0) {
            time.add(h > 0 ? doubleDigitFormat.format(m) : nonDoubleDigitFormat.format(m));
        }
        // Seconds are padded to two digits whenever an earlier field is shown.
        time.add((h > 0 || m > 0) ? doubleDigitFormat.format(s) : nonDoubleDigitFormat.format(s));
        return time.toString();
    }

    /**
     * The text is set before the chip is shown, so it appears with the current value.
     */
    public void showCountdownTimer(int duration) {
        mCountdownTimer.setText(formatCountdown(duration));
        mCountdownTimer.show();
    }

    /**
     * Changes only the text; the chip stays shown or hidden as showCountdownTimer or
     * hideCountdownTimer left it.
     */
    public void updateCountdownTimer(int duration) {
        mCountdownTimer.setText(formatCountdown(duration));
    }

    public void hideCountdownTimer() {
        mCountdownTimer.hide();
    }
}
