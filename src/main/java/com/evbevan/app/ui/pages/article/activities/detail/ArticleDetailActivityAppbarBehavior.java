/*
 * Fades the toolbar title in as the article content scrolls vertically. layoutDependsOn locates
 * the fragment container and takes the top of the header title view as the scroll distance over
 * which the fade runs. onNestedScroll keeps a running total of consumed vertical scroll and turns
 * it into an alpha for the title views.
 */
package com.evbevan.app.ui.pages.article.activities.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.evbevan.app.R;

public class ArticleDetailActivityAppbarBehavior extends CoordinatorLayout.Behavior<AppBarLayout> {

    /**
     * Running sum of dyConsumed since this behaviour was created; it rises on downward scroll and
     * falls on upward scroll.
     */
    private int mOffset = 0;
    private final View[] mTitleViews;
    /**
     * This stays 0 until the header title view is found, and while it is 0 any scroll sets the
     * titles fully opaque.
     */
    private int mTitleTriggerOffset;

    public ArticleDetailActivityAppbarBehavior(View[] titleViews) {
        mTitleViews = titleViews;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent,
                                       @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int nestedScrollAxes,
                                       int type) {
        // Only a purely vertical nested scroll is accepted; any other axes value returns false.
        return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, AppBarLayout child, View dependency) {
        // Returning true for the container ties the app bar to it; the trigger offset is re-read
        // each time this check runs, so it follows layout changes in the header.
        if (dependency.getId() == R.id.activity_basic_fragment_container) {
            // Got container view and calculate trigger offset
            View view = dependency.findViewById(R.id.item_article_detail_header_title);
            if (view != null) {
                mTitleTriggerOffset = view.getTop();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               AppBarLayout child,
                               View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type,
                               int[] consumed) {
        // The offset is updated before the zero check, which has no effect when dyConsumed is 0.
        mOffset += dyConsumed;
        if (dyConsumed == 0) return;
        // Handle title views
        float alpha = 1f;
        // For example, with a trigger of 200 px and an offset of 50 px, alpha is 0.25; at 200 px
        // or more it stays 1.
        if (mTitleTriggerOffset > 0 && mOffset < mTitleTriggerOffset) {
            alpha = mOffset * 1.0f / mTitleTriggerOffset;
        }
        for (View mTitleView : mTitleViews) {
            mTitleView.setAlpha(alpha);
        }
    }

}
