/*
 * Sets the alpha of the toolbar views given to the constructor from the vertical scroll of the
 * content. It records the top of the header title inside the fragment container as a threshold and
 * sums the consumed scroll distance. Every target view then gets an alpha of that sum divided by
 * the threshold, capped at 1.
 */
package com.evbevan.app.ui.pages.question.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.evbevan.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 问题详细页顶部栏行为
 */
@SuppressWarnings({"WeakerAccess", "unused"})
class QuestionDetailActivityAppbarBehavior extends CoordinatorLayout.Behavior<AppBarLayout> {

    /**
     * 滑动时要改变透明度的 View 集合
     */
    private final List<View> mTargetViews = new ArrayList<>();

    /**
     * 头部标题所在高度
     */
    private int mHeaderHeight;

    /**
     * 当前滚动距离
     */
    private int mOffset = 0;

    public QuestionDetailActivityAppbarBehavior(View... views) {
        Collections.addAll(mTargetViews, views);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, AppBarLayout child, View dependency) {
        // Depends only on the fragment container. Each time this is asked, the header title's
        // current top is stored as the fade threshold; if the title is absent, the previous value
        // (initially 0) is kept.
        if (dependency.getId() == R.id.activity_basic_fragment_container) {
            View header = dependency.findViewById(R.id.item_question_detail_header_title);
            if (header != null) {
                mHeaderHeight = header.getTop();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // 累计增加滑动距离
        mOffset += dyConsumed;

        // 滚动距离变化
        if (dyConsumed != 0) {
            float alpha;
            // Without a positive threshold the views are fully opaque. Otherwise alpha grows
            // linearly: a threshold of 300 with an offset of 150 gives 0.5, and an offset of 300
            // or more gives 1.
            if (mHeaderHeight <= 0 || mOffset >= mHeaderHeight) {
                alpha = 1f;
            } else {
                alpha = mOffset * 1f / mHeaderHeight;
            }
            // 更新透明度
            for (View view : mTargetViews) {
                view.setAlpha(alpha);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Accepts only vertical nested scrolls, so horizontal scrolling never changes mOffset.
        return (axes == ViewCompat.SCROLL_AXIS_VERTICAL);
    }
}
