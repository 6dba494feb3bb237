/*
 * Binds a group row whose nested list shows square user cards in a horizontal strip. When the
 * nested list is created, onInitListView sets the adapter's square view version, the layout and
 * the spacing. It also installs a touch listener that feeds every intercepted event to a
 * GestureDetector wrapping HorizontalNestedScrollGestureListener. Item and sub-view clicks are
 * forwarded to the parent listener. onSetItemData pushes the item's sub type into the nested
 * adapter before the base class binds the data.
 */
package com.evbevan.app.ui.global.items.user;

import android.content.Context;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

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

public class UserGroupItemSquareViewHolder extends BaseItemGroupViewHolder {

    /**
     * Shared between the constructor, which creates it, and the touch listener added in
     * onInitListView, which feeds it events.
     */
    private final GestureDetector mGestureDetector;

    /**
     * Constructor
     */
    public UserGroupItemSquareViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        // Built after super() so that mListView, a base field, is read after the base constructor
        // has run. The touch listener reads this field only when a touch arrives, so it is set in
        // time even if list setup happens during super().
        mGestureDetector = new GestureDetector(itemView.getContext(), new HorizontalNestedScrollGestureListener(mListView));
    }

    /**
     * Initialize list view
     */
    @Override
    protected void onInitListView(final Context context, RecyclerView listView, final OnBaseItemListEventListener parentListEventListener) {
        BaseItemHelper.initListView(listView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
                // Switches the adapter to the square view version before any items are bound.
                adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_SQUARE);
                listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                Resources resources = context.getResources();
                listView.addItemDecoration(new SpaceItemDecoration(
                    0,
                    resources.getDimensionPixelSize(R.dimen.card_padding),
                    resources.getDimensionPixelSize(R.dimen.card_padding),
                    resources.getDimensionPixelSize(R.dimen.card_padding)
                ));
                // Make nested scrolling work properly
                listView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                    @Override
                    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                        // Every event that reaches the intercept step is shown to the gesture
                        // detector. Returning false means the list never claims the gesture here,
                        // so children and the list's own scrolling still receive it.
                        mGestureDetector.onTouchEvent(e);
                        return false;
                    }

                    @Override
                    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
                });
            }

            @Override
            public void onListItemClick(int position, BaseItem baseItem, RecyclerView.Adapter<?> adapter) {
                if (parentListEventListener != null) {
                    parentListEventListener.onListItemClick(position, baseItem, adapter);
                }
            }

            @Override
            public void onListItemSubViewClick(View subView, int position, BaseItem baseItem, RecyclerView.Adapter<?> adapter) {
                if (parentListEventListener != null) {
                    parentListEventListener.onListItemSubViewClick(subView, position, baseItem, adapter);
                }
            }
        });
    }

    /**
     * Listen to item data update
     */
    @Override
    public void onSetItemData(int listPosition, BaseItem baseItem) {
        // Only UserGroupItemSquare carries a sub type; any other item skips straight to the base
        // binding.
        if (baseItem instanceof UserGroupItemSquare) {
            UserGroupItemSquare groupItem = (UserGroupItemSquare) baseItem;
            // The instanceof test also covers a null adapter, since null is never an instance.
            if (mListView.getAdapter() instanceof BaseItemAdapter) {
                ((BaseItemAdapter) mListView.getAdapter()).setViewHolderSubType(groupItem.getSubType());
            }
        }
        // The sub type is set before super.onSetItemData runs, so any binding done there already
        // sees it.
        super.onSetItemData(listPosition, baseItem);
    }
}
