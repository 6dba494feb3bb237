package com.evbevan.app.ui.main.home.recommendation.items.slide;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Slide;

import java.util.List;

/**
 * Holds the slides for the carousel row at the top of the recommendations. The list is stored as
 * passed in, not copied.
 */
public class SlideContainerItem extends BaseItem {

    private final List<Slide> mSlides;

    public SlideContainerItem(List<Slide> slides) {
        mSlides = slides;
    }

    List<Slide> getSlides() {
        return mSlides;
    }
}
