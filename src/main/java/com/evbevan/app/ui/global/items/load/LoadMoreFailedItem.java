/*
 * Immutable list entry with one message, set in the constructor and read by
 * LoadMoreFailedItemViewHolder to fill its text row.
 */
package com.evbevan.app.ui.global.items.load;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemUiComponent;

public class LoadMoreFailedItem extends BaseItem implements BaseItemUiComponent {

    private final CharSequence mMessage;

    public LoadMoreFailedItem(CharSequence message) {
        mMessage = message;
    }

    public CharSequence getMessage() {
        return mMessage;
    }

}
