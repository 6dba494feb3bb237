/*
 * Holds a queue of items that BaseItemMixHelper drains span items at a time to interleave several
 * lists.
 */
package com.evbevan.app.ui.global.items.base;

import com.evbevan.app.data.model.BaseItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BaseItemMixer {

    private final LinkedList<BaseItem> mItems = new LinkedList<>();

    private final int mSpan;

    public BaseItemMixer(List<? extends BaseItem> items, int span) {
        if (items != null) {
            this.mItems.addAll(items);
        }
        mSpan = span;
    }

    public LinkedList<BaseItem> getItems() {
        return mItems;
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    List<BaseItem> popItems() {
        List<BaseItem> listItems = new ArrayList<>();
        // Stops early when the queue runs out, so the last pop may be short; a span of 0 or less
        // pops nothing.
        for (int i = 0; i < mSpan && !mItems.isEmpty(); i++) {
            listItems.add(mItems.pop());
        }
        return listItems;
    }
}
