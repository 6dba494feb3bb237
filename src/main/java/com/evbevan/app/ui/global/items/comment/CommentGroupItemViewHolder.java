/*
 * Binds the inner list of a comment group. onInitListView hands BaseItemHelper.initListView a
 * listener that turns off nested scrolling on that list, passes item clicks, sub-view clicks and
 * no-result clicks on to the parent listener, and supplies the empty-state message and
 * illustration. The inner list owns no click handling of its own, so every event ends up with
 * whoever built this holder, and nothing is reported when that parent listener is null.
 */
package com.evbevan.app.ui.global.items.comment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemGroupViewHolder;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.load.LoadNoResultItem;

/**
 * View holder for {@link CommentGroupItem}.
 * @see CommentGroupItem
 */
public class CommentGroupItemViewHolder extends BaseItemGroupViewHolder {

    /**
     * Only passes its arguments to the group base class; the inner list is set up later through
     * onInitListView.
     */
    public CommentGroupItemViewHolder(
        @NonNull View itemView,
        OnBaseItemListEventListener listEventListener,
        int subType
    ) {
        super(itemView, listEventListener, subType);
    }

    /**
     * The parent listener may be null, which is why each forwarded event below checks it before
     * calling.
     */
    @Override
    protected void onInitListView(
        @NonNull Context context,
        @NonNull RecyclerView listView,
        @Nullable OnBaseItemListEventListener parentListEventListener
    ) {
        BaseItemHelper.initListView(
            listView,
            new OnBaseItemListEventListener() {

                // Runs on the inner list once it has its adapter, so the group's rows scroll
                // together with the outer list instead of scrolling on their own.
                @Override
                public void onListViewInit(@NonNull RecyclerView listView, @NonNull BaseItemAdapter adapter) {
                    // Disable nested scrolling in group item list view
                    listView.setNestedScrollingEnabled(false);
                }

                @Override
                public void onListItemClick(
                    int position,
                    @NonNull BaseItem baseItem,
                    @NonNull RecyclerView.Adapter<?> adapter
                ) {
                    // Keeps the position and adapter of the inner list, so the parent must use
                    // this adapter, not its own, to find the clicked item.
                    if (parentListEventListener != null) {
                        parentListEventListener.onListItemClick(position, baseItem, adapter);
                    }
                }

                @Override
                public void onListItemSubViewClick(
                    @NonNull View view,
                    int position,
                    @NonNull BaseItem baseItem,
                    @NonNull RecyclerView.Adapter<?> adapter
                ) {
                    // Sub-view clicks, such as taps on a vote or reply control inside a row, reach
                    // the parent with the view that was tapped.
                    if (parentListEventListener != null) {
                        parentListEventListener.onListItemSubViewClick(view, position, baseItem, adapter);
                    }
                }

                @Override
                public void onListLoadNoResultItemClick(
                    int position,
                    @NonNull LoadNoResultItem loadNoResultItem,
                    @NonNull Class<?> loadNoResultItemViewHolderClass
                ) {
                    if (parentListEventListener != null) {
                        // Reports CommentGroupItem.class instead of the inner view holder class it
                        // received, so the parent sees the group as the source of the no-result
                        // click.
                        parentListEventListener.onListLoadNoResultItemClick(
                            position,
                            loadNoResultItem,
                            CommentGroupItem.class
                        );
                    }
                }

                @Override
                public CharSequence onListLoadMessageNoResult()
                {
                    // The empty-state text comes from the comment-add string resource rather than
                    // a generic no-result text.
                    return ApplicationHelper.getResources().getString(R.string.detail_page_comment_add);
                }

                @Override
                public int onListLoadNoResultIconResId()
                {
                    // Drawable shown next to that message when the group has no comments.
                    return R.drawable.illustration_no_comment;
                }
            }
        );
    }
}
