/*
 * Binds an ArticleDetailContentItem into a list row. The constructor looks up the author, title,
 * info and category text views and the web view once, and onSetItemData fills the texts from the
 * item. The holder never loads anything into the web view itself. It hands that view to the list
 * event listener once at creation and again on every bind, together with the position and the
 * item.
 */
package com.evbevan.app.ui.pages.article.activities.detail.items.content;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

public class ArticleDetailContentItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextAuthor;
    private final TextView mTextTitle;
    private final TextView mTextInfo;
    private final TextView mTextCategory;
    private final WebView mWebView;

    public ArticleDetailContentItemViewHolder(View itemView,
                                              OnBaseItemListEventListener listEventListener,
                                              int itemType) {
        super(itemView, listEventListener, itemType);
        mTextAuthor = itemView.findViewById(R.id.item_article_detail_header_author);
        mTextTitle = itemView.findViewById(R.id.item_article_detail_header_title);
        mTextInfo = itemView.findViewById(R.id.item_article_detail_header_info);
        mTextCategory = itemView.findViewById(R.id.item_article_detail_header_category);
        // The typeface is set once at creation, and later binds only change the text.
        mTextCategory.setTypeface(ApplicationHelper.getIconFont());
        mWebView = itemView.findViewById(R.id.item_article_detail_content_web_view);
        // Gives the listener one chance per holder to prepare the web view before any item is
        // bound.
        mItemEventListener.onListItemSubViewInit(mWebView);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        if (!(item instanceof ArticleDetailContentItem)) {
            // Any other item type returns early, so the row's views keep whatever they showed
            // before.
            return;
        }
        // Only the author view gets the base holder's click listener for this row.
        addSubViewClickListeners(position, item, mTextAuthor);
        ArticleDetailContentItem content = ((ArticleDetailContentItem) item);
        UserItemHelper.setUserAvatarXs(mTextAuthor, content.getAuthor());
        mTextAuthor.setText(content.getAuthorInfo());
        mTextTitle.setText(content.getTitle());
        mTextInfo.setText(content.getArticleInfo());
        mTextCategory.setText(content.getCategory());
        mItemEventListener.onListItemSubViewEventListener(mWebView, position, item, null);
    }
}
