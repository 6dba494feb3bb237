/*
 * A popup window shows a line of text just above an anchor view, then drifts upward, fades out and
 * dismisses itself. makeHint must run first: it inflates the layout, sets the text, measures the
 * content and installs it on a transparent background. The two style setters do nothing until
 * then. show places the popup from the anchor's window coordinates and the content's measured
 * size, then starts a ValueAnimator that moves the window and lowers its alpha each frame. It
 * reads the duration stored by makeHint.
 */
package com.evbevan.libs.hints;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evbevan.libs.R;

/**
 * EvaporateHint is a Toast-like popup that floats up and fades out.
 */
public class EvaporateHint extends PopupWindow {

    /**
     * Animation length in milliseconds, stored by makeHint and read when show starts the
     * animation.
     */
    private int mDuration;
    private final Context mContext;
    private TextView mHintTextView;

    public EvaporateHint( Context context ) {
        super( context );

        mContext = context;
    }

    /**
     * Returns this so the setters and show can be chained; each call inflates a fresh layout and
     * replaces the previous content view.
     */
    public EvaporateHint makeHint( String text, int duration ) {
        mDuration = duration;

        View contentView = LayoutInflater.from( mContext )
                .inflate( R.layout.evaporate_hint, new LinearLayout( mContext ), false );

        mHintTextView = contentView.findViewById( R.id.evaporate_hint_text_view );
        mHintTextView.setText( text );

        // Measures the content with no constraint so its measured width and height are ready
        // before the window lays it out; show and the animation both read them.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec( View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED ),
                View.MeasureSpec.makeMeasureSpec( View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED ) );

        setContentView( contentView );
        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable( new ColorDrawable( 0 ) );

        return this;
    }

    public EvaporateHint setHintTextColor( int color ) {
        // Without makeHint there is no text view and the call is silently ignored.
        if ( mHintTextView != null ) {
            mHintTextView.setTextColor( color );
        }

        return this;
    }

    public EvaporateHint setHintTextSize( float size ) {
        if ( mHintTextView != null ) {
            // The size is taken as raw pixels, not sp.
            mHintTextView.setTextSize( TypedValue.COMPLEX_UNIT_PX, size );

            View contentView = getContentView();
            // Re-measures because a new text size changes the content size that show uses for
            // positioning.
            contentView.measure(
                    View.MeasureSpec.makeMeasureSpec( View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED ),
                    View.MeasureSpec.makeMeasureSpec( View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED ) );
        }

        return this;
    }

    public void show( View anchorView, int windowGravity ) {
        int[] location = new int[2];
        anchorView.getLocationInWindow( location );

        int x = location[0];
        // Lifting by the hint's height puts its bottom edge on the anchor's top edge. For an
        // anchor at (100, 500), 200 px wide, and a hint of 80 by 40, y is 460.
        int y = location[1] - getContentView().getMeasuredHeight();

        // Same example: END gives x = 100 + 200 - 80 = 220, CENTER gives 100 + 60 = 160. Any other
        // gravity, including LEFT or START, keeps the hint left-aligned at 100.
        switch ( windowGravity ) {
        case Gravity.END: {
            x += anchorView.getMeasuredWidth() - getContentView().getMeasuredWidth();
        }
        break;

        case Gravity.CENTER: {
            x += ( anchorView.getMeasuredWidth() - getContentView().getMeasuredWidth() ) / 2;
        }
        break;
        }

        showAtLocation( anchorView, Gravity.START | Gravity.TOP, x, y );
        startEvaporateAnimation( x, y );
    }

    /**
     * The window rises by half its content height over the duration, so a 40 px hint rises 20 px.
     * AccelerateInterpolator makes the rise and the fade start slowly and speed up.
     */
    private void startEvaporateAnimation( final int x, final int y ) {
        // Create property values holder
        final PropertyValuesHolder offsetYPropertyValuesHolder = PropertyValuesHolder.ofInt(
                "PROPERTY_OFFSET_Y",
                0, getContentView().getMeasuredHeight() / 2 );
        final PropertyValuesHolder opacityPropertyValuesHolder = PropertyValuesHolder.ofFloat(
                "PROPERTY_OPACITY",
                1f, 0f );

        // Setup animator
        ValueAnimator evaporateAnimator = new ValueAnimator();
        evaporateAnimator.setValues( offsetYPropertyValuesHolder, opacityPropertyValuesHolder );
        evaporateAnimator.setDuration( mDuration );
        evaporateAnimator.setInterpolator( new AccelerateInterpolator() );

        // Add update callback
        evaporateAnimator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate( ValueAnimator animator ) {
                // The names passed here must match the names given to the two holders, or no value
                // is found.
                final int offsetY = ( int ) animator.getAnimatedValue( "PROPERTY_OFFSET_Y" );
                final float opacity = ( float ) animator.getAnimatedValue( "PROPERTY_OPACITY" );

                // Negative width and height tell PopupWindow.update to keep the current size and
                // change only the position.
                update( x, y - offsetY, -1, -1 );
                getContentView().setAlpha( opacity );
            }
        } );
        // Add animation listener
        evaporateAnimator.addListener( new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd( Animator animator ) {
                // Removes the popup once the fade ends.
                dismiss();
            }
        } );
        // Start animation
        evaporateAnimator.start();
    }

}
