/*
 * Binds an Article to a compact row made of a title, a footer and a thumbnail. The constructor
 * finds the views and reads the corner radius and default thumbnail once, so each bind only sets
 * text and an image.
 */
package com.evbevan.app.ui.global.items.article;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

import java.util.List;

public class ArticleItemLiteViewHolder extends BaseItemViewHolder {

    // 封面
    private final ImageView mImageThumb;

    // 标题
    private final TextView mTextTitle;

    // 页脚
    private final TextView mTextFooter;

    // 封面圆角半径
    private final int mThumbCornerRadius;

    // 默认封面
    private final Drawable mDefaultThumb;

    public ArticleItemLiteViewHolder(View convertView, OnBaseItemListEventListener itemEventListener, int itemSubType) {
        super(convertView, itemEventListener, itemSubType);

        mImageThumb = convertView.findViewById(R.id.item_article_lite_thumb);

        mTextTitle = convertView.findViewById(R.id.item_article_lite_title);

        mTextFooter = convertView.findViewById(R.id.item_article_lite_footer);
        // The icon font is set once here, and every footer string this holder formats is drawn
        // with it.
        mTextFooter.setTypeface(ApplicationHelper.getIconFont());

        // The radius is read as whole pixels and passed to every rounded image load.
        mThumbCornerRadius = convertView.getResources().getDimensionPixelSize(R.dimen.corner_radius_image);

        mDefaultThumb = ContextCompat.getDrawable(convertView.getContext(), R.drawable.bg_item_thumb);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {

        // Items that are not articles leave the row showing whatever it bound last.
        if (!(baseItem instanceof Article)) {
            return;
        }

        Article article = (Article) baseItem;

        // 标题
        mTextTitle.setText(
                getMarkedText(article, article.getTitle())
        );

        // 页脚
        mTextFooter.setText(itemView.getContext().getString(
                R.string.article_item_lite_footer,
                UiHelper.formatCount(article.getVoteUpCount()),
                UiHelper.formatCount(article.getCommentCount())
        ));

        // 封面
        String thumb = null;
        List<String> thumbs = article.getThumbs();
        // Only the first thumbnail is used. A null list, an empty list or a null first entry all
        // fall back to the default drawable.
        if (thumbs != null && thumbs.size() > 0) {
            thumb = thumbs.get(0);
        }
        if (thumb != null) {
            ImageLoader.loadRoundedCornerImage(thumb, mImageThumb, mThumbCornerRadius);
        } else {
            // The default is set explicitly because the row is recycled; without it, an article
            // with no thumbnail would show the image of the article bound before it.
            mImageThumb.setImageDrawable(mDefaultThumb);
        }

    }

}
