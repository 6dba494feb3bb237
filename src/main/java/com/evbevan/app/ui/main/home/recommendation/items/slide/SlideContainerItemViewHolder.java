package com.evbevan.app.ui.main.home.recommendation.items.slide;

import android.view.View;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.slide.SlideAdapter;
import com.evbevan.libs.carousel.CarouselView;

import java.util.ArrayList;

/**
 * Shows the slides of a SlideContainerItem in a carousel. One adapter is made per holder; binds
 * replace its slides.
 */
public class SlideContainerItemViewHolder extends BaseItemViewHolder {

    private final CarouselView mCarouselView;

    public SlideContainerItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
        mCarouselView = itemView.findViewById(R.id.item_container_recommendation_slide_carousel);
        mCarouselView.setCarouselAdapter(new SlideAdapter(new ArrayList<>(), itemEventListener));
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        if (!(item instanceof SlideContainerItem)) {
            return;
        }
        ((SlideAdapter) mCarouselView.getCarouselAdapter()).updateSlideItems(((SlideContainerItem) item).getSlides());
        // A recycled holder starts again at the first slide.
        mCarouselView.setCarouselPosition(0);
    }
}
