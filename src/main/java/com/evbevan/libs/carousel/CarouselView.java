package com.evbevan.libs.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal carousel: a RecyclerView that lays its items out in one row and snaps to one item
 * per page after each swipe.
 */
public class CarouselView extends RecyclerView {

    /**
     * Base of every carousel adapter. Subclasses give their item count and bind their items
     * through the carousel methods, so the carousel alone decides how positions map to items.
     */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        /**
         * Number of items the adapter holds.
         */
        public abstract int getActualItemCount();

        /**
         * Binds the item at position, always within [0, getActualItemCount()).
         */
        public abstract void onBindCarouselViewHolder( VH holder, int position );

        @Override
        public int getItemCount() {
            return getActualItemCount();
        }

        @Override
        public void onBindViewHolder( @NonNull VH holder, int position ) {
            onBindCarouselViewHolder( holder, position );
        }
    }

    public CarouselView( Context context ) {
        this( context, null );
    }

    public CarouselView( Context context, @Nullable AttributeSet attrs ) {
        super( context, attrs );
        setLayoutManager( new LinearLayoutManager( context, HORIZONTAL, false ) );
        new PagerSnapHelper().attachToRecyclerView( this );
    }

    public void setCarouselAdapter( Adapter<?> adapter ) {
        setAdapter( adapter );
    }

    /**
     * Returns null until setCarouselAdapter has been called.
     */
    public Adapter<?> getCarouselAdapter() {
        return ( Adapter<?> ) getAdapter();
    }

    /**
     * Redraws every item after the adapter's data was replaced.
     */
    public void updateItems() {
        if ( getAdapter() != null ) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Jumps, without animation, to the item at position.
     */
    public void setCarouselPosition( int position ) {
        scrollToPosition( position );
    }
}
