/*
 * Shows a search suggestion by passing its text, the keyword it belongs to and
 * R.style.Widget_Evbevan_Search_Suggestion_Highlight to UiHelper.markText. The returned value
 * becomes the row's title.
 */
package com.evbevan.app.ui.global.items.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SearchSuggestion;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class SearchSuggestionItemViewHolder extends BaseItemViewHolder {
    private final TextView mTextTitle;

    public SearchSuggestionItemViewHolder(@NonNull View itemView, @NonNull OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
        mTextTitle = itemView.findViewById(R.id.item_search_suggestion_title);
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        // Other item types return before the title is touched, so the view keeps its earlier text.
        if (!(baseItem instanceof SearchSuggestion)) {
            return;
        }
        SearchSuggestion suggestion = (SearchSuggestion) baseItem;
        mTextTitle.setText(
            UiHelper.markText(
                mTextTitle.getContext(),
                suggestion.getSuggestion(),
                suggestion.getKeyword(),
                R.style.Widget_Evbevan_Search_Suggestion_Highlight
            )
        );
    }
}
