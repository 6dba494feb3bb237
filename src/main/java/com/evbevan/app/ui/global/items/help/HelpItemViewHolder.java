/*
 * Binds a Help item's title into a list row. The title view is looked up once in the constructor,
 * and its text is set on each bind.
 */
package com.evbevan.app.ui.global.items.help;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Help;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class HelpItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;

    public HelpItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int viewType) {
        super(itemView, listEventListener, viewType);

        mTextTitle = itemView.findViewById(R.id.item_help_title);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Items of any other type leave the row unchanged, so a recycled row keeps its previous
        // title.
        if (!(baseItem instanceof Help)) {
            return;
        }

        final Help help = (Help) baseItem;

        mTextTitle.setText(help.getTitle());
    }
}
