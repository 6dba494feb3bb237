/*
 * Keeps a horizontal RecyclerView's parent from taking touch events while the list can still
 * scroll sideways. onDown blocks parent interception. onScroll keeps that block only for mostly
 * horizontal moves that still have items in the scroll direction, and otherwise releases it so the
 * parent can take over.
 */
package com.evbevan.app.common.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalNestedScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final RecyclerView.Adapter<?> mAdapter;

    public HorizontalNestedScrollGestureListener(RecyclerView rv) {
        mRecyclerView = rv;
        // The manager and adapter are read once, so both must be set before this listener is
        // built. A non-linear manager makes the cast throw.
        mLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        mAdapter = rv.getAdapter();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Disallow parent intercepting when scroll horizontal
        if (mLayoutManager != null && mAdapter != null && Math.abs(distanceX) > Math.abs(distanceY)) {
            // A positive distanceX scrolls toward the end. With 5 items and item 4 fully visible,
            // 4 < 4 is false, so the parent may intercept.
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(
                    distanceX > 0.0f && mLayoutManager.findLastCompletelyVisibleItemPosition() < mAdapter.getItemCount() - 1 ||
                    distanceX < 0.0f && mLayoutManager.findFirstCompletelyVisibleItemPosition() > 0
            );
        } else {
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
