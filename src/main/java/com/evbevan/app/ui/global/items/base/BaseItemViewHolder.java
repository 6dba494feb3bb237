/*
 * Base holder for list rows that routes row clicks, long clicks and child-view clicks to an
 * OnBaseItemListEventListener, then hands content binding to a subclass. setItemData is the entry
 * point for each bind. It first installs the row listeners and then calls onSetItemData. A
 * no-result row gets only a click that goes to onListLoadNoResultItemClick, and every other row
 * gets a click and a long click. Subclasses call the addSubViewClickListeners methods from
 * onSetItemData and can call getMarkedText to highlight the listener's keywords.
 */
package com.evbevan.app.ui.global.items.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.load.LoadNoResultItem;

import java.util.List;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * May be null; every callback in this class checks it before calling, so a holder without a
     * listener binds and ignores taps.
     */
    protected OnBaseItemListEventListener mItemEventListener;

    /**
     * Set once at construction; this class never reads it, but subclasses can because it is
     * protected.
     */
    protected final int mSubType;

    public BaseItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView);
        mItemEventListener = itemEventListener;
        mSubType = subType;
    }

    /**
     * The position and item are captured by the listeners created here, so callbacks report the
     * values from the latest bind.
     */
    public void setItemData(final int position, final BaseItem item) {

        if (item instanceof LoadNoResultItem) {
            // 无结果加载项点击事件
            itemView.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onDebounceClick(View view) {
                    if (mItemEventListener != null) {
                        // Passes the BaseItemViewHolder class literal rather than getClass(), so
                        // the listener always sees the base class whatever the subclass is.
                        mItemEventListener.onListLoadNoResultItemClick(position, (LoadNoResultItem) item, BaseItemViewHolder.class);
                    }
                }
            });
        } else {
            // 非无结果加载项点击事件
            itemView.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onDebounceClick(View view) {
                    if (mItemEventListener != null) {
                        // The binding adapter is passed so the listener can edit list items in
                        // place, as the chat branch of onListItemClick does when it clears unread
                        // counts.
                        mItemEventListener.onListItemClick(position, item, getBindingAdapter());
                    }
                }
            });
            // 非无结果加载项长按事件
            itemView.setOnLongClickListener(view -> mItemEventListener != null && mItemEventListener.onListItemLongClick(position, item));
        }

        // Row listeners are set before subclass binding, so a subclass can replace them inside
        // onSetItemData.
        onSetItemData(position, item);
    }

    /**
     * Binds the item's content to the views; called after the row listeners are installed.
     */
    public abstract void onSetItemData(int position, BaseItem item);

    /**
     * 添加列表子视图点击事件
     *
     * @param position 列表项位置
     * @param item     列表项
     * @param subViews 子视图列表
     */
    protected void addSubViewClickListeners(final int position, final BaseItem item, final View... subViews) {
        // 循环绑定子视图点击事件
        for (final View subView : subViews) {
            // Each child view is captured per loop pass, so the callback reports the exact view
            // tapped and the listener can tell views apart by id.
            subView.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onDebounceClick(View view) {
                    if (mItemEventListener != null) {
                        mItemEventListener.onListItemSubViewClick(subView, position, item, getBindingAdapter());
                    }
                }
            });
        }
    }

    /**
     * Same routing as addSubViewClickListeners, but with a plain lambda instead of the debouncing
     * listener class.
     */
    protected void addSubViewClickListenersWithoutDebounce(final int position, final BaseItem item, final View... views) {
        for (final View view : views) {
            view.setOnClickListener(v -> {
                if (mItemEventListener != null) {
                    mItemEventListener.onListItemSubViewClick(view, position, item, getBindingAdapter());
                }
            });
        }
    }

    /**
     * Returns the text unchanged when there is no listener or the keywords are null or empty,
     * which is the case under the interface default. Otherwise UiHelper.markText styles the
     * keywords with the search-highlight style.
     */
    protected CharSequence getMarkedText(BaseItem item, String text) {
        if (mItemEventListener == null) {
            return text;
        }
        List<String> keywords = mItemEventListener.onListItemHighlightKeywords(item);
        if (keywords == null || keywords.isEmpty()) {
            return text;
        }
        Context context = itemView.getContext();
        return UiHelper.markText(context, text, keywords, R.style.Widget_Evbevan_Search_Result_Highlight);
    }
}
