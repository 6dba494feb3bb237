/*
 * Shows an article as a square tile: a cover image and a title whose background becomes a blurred,
 * rounded copy of that cover. The constructor sizes the cover once from the screen width, so that
 * two tiles plus spacing and card padding fill the width. On each bind, onSetItemData resets the
 * title background and loads the first square thumbnail twice: once into the cover view and once
 * into a Picasso Target. The title's tag, set to the bound article, is the shared state that lets
 * the target drop a bitmap arriving after the holder was rebound.
 */
package com.evbevan.app.ui.global.items.article;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.helpers.ImageHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

public class ArticleItemSquareViewHolder extends BaseItemViewHolder {

    private final ImageView mImageCover;
    private final TextView mTextTitle;
    private final int mCoverCornerRadius;
    /**
     * The title's layout background, captured once so that every bind can restore it before any
     * blurred cover is applied.
     */
    private final Drawable mTitleDefaultBackground;

    public ArticleItemSquareViewHolder(
        final View view,
        final OnBaseItemListEventListener listEventListener,
        final int viewType
    ) {
        super(view, listEventListener, viewType);

        final Resources resources = view.getResources();
        mCoverCornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_image);

        mImageCover = view.findViewById(R.id.item_article_square_cover);
        mTextTitle = view.findViewById(R.id.item_article_square_title);
        mTitleDefaultBackground = mTextTitle.getBackground();

        final int appWidth = ApplicationHelper.getScreenWidth();

        // When the screen width is 0 or negative, the sizes from the layout XML are kept
        // unchanged.
        if (appWidth > 0) {
            // Example: width 1080, spacing 24 and padding 16 give (1080 - 24 - 32) / 2 = 512 px;
            // the int cast drops any fraction.
            final int imageSize = (int) ((appWidth
                - resources.getDimensionPixelSize(R.dimen.article_item_square_horizontal_spacing)
                - 2 * resources.getDimensionPixelSize(R.dimen.card_padding)) / 2f);

            final ViewGroup.LayoutParams imageCoverLayoutParams = mImageCover.getLayoutParams();
            imageCoverLayoutParams.height = imageSize;
            imageCoverLayoutParams.width = imageSize;

            // The tile itself takes the cover's width, so the title below spans exactly the image.
            view.getLayoutParams().width = imageSize;
            view.requestLayout();
        }
    }

    @Override
    public void onSetItemData(final int position, final BaseItem itemData) {
        if (itemData instanceof Article) {
            final Article article = (Article) itemData;

            mTextTitle.setText(article.getTitle());
            // The tag records which article this binding belongs to; the async callback compares
            // against it.
            mTextTitle.setTag(article);
            // Reset on every bind; this article's blurred cover replaces it once loaded.
            mTextTitle.setBackground(mTitleDefaultBackground);

            final List<String> thumbs = article.getThumbsSquare();

            if (thumbs != null && thumbs.size() > 0) {
                ImageLoader.loadRoundedCornerImage(thumbs.get(0), mImageCover, mCoverCornerRadius);
                mImageCover.setVisibility(View.VISIBLE);

                final String imageUrl = thumbs.get(0);

                // This second load delivers a Bitmap for the title background instead of filling a
                // view; the radius goes only in the last two corner arguments, the same pattern
                // used for createRoundedBitmap below.
                ImageLoader.loadRoundedCornerImage(
                    imageUrl,
                    0, 0, mCoverCornerRadius, mCoverCornerRadius,
                    new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            // Guards against recycling: if the holder was rebound to another
                            // article before this load finished, the bitmap is discarded.
                            if (mTextTitle.getTag() != article) {
                                return;
                            }
                            // A measure spec of 0 is UNSPECIFIED, so the title reports its natural
                            // size rather than a parent-constrained one.
                            mTextTitle.measure(0, 0);

                            final int width = mTextTitle.getMeasuredWidth();
                            final int height = mTextTitle.getMeasuredHeight();

                            // The cover is first shrunk to the title's size, then blurred, and the
                            // blur result is scaled again to width × height so the background
                            // matches the title whatever size the blur returns.
                            final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                            final Bitmap blurredBitmap = ImageHelper.createRoundedBitmap(
                                Bitmap.createScaledBitmap(
                                    ImageHelper.blur(mTextTitle.getContext(), scaledBitmap, 0.1f, 16.0f),
                                    width, height,
                                    false
                                ),
                                0,
                                0,
                                mCoverCornerRadius,
                                mCoverCornerRadius
                            );

                            // Wrapping with the view's Resources lets the drawable use the screen
                            // density.
                            mTextTitle.setBackground(new BitmapDrawable(mTextTitle.getResources(), blurredBitmap));
                        }

                        // On failure the title keeps the default background set at bind.
                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                        }

                        // Nothing to do before loading, since the default background was already
                        // restored at bind.
                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    }
                );
            } else {
                // INVISIBLE rather than GONE keeps the cover's square space, so tiles without
                // thumbnails stay the same size.
                mImageCover.setVisibility(View.INVISIBLE);
            }
        }
    }
}
