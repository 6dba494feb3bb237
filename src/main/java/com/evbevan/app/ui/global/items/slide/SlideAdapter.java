/*
 * Feeds a carousel with slide cards. It keeps its own copy of the slide list, inflates the
 * item_slide layout for each holder and binds the slide at the given position. The listener passed
 * in is handed to every holder it creates. updateSlideItems replaces the whole list, first
 * reporting the old items as removed and then the new ones as inserted.
 */
package com.evbevan.app.ui.global.items.slide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbevan.app.R;
import com.evbevan.app.data.model.Slide;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.libs.carousel.CarouselView;

import java.util.ArrayList;
import java.util.List;

public class SlideAdapter extends CarouselView.Adapter<SlideItemViewHolder> {
    /**
     * Filled by copying the given elements, so later changes to the caller's list are not seen
     * until updateSlideItems is called.
     */
    private final List<Slide> mSlides = new ArrayList<>();
    private final OnBaseItemListEventListener mOnItemListEventListener;

    public SlideAdapter(List<Slide> slides, OnBaseItemListEventListener onItemListEventListener) {
        // A null list leaves the adapter empty, with a count of zero.
        if (slides != null) {
            mSlides.addAll(slides);
        }
        mOnItemListEventListener = onItemListEventListener;
    }

    @Override
    public void onBindCarouselViewHolder(SlideItemViewHolder holder, int position) {
        // Position indexes straight into the held list, so it must be below getActualItemCount.
        holder.setItemData(position, mSlides.get(position));
    }

    @Override
    public int getActualItemCount() {
        return mSlides.size();
    }

    @Override
    public SlideItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slide, parent, false);
        // Every holder gets sub type 0 and the adapter's one shared listener.
        return new SlideItemViewHolder(view, mOnItemListEventListener, 0);
    }

    public void updateSlideItems(List<Slide> slides) {
        // The old size is read before clearing because the removal notice needs it, e.g. 5 old
        // slides gives notifyItemRangeRemoved(0, 5).
        int currentItemCount = mSlides.size();
        mSlides.clear();
        notifyItemRangeRemoved(0, currentItemCount);
        // With a null list the adapter stays empty and only the removal is reported.
        if (slides != null) {
            mSlides.addAll(slides);
            notifyItemRangeInserted(0, mSlides.size());
        }
    }
}
