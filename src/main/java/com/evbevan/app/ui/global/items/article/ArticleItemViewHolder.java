/*
 * Shows an article as a list row: the title, a footer built from a string resource, and an
 * optional first thumbnail. The footer holds the owner's name and the formatted vote-up and
 * comment counts. Thumbnail width and corner radius are read once in the constructor and reused on
 * every bind, including when the width is restored after a bind without a thumbnail.
 */
package com.evbevan.app.ui.global.items.article;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

import java.util.List;

public class ArticleItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final ImageView mImageThumb;
    private final TextView mTextFooter;
    private final int mThumbCornerRadius;
    /**
     * Kept because a bind without thumbnails sets the layout width to 0, and later binds must
     * restore it.
     */
    private final int mThumbWidth;

    public ArticleItemViewHolder(
        final View view,
        final OnBaseItemListEventListener listEventListener,
        final int viewType
    ) {
        super(view, listEventListener, viewType);

        final Resources resources = view.getResources();

        mThumbWidth = resources.getDimensionPixelSize(R.dimen.article_item_thumb_width);
        mThumbCornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_image);

        mTextTitle = view.findViewById(R.id.item_article_title);
        mImageThumb = view.findViewById(R.id.item_article_thumb);
        mTextFooter = view.findViewById(R.id.item_article_footer);
    }

    @Override
    public void onSetItemData(final int position, final BaseItem itemData) {
        // Items that are not Articles leave every view as the previous bind left it.
        if (!(itemData instanceof Article)) {
            return;
        }

        final Article article = (Article) itemData;

        mTextTitle.setText(article.getTitle());

        final User owner = article.getOwner();
        final Context context = itemView.getContext();

        // The three arguments fill the placeholders of article_item_footer in order: name, vote-up
        // count, comment count.
        mTextFooter.setText(context.getString(
            R.string.article_item_footer,
            UserItemHelper.getUserName(owner),
            UiHelper.formatCount(article.getVoteUpCount()),
            UiHelper.formatCount(article.getCommentCount())
        ));

        final List<String> thumbs = article.getThumbs();

        if (thumbs != null && thumbs.size() > 0) {
            // The width is restored here because a recycled holder may still carry width 0 from an
            // earlier bind with no thumbnail.
            mImageThumb.getLayoutParams().width = mThumbWidth;
            ImageLoader.loadRoundedCornerImage(thumbs.get(0), mImageThumb, mThumbCornerRadius);
            mImageThumb.setVisibility(View.VISIBLE);
        } else {
            // Width 0 together with INVISIBLE frees the thumbnail's horizontal room while the view
            // stays in the layout.
            mImageThumb.getLayoutParams().width = 0;
            mImageThumb.setVisibility(View.INVISIBLE);
        }
    }
}
