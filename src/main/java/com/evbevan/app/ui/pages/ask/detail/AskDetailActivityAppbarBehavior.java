/*
 * Links toolbar views to scrolling of the ask detail content. When checking dependencies, it
 * records the top positions of the header title and the footer answer action inside the fragment
 * container. It keeps a running total of consumed vertical scroll. On each scroll that consumed
 * some distance, it sets the title views' alpha and shows or hides the action views. Only vertical
 * nested scrolls are accepted.
 */
package com.evbevan.app.ui.pages.ask.detail;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.evbevan.app.R;

/**
 * Ask detail activity appbar behavior
 */
public class AskDetailActivityAppbarBehavior extends CoordinatorLayout.Behavior<AppBarLayout> {

    private final View[] mTitleViews;
    private final View[] mActionViews;

    // Scroll offset
    private int mOffset = 0;
    // Change action appearance if (offset > ...)
    private int mActionTriggerOffset;
    // Change title appearance if (offset < ...)
    private int mTitleTriggerOffset;

    public AskDetailActivityAppbarBehavior(View[] titleView, View[] actionView) {
        mTitleViews = titleView;
        mActionViews = actionView;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, AppBarLayout child, View dependency) {
        // The trigger offsets are captured during the dependency check. If a view is not found,
        // its offset keeps its last value, which starts at 0, and a zero offset disables that
        // effect below.
        if (dependency.getId() == R.id.activity_basic_fragment_container) {
            View headerTitle = dependency.findViewById(R.id.item_ask_detail_header_title);
            if (headerTitle != null) {
                mTitleTriggerOffset = headerTitle.getTop();
            }
            View footerAction = dependency.findViewById(R.id.item_ask_detail_footer_action_answer);
            if (footerAction != null) {
                mActionTriggerOffset = footerAction.getTop();
            }
            return true;
        }
        return false;
    }

    /**
     * mOffset is the sum of all consumed dy, so it follows the content's scroll position only as
     * long as every consumed scroll reaches this callback.
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Increase offset
        mOffset += dyConsumed;
        // Update views only when vertical scroll was consumed
        if (dyConsumed != 0) {
            // Compute title views alpha
            float alpha = 1;
            // The title fades in linearly up to the header title's top. Example: trigger 200 and
            // offset 50 give alpha 0.25. An offset of 200 or more, or a trigger of 0, leaves alpha
            // at 1.
            if (mTitleTriggerOffset > 0 && mOffset < mTitleTriggerOffset) {
                alpha = 1.0f * mOffset / mTitleTriggerOffset;
            }
            for (View view : mTitleViews) {
                view.setAlpha(alpha);
            }
            // Set action views visibility
            if (mActionTriggerOffset > 0 && mOffset > mActionTriggerOffset) {
                // The action views are shown only after scrolling strictly past the footer
                // action's top. Example: with trigger 800, offset 801 shows them and 800 hides
                // them. A trigger of 0 always hides them.
                for (View view : mActionViews) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                for (View view : mActionViews) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int axes, int type) {
        // Only a purely vertical axis value returns true, so other nested scrolls never reach
        // onNestedScroll and never change mOffset.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
