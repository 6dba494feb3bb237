/*
 * Supplies a list of quiz actions to a CarouselView. It inflates one item layout per view holder
 * and binds each position to the action at that index. The listener given at construction is
 * passed to every view holder, which uses it to report item events. updateQuizActions replaces the
 * whole list, announcing the removal of all old rows before inserting the new ones.
 */
package com.evbevan.app.ui.global.items.question.quiz.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbevan.app.R;
import com.evbevan.app.data.model.QuestionQuizAction;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.libs.carousel.CarouselView;

import java.util.ArrayList;
import java.util.List;

public class QuestionQuizActionAdapter extends CarouselView.Adapter<QuestionQuizActionItemViewHolder>
{
    /**
     * The adapter keeps its own list, filled through addAll, so later changes to the caller's list
     * have no effect until updateQuizActions is called.
     */
    private final List<QuestionQuizAction> mQuizActions = new ArrayList<>();
    private final OnBaseItemListEventListener mBaseItemEventListener;

    public QuestionQuizActionAdapter(List<QuestionQuizAction> quizActions, OnBaseItemListEventListener baseItemEventListener)
    {
        mQuizActions.addAll(quizActions);
        mBaseItemEventListener = baseItemEventListener;
    }

    @Override
    public void onBindCarouselViewHolder(QuestionQuizActionItemViewHolder viewHolder, int position)
    {
        viewHolder.setItemData(position, mQuizActions.get(position));
    }

    @Override
    public int getActualItemCount()
    {
        return mQuizActions.size();
    }

    @Override
    public QuestionQuizActionItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_question_quiz_action, viewGroup, false);
        // Every holder is created with sub type 0, whatever the view type.
        return new QuestionQuizActionItemViewHolder(view, mBaseItemEventListener, 0);
    }

    public void updateQuizActions(List<QuestionQuizAction> quizActions)
    {
        // The old size is captured before clear so the removal notice covers exactly the old rows.
        // Example: 3 old actions and 5 new ones give removed(0, 3), then inserted(0, 5).
        int count = mQuizActions.size();
        mQuizActions.clear();
        notifyItemRangeRemoved(0, count);
        mQuizActions.addAll(quizActions);
        notifyItemRangeInserted(0, mQuizActions.size());
    }
}
