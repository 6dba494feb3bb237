/*
 * Binds one Slide to a carousel card: a rounded image, a title, and a category label whose
 * background comes from SlideItemHelper. The corner radius is read and the three views are looked
 * up once, in the constructor, so each bind only sets data.
 */
package com.evbevan.app.ui.global.items.slide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Slide;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

class SlideItemViewHolder extends BaseItemViewHolder {
    private final int mCornerRadius;
    private final TextView mTextSlideCategory;
    private final ImageView mImageSlideImage;
    private final TextView mTextSlideTitle;

    public SlideItemViewHolder(View itemView, OnBaseItemListEventListener onItemListEventListener, int subType) {
        super(itemView, onItemListEventListener, subType);
        // The pixel radius used for every image this holder loads.
        mCornerRadius = itemView.getResources().getDimensionPixelSize(R.dimen.corner_radius_image);
        mTextSlideCategory = itemView.findViewById(R.id.item_slide_category);
        mImageSlideImage = itemView.findViewById(R.id.item_slide_image);
        mTextSlideTitle = itemView.findViewById(R.id.item_slide_title);
    }

    @Override
    public void onSetItemData(int itemPosition, BaseItem item) {
        // Anything that is not a Slide is ignored, leaving the views as the last bind set them.
        if (!(item instanceof Slide)) {
            return;
        }
        Slide slide = (Slide) item;
        ImageLoader.loadRoundedCornerImage(slide.getImage(), mImageSlideImage, mCornerRadius);
        mTextSlideTitle.setText(slide.getTitle());
        mTextSlideCategory.setText(slide.getCategoryTitle());
        // The background is keyed by the raw category while the text shows the category title. An
        // unknown category gives a null background, which clears any earlier one.
        mTextSlideCategory.setBackground(SlideItemHelper.getCategoryBackgroundDrawable(itemView.getContext(), slide.getCategory()));
    }
}
