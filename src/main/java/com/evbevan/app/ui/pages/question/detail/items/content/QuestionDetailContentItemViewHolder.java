/*
 * View holder for the question body, shown in a WebView. The holder loads nothing itself: the
 * listener gets the WebView once at construction to set it up, then again on each bind, together
 * with the item and position.
 */
package com.evbevan.app.ui.pages.question.detail.items.content;

import android.view.View;
import android.webkit.WebView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class QuestionDetailContentItemViewHolder extends BaseItemViewHolder {

    private final WebView mWebView;

    public QuestionDetailContentItemViewHolder(View itemView, OnBaseItemListEventListener listener, int type) {
        super(itemView, listener, type);

        mWebView = itemView.findViewById(R.id.item_question_detail_content_web_view);

        // Runs once per holder, before any bind, so the listener can configure the WebView a
        // single time.
        listener.onListItemSubViewInit(mWebView);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        if (!(item instanceof QuestionDetailContentItem)) {
            return;
        }

        // The item's content is not read here; the listener gets the WebView, position and item,
        // with null as the last argument.
        mItemEventListener.onListItemSubViewEventListener(mWebView, position, item, null);
    }

}
