/*
 * Immutable list entry pairing a message with a drawable resource id, both set in the constructor
 * and read by LoadNoResultItemViewHolder.
 */
package com.evbevan.app.ui.global.items.load;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemUiComponent;

public class LoadNoResultItem extends BaseItem implements BaseItemUiComponent {

    private final CharSequence mMessage;

    /**
     * Drawn above the message by the holder; 0 there shows no icon.
     */
    private final int mIconResId;
    
    public LoadNoResultItem(CharSequence message, int iconResId) {
        mMessage = message;
        mIconResId = iconResId;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public CharSequence getMessage() {
        return mMessage;
    }

}
