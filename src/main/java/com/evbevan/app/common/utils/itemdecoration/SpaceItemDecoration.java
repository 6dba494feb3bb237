package com.evbevan.app.common.utils.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal list: edgeStart before the first item, spacing between items, edgeEnd
 * after the last item, and vertical above and below every item. All values are pixels.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mVertical;
    private final int mSpacing;
    private final int mEdgeStart;
    private final int mEdgeEnd;

    public SpaceItemDecoration(int vertical, int spacing, int edgeStart, int edgeEnd) {
        mVertical = vertical;
        mSpacing = spacing;
        mEdgeStart = edgeStart;
        mEdgeEnd = edgeEnd;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.left = position == 0 ? mEdgeStart : mSpacing;
        outRect.right = position == state.getItemCount() - 1 ? mEdgeEnd : 0;
        outRect.top = mVertical;
        outRect.bottom = mVertical;
    }
}
