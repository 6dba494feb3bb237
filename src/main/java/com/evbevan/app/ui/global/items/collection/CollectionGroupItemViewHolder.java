/*
 * Sets up the nested list of a full collection group row as a horizontally scrolling strip. Its
 * touch events go to a gesture detector. The constructor builds that detector around a
 * HorizontalNestedScrollGestureListener that is tied to the inherited mListView. onInitListView
 * installs a horizontal layout manager, adds spacing and registers a touch listener that copies
 * each intercepted event into the detector. Item clicks are passed on to the parent listener.
 */
package com.evbevan.app.ui.global.items.collection;

import android.content.Context;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.HorizontalNestedScrollGestureListener;
import com.evbevan.app.common.utils.itemdecoration.SpaceItemDecoration;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemGroupViewHolder;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class CollectionGroupItemViewHolder extends BaseItemGroupViewHolder {

    /**
     * It is created once for each holder and fed by the touch listener added in onInitListView.
     */
    protected final GestureDetector mGestureDetector;

    public CollectionGroupItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
        // mListView is read only after super() has returned, so the gesture listener receives
        // whatever the base constructor stored there.
        mGestureDetector = new GestureDetector(itemView.getContext(), new HorizontalNestedScrollGestureListener(mListView));
    }

    @Override
    protected void onInitListView(final Context context, final RecyclerView listView, final OnBaseItemListEventListener parentListEventListener) {
        BaseItemHelper.initListView(listView, new OnBaseItemListEventListener() {

            @Override
            public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
                // Set layout manager
                listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // Add item decoration
                Resources resources = context.getResources();
                // The second argument uses horizontal_item_spacing and the last two use
                // card_padding, so the gaps between cards can differ from the outer padding.
                listView.addItemDecoration(
                    new SpaceItemDecoration(
                        0,
                        resources.getDimensionPixelSize(R.dimen.horizontal_item_spacing),
                        resources.getDimensionPixelSize(R.dimen.card_padding),
                        resources.getDimensionPixelSize(R.dimen.card_padding)
                    )
                );
                listView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

                    @Override
                    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                        // The anonymous listener looks up mGestureDetector when an event arrives,
                        // not when it is registered. The field therefore only has to be set before
                        // the first touch.
                        mGestureDetector.onTouchEvent(e);
                        // Returning false lets the detector see every event without stealing it,
                        // so the RecyclerView's own scrolling and the child clicks keep working.
                        return false;
                    }

                    @Override
                    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                        // no-op
                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                        // no-op
                    }
                });
            }

            @Override
            public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
                if (null != parentListEventListener) {
                    parentListEventListener.onListItemClick(position, item, adapter);
                }
            }
        });
    }
}
