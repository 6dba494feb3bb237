/*
 * Shows a rating bar and tells the parent fragment whether a rating above zero is chosen, so the
 * parent can enable or disable its action button; the parent then reads the chosen value through
 * getScore. The listener is taken from the parent in onAttach, which runs before onViewCreated, so
 * the first report and every later one reach the parent only when it implements
 * OnQuestionRateDialogEventListener. getScore reads the view and can be called only after
 * onCreateView has set mRatingBar.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.rate.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evbevan.app.R;
import com.evbevan.app.ui.pages.question.detail.dialogs.rate.OnQuestionRateDialogEventListener;

public class QuestionRateFragment extends Fragment {

    private OnQuestionRateDialogEventListener mDialogEventListener;

    private RatingBar mRatingBar;

    public static QuestionRateFragment newInstance() {

        Bundle args = new Bundle();

        QuestionRateFragment fragment = new QuestionRateFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Set dialog event listener
        if (getParentFragment() instanceof OnQuestionRateDialogEventListener) {
            mDialogEventListener = (OnQuestionRateDialogEventListener) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_question_rate, container, false);

        mRatingBar = view.findViewById(R.id.fragment_question_rate_ratingbar);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reports the starting state once, so the button matches the bar before the user touches
        // it, for example disabled while the rating is 0.
        if (mDialogEventListener != null) {
            mDialogEventListener.onUpdateActionButton(mRatingBar.getRating() > 0);
        }

        mRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (mDialogEventListener != null) {
                mDialogEventListener.onUpdateActionButton(rating > 0);
            }
        });
    }

    public int getScore() {
        // Rounds a fractional rating to the nearest whole score, so 3.5 gives 4 and 2.4 gives 2.
        return Math.round(mRatingBar.getRating());
    }
}
