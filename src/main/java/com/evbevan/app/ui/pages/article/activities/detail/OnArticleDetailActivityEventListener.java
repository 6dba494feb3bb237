/*
 * Lets the detail fragment tell its host activity that article data has loaded.
 */
package com.evbevan.app.ui.pages.article.activities.detail;

import com.evbevan.app.data.model.ArticleDetail;

public interface OnArticleDetailActivityEventListener {
    void onArticleDetailLoaded(ArticleDetail articleDetail);
}
