/*
 * Wraps one ImageAttach as a grid cell item; an attach with no image URL is shown as the add slot.
 */
package com.evbevan.app.ui.global.items.input;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.ImageAttach;

public class InputImageItem extends BaseItem {

    private final ImageAttach mImageAttach;

    public InputImageItem(ImageAttach imageAttach) {
        mImageAttach = imageAttach;
    }

    public ImageAttach getImageAttach() {
        return mImageAttach;
    }
}
