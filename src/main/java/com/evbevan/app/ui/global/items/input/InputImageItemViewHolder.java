/*
 * Shows one cell of the image grid as a square preview with a close icon. The constructor sizes
 * the cell to a third of the screen width minus the card insets. Each bind either shows the add
 * icon or loads the image with rounded corners.
 */
package com.evbevan.app.ui.global.items.input;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.ImageAttach;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class InputImageItemViewHolder extends BaseItemViewHolder {

    private final ImageView mImagePreview;
    private final ImageView mIconClose;
    private final int mCornerRadius;

    public InputImageItemViewHolder(View itemView, OnBaseItemListEventListener eventListener, int viewType) {
        super(itemView, eventListener, viewType);

        mImagePreview = itemView.findViewById(R.id.item_input_image_preview);
        mIconClose = itemView.findViewById(R.id.item_input_image_close);

        final Resources resources = itemView.getResources();

        mCornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_image);

        final int screenWidth = ApplicationHelper.getScreenWidth();

        // A screen width of zero or less keeps the layout's own size.
        if (screenWidth > 0) {
            final int cardPadding = resources.getDimensionPixelSize(R.dimen.card_padding);
            final int cardMargin = resources.getDimensionPixelSize(R.dimen.card_padding);
            final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

            // Example: on a 1080px screen with 16px for each inset, (1080 - 32 - 32) / 3f is
            // 338.67, cast to 338 for both width and height.
            layoutParams.width = layoutParams.height = (int) ((screenWidth - cardPadding * 2 - cardMargin * 2) / 3f);
        }
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        if (!(baseItem instanceof InputImageItem)) {
            return;
        }

        // Registered on every bind so a close tap reports this position and item to the listener.
        addSubViewClickListeners(position, baseItem, mIconClose);

        final ImageAttach imageAttach = ((InputImageItem) baseItem).getImageAttach();

        // A missing attach or URL means the empty add slot, so the close icon is hidden.
        if (imageAttach == null || imageAttach.getImageUrl() == null) {
            mImagePreview.setImageResource(R.drawable.ic_input_image_add);
            mIconClose.setVisibility(View.GONE);
        } else {
            ImageLoader.loadRoundedCornerImage(imageAttach.getImageUrl(), mImagePreview, mCornerRadius);
            mIconClose.setVisibility(View.VISIBLE);
        }
    }
}
