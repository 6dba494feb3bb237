package com.evbevan.app.common.utils.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the cells of a GridLayoutManager list; with includeEdge the outer columns
 * get the same spacing on their outer side. Rows are separated by spacing below each cell.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final boolean mIncludeEdge;

    public GridItemDecoration(int spacing, boolean includeEdge) {
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)
                || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.getSpanIndex();
        int columnEnd = column + params.getSpanSize();
        // Each cell takes its share of the gaps so that all columns keep the same width.
        if (mIncludeEdge) {
            outRect.left = mSpacing - column * mSpacing / spanCount;
            outRect.right = columnEnd * mSpacing / spanCount;
        } else {
            outRect.left = column * mSpacing / spanCount;
            outRect.right = mSpacing - columnEnd * mSpacing / spanCount;
        }
        outRect.bottom = mSpacing;
    }
}
