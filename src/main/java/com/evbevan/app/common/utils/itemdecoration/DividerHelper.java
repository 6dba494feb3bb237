package com.evbevan.app.common.utils.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;

import java.util.function.BiPredicate;

/**
 * Adds dividers below the rows of a vertical list: a blank section space or a thin line. Each call
 * adds one more decoration, so call it once per list.
 */
public class DividerHelper {

    /**
     * A section space below every row except the last one. Spaces have no side insets, so
     * fullWidth changes nothing here.
     */
    public static void setListDividerSpace(RecyclerView rv, boolean fullWidth) {
        setListDividerSpace(rv, (position, lastPosition) -> position.equals(lastPosition));
    }

    /**
     * A section space below every row for which skip, given the row's position and the last
     * position, returns false.
     */
    public static void setListDividerSpace(RecyclerView rv, BiPredicate<Integer, Integer> skip) {
        rv.addItemDecoration(new Divider(rv.getResources().getDimensionPixelSize(R.dimen.divider_section), null, 0, 0, skip));
    }

    /**
     * A line below every row except the last one, inset by the card padding unless fullWidth.
     */
    public static void setListDividerLine(RecyclerView rv, boolean fullWidth) {
        int inset = fullWidth ? 0 : rv.getResources().getDimensionPixelSize(R.dimen.card_padding);
        setListDividerLineInset(rv, false, inset, inset);
    }

    /**
     * A line below every row, inset by insetStart and insetEnd pixels; below the last row only
     * when includeLast.
     */
    public static void setListDividerLineInset(RecyclerView rv, boolean includeLast, int insetStart, int insetEnd) {
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(rv.getContext(), R.color.color_control_normal_12));
        rv.addItemDecoration(new Divider(rv.getResources().getDimensionPixelSize(R.dimen.divider_line), paint, insetStart, insetEnd,
                (position, lastPosition) -> !includeLast && position.equals(lastPosition)));
    }

    /**
     * Leaves size pixels below each row not skipped, and fills them with paint when it is set.
     */
    private static class Divider extends RecyclerView.ItemDecoration {

        private final int mSize;
        private final Paint mPaint;
        private final int mInsetStart;
        private final int mInsetEnd;
        private final BiPredicate<Integer, Integer> mSkip;

        Divider(int size, Paint paint, int insetStart, int insetEnd, BiPredicate<Integer, Integer> skip) {
            mSize = size;
            mPaint = paint;
            mInsetStart = insetStart;
            mInsetEnd = insetEnd;
            mSkip = skip;
        }

        private boolean hasDivider(View view, RecyclerView parent) {
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            return position != RecyclerView.NO_POSITION && adapter != null
                    && !mSkip.test(position, adapter.getItemCount() - 1);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (hasDivider(view, parent)) {
                outRect.bottom = mSize;
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (mPaint == null) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (hasDivider(child, parent)) {
                    int top = child.getBottom() + Math.round(child.getTranslationY());
                    c.drawRect(parent.getPaddingLeft() + mInsetStart, top,
                            parent.getWidth() - parent.getPaddingRight() - mInsetEnd, top + mSize, mPaint);
                }
            }
        }
    }
}
