/*
 * Turns an ArticleDetail into the strings shown in the detail header and body. The constructor
 * formats the author, view-count and category lines from string resources once, so binding only
 * reads the stored fields.
 */
package com.evbevan.app.ui.pages.article.activities.detail.items.content;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.ArticleDetail;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

public class ArticleDetailContentItem extends BaseItem {

    private final User mAuthor;
    private final String mAuthorInfo;
    private final String mTitle;
    private final String mArticleInfo;
    private final String mCategory;
    private final String mContent;

    public ArticleDetailContentItem(ArticleDetail detail) {
        Resources resources = ApplicationHelper.getResources();
        Article article = detail.getItem();
        mAuthor = article.getOwner();
        // The author line puts the user name from UserItemHelper and the article's creation time
        // into the article_detail_author_info format. The view count goes through
        // UiHelper.formatCount before it enters the info string.
        mAuthorInfo = resources.getString(R.string.article_detail_author_info,
                UserItemHelper.getUserName(mAuthor), article.getCreatedAt());
        mTitle = article.getTitle();
        mArticleInfo = resources.getString(R.string.article_detail_article_info,
                UiHelper.formatCount(article.getViewCount()));
        Category category = article.getCategory();
        // A missing category leaves mCategory null rather than a formatted string, and the view
        // holder then sets that null as the category text.
        mCategory = category != null ? resources.getString(R.string.article_detail_category, category.getTitle()) : null;
        // Content comes from the detail, not the article, and is stored without formatting.
        mContent = detail.getContent();
    }

    public User getAuthor() {
        return mAuthor;
    }

    public String getAuthorInfo() {
        return mAuthorInfo;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getArticleInfo() {
        return mArticleInfo;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getContent() {
        return mContent;
    }
}
