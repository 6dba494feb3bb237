/*
 * Shows a container item's quiz actions in a carousel whose adapter is created once, empty, in the
 * constructor and reused for every bind. Each bind replaces the adapter's data, refreshes the
 * carousel and moves it back to the first entry.
 */
package com.evbevan.app.ui.main.home.recommendation.items.questionquizaction;

import android.view.View;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.question.quiz.action.QuestionQuizActionAdapter;
import com.evbevan.libs.carousel.CarouselView;

import java.util.ArrayList;

public class QuestionQuizActionContainerItemViewHolder extends BaseItemViewHolder {

    private final CarouselView mCarouselView;

    public QuestionQuizActionContainerItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
        mCarouselView = itemView.findViewById(R.id.item_container_recommendation_question_quiz_action_carousel);
        mCarouselView.setCarouselAdapter(new QuestionQuizActionAdapter(new ArrayList<>(), itemEventListener));
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        // The cast requires that only QuestionQuizActionContainerItem is bound to this holder; any
        // other item throws ClassCastException.
        QuestionQuizActionContainerItem containerItem = (QuestionQuizActionContainerItem) item;
        QuestionQuizActionAdapter adapter = (QuestionQuizActionAdapter) mCarouselView.getCarouselAdapter();
        if (adapter != null) {
            adapter.updateQuizActions(containerItem.getQuizActions());
            mCarouselView.updateItems();
            // Resetting to position 0 keeps a recycled row from showing the scroll position left
            // over from its previous item.
            mCarouselView.setCarouselPosition(0);
        }
    }

}
