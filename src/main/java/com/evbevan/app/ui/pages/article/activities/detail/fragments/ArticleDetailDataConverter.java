/*
 * Turns a loaded ArticleDetail into the ordered rows of the detail list, built once in the
 * constructor. The content row always comes first. A divider and a related-articles group follow
 * only when related articles exist. A divider and a comments group always close the list.
 */
package com.evbevan.app.ui.pages.article.activities.detail.fragments;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.ArticleDetail;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.ui.global.items.article.ArticleGroupItemLite;
import com.evbevan.app.ui.global.items.comment.CommentGroupItem;
import com.evbevan.app.ui.global.items.utils.ListDividerItem;
import com.evbevan.app.ui.global.items.utils.ListFooterLinkItem;
import com.evbevan.app.ui.pages.article.activities.detail.items.content.ArticleDetailContentItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailDataConverter {
    private final List<BaseItem> mItems;

    public ArticleDetailDataConverter(ArticleDetail articleDetail) {
        mItems = new ArrayList<>();

        Resources resources = ApplicationHelper.getResources();

        // Add article detail (header + content)
        mItems.add(new ArticleDetailContentItem(articleDetail));

        // Add related article list (if any)
        List articleLites = articleDetail.getRelatedArticles();
        // A null or empty list skips both the divider and the group. For example, with no related
        // articles the rows are content, divider, comments.
        if (articleLites != null && articleLites.size() > 0) {
            // Add divider
            mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_LINE, true));

            // Add related articles with title
            ArticleGroupItemLite articleGroupItemLite = new ArticleGroupItemLite();
            articleGroupItemLite.setItems(articleLites);
            articleGroupItemLite.setTitle(resources.getString(R.string.article_detail_section_title_related_articles));
            mItems.add(articleGroupItemLite);
        }

        // Add comment list (if any)
        List<Comment> comments = articleDetail.getComments();
        List<BaseItem> items = new ArrayList<>();
        // The comments group is added even when there are no comments, just with an empty item
        // list. The view-all footer is appended only after at least one comment, so two comments
        // give the group three items.
        if (comments != null && comments.size() > 0) {
            // Add comment items
            items.addAll(comments);

            // Add footer
            items.add(new ListFooterLinkItem(resources.getString(R.string.detail_page_comment_view_all), CommentGroupItem.class));
        }
        // Add divider
        mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_LINE, true));

        // Add comments
        CommentGroupItem commentGroupItem = new CommentGroupItem();
        commentGroupItem.setItems(items);
        commentGroupItem.setTitle(resources.getString(R.string.detail_page_section_title_comments));
        mItems.add(commentGroupItem);
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<BaseItem> getItems() {
        return mItems;
    }
}
