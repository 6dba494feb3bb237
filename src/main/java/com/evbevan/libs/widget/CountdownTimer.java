/*
 * A circular view shows the remaining seconds as text inside a ring. It draws a filled background
 * disc, a thin fixed outer ring, and a thicker arc that shrinks as time runs out and turns the
 * warning color near the end. The total is held in mCountdown and elapsed seconds in mProgress.
 * setCountdown and updateCountdown set these, and updateProgressStates derives the colors, arc
 * angle, text, listener calls and flash animations from them. onSizeChanged computes the geometry
 * that onDraw reads. The view can also be dragged by touch, and enableBound can clamp it inside
 * its parent.
 */
package com.evbevan.libs.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.evbevan.libs.R;

import java.util.Locale;

/**
 * A CountdownTimer widget to display different states for indicating time left.
 */
public class CountdownTimer extends View {

    /**
     * onCountdown and onFinished receive elapsed seconds; onWarning receives remaining seconds.
     */
    public interface OnCountdownEventListener {

        void onCountdown( int progress );

        void onWarning( int countdown );

        void onFinished( int progress );

    }

    private int mCircleColor;
    private int mWarningColor;

    private int mOuterCircleStrokeWidth;
    private int mInnerCircleStrokeWidth;

    /**
     * Total seconds; mProgress holds elapsed seconds, and the warning threshold counts remaining
     * seconds.
     */
    private int mCountdown;
    private int mWarningThreshold;
    private int mProgress;

    private String mCountdownText;

    private int mCircleSpacing;

    /**
     * Sweep of the progress arc in degrees, from 0 to 360.
     */
    private float mProgressAngle;

    private Paint mOuterCirclePaint;
    private Paint mInnerCirclePaint;
    private Paint mBackgroundPaint;
    private Paint mTextPaint;

    private float mCenterX;
    private float mCenterY;
    /**
     * mRadius is half the width and fills the background disc; mOuterRadius is inset by the outer
     * stroke width.
     */
    private float mRadius;
    private float mOuterRadius;

    private float mTextY;
    private float mTextX;

    private RectF mInnerCircleRect;

    private OnCountdownEventListener mCountdownEventListener;

    /**
     * Bounds are computed once by enableBound from the current size and are not recomputed if the
     * view or its parent resizes.
     */
    private boolean mEnableBound;
    private int mBoundMarginTop;
    private int mBoundMarginLeft;
    private int mBoundMarginBottom;
    private int mBoundMarginRight;
    private int mBoundLeft;
    private int mBoundRight;
    private int mBoundTop;
    private int mBoundBottom;

    /**
     * Offset between the view position and the raw finger position at touch-down, kept so the view
     * does not jump under the finger.
     */
    private float mDeltaX;
    private float mDeltaY;
    /**
     * Tells a tap from a drag: a release counts as a click only if no move came after the down.
     */
    private int mLastTouchAction;

    public CountdownTimer( Context context ) {
        super( context );

        init( context, null );
    }

    public CountdownTimer( Context context, AttributeSet attrs ) {
        super( context, attrs );

        init( context, attrs );
    }

    public CountdownTimer( Context context, AttributeSet attrs, int defStyle ) {
        super( context, attrs, defStyle );

        init( context, attrs );
    }

    private void init( Context context, AttributeSet attrs ) {
        mTextPaint = new Paint( Paint.ANTI_ALIAS_FLAG );
        mBackgroundPaint = new Paint( Paint.ANTI_ALIAS_FLAG );
        mOuterCirclePaint = new Paint( Paint.ANTI_ALIAS_FLAG );
        mInnerCirclePaint = new Paint( Paint.ANTI_ALIAS_FLAG );

        mInnerCircleRect = new RectF();

        // Without attributes, only the paints, the rect and the countdown text are created. Every
        // other field keeps its zero or null default.
        if ( attrs == null ) {
            mCountdownText = formatCountdown( 0 );
            return;
        }

        final TypedArray ta = context.obtainStyledAttributes( attrs, R.styleable.CountdownTimer );

        // Defaults: a 60 second countdown that turns to warning at 10 seconds left.
        mCountdown = ta.getInt( R.styleable.CountdownTimer_cdtCountdown, 60 );
        mWarningThreshold = ta.getInt( R.styleable.CountdownTimer_cdtWarningThreshold, 10 );
        mOuterCircleStrokeWidth = ta.getDimensionPixelSize(
                R.styleable.CountdownTimer_cdtOuterStrokeWidth, 2 );
        mInnerCircleStrokeWidth = ta.getDimensionPixelSize(
                R.styleable.CountdownTimer_cdtInnerStrokeWidth, 8 );
        mCircleSpacing = ta.getDimensionPixelSize( R.styleable.CountdownTimer_cdtCircleSpacing, 8 );

        mCircleColor = ta.getColor( R.styleable.CountdownTimer_cdtColor, Color.GRAY );
        mWarningColor = ta.getColor( R.styleable.CountdownTimer_cdtWarningColor, Color.RED );

        int backgroundColor = ta.getColor( R.styleable.CountdownTimer_cdtBackgroundColor,
                                           Color.WHITE );

        int textColor = ta.getColor( R.styleable.CountdownTimer_cdtTextColor, Color.BLACK );
        // Default text size is 14 sp converted to pixels.
        float textSize = ta.getDimensionPixelSize( R.styleable.CountdownTimer_cdtTextSize,
                ( int ) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        14f,
                        getResources().getDisplayMetrics() ) );

        // Each drag margin defaults to 8 dp converted to pixels.
        mBoundMarginTop = ta.getDimensionPixelSize(
                R.styleable.CountdownTimer_cdtDragBoundMarginTop,
                ( int ) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        getResources().getDisplayMetrics() ) );
        mBoundMarginLeft = ta.getDimensionPixelSize(
                R.styleable.CountdownTimer_cdtDragBoundMarginLeft,
                ( int ) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        getResources().getDisplayMetrics() ) );
        mBoundMarginBottom = ta.getDimensionPixelSize(
                R.styleable.CountdownTimer_cdtDragBoundMarginBottom,
                ( int ) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        getResources().getDisplayMetrics() ) );
        mBoundMarginRight = ta.getDimensionPixelSize(
                R.styleable.CountdownTimer_cdtDragBoundMarginRight,
                ( int ) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        getResources().getDisplayMetrics() ) );

        ta.recycle();

        mProgress = 0;

        mBackgroundPaint.setColor( backgroundColor );
        mOuterCirclePaint.setStrokeWidth( mOuterCircleStrokeWidth );
        mOuterCirclePaint.setStyle( Paint.Style.STROKE );
        mInnerCirclePaint.setStrokeWidth( mInnerCircleStrokeWidth );
        mInnerCirclePaint.setStyle( Paint.Style.STROKE );

        Typeface typeface = ResourcesCompat.getFont( getContext(), R.font.roboto );
        mTextPaint.setTypeface( typeface );
        mTextPaint.setTextSize( textSize );
        mTextPaint.setColor( textColor );

        // Runs without animation, so the constructor neither flashes nor invalidates; the first
        // layout draws the initial state.
        updateProgressStates( false );
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );

        // Squares the view to its smaller measured side, so a 300 by 200 result becomes 200 by
        // 200.
        final int width = Math.min( getMeasuredWidth(), getMeasuredHeight() );

        // Set same width and height
        setMeasuredDimension( width, width );
    }

    @Override
    protected void onSizeChanged( int w, int h, int oldw, int oldh ) {
        super.onSizeChanged( w, h, oldw, oldh );

        mCenterX = w / 2f;
        mCenterY = h / 2f;
        mRadius = mCenterX;
        // The outer ring is inset by its stroke width.
        mOuterRadius = ( w - mOuterCircleStrokeWidth * 2 ) / 2f;

        // Half the inner stroke is subtracted because a stroke is centered on its path. For w =
        // 200 with strokes 2 and 8 and spacing 8: outer radius 98, inner radius 98 - 8 - 4 = 86,
        // rect from 14 to 186.
        final float innerRadius = mOuterRadius
                - mCircleSpacing
                - mInnerCircleStrokeWidth / 2f;

        mInnerCircleRect.set(
                mCenterX - innerRadius,
                mCenterY - innerRadius,
                mCenterX + innerRadius,
                mCenterY + innerRadius );

        // The text position depends on the center, so it is recomputed here.
        updateTextParameters();
    }

    @Override
    protected void onDraw( Canvas canvas ) {
        super.onDraw( canvas );

        // Draw background circle
        canvas.drawCircle( mCenterX, mCenterY, mRadius, mBackgroundPaint );
        // Draw static outer circle
        canvas.drawCircle( mCenterX, mCenterY, mOuterRadius, mOuterCirclePaint );
        // Draw progress arc
        canvas.drawArc( mInnerCircleRect, 270f, mProgressAngle, false, mInnerCirclePaint );
        // Draw countdown text
        canvas.drawText( mCountdownText, mTextX, mTextY, mTextPaint );
    }

    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        switch ( event.getActionMasked() ) {
        // Consuming the down event is what makes the move and up events arrive.
        case MotionEvent.ACTION_DOWN: {
            mDeltaX = getX() - event.getRawX();
            mDeltaY = getY() - event.getRawY();
            mLastTouchAction = MotionEvent.ACTION_DOWN;
        }
        break;

        case MotionEvent.ACTION_UP: {
            if ( mLastTouchAction == MotionEvent.ACTION_DOWN ) {
                // A release right after the down is treated as a tap.
                performClick();
            }
        }
        break;

        case MotionEvent.ACTION_MOVE: {
            float newX = event.getRawX() + mDeltaX;
            float newY = event.getRawY() + mDeltaY;

            if ( mEnableBound ) {
                // Clamps the new position to the bounds from enableBound. They are in the parent's
                // coordinates, like setX and setY.
                newX = newX < mBoundLeft ? mBoundLeft : ( newX > mBoundRight ? mBoundRight : newX );
                newY = newY < mBoundTop ? mBoundTop : ( newY > mBoundBottom ? mBoundBottom : newY );
            }

            setX( newX );
            setY( newY );
            mLastTouchAction = MotionEvent.ACTION_MOVE;
        }
        break;

        default: {
            // Other actions, such as cancel, are not consumed and leave the drag state unchanged.
            return false;
        }

        }

        return true;
    }

    @Override
    public boolean performClick() {
        // Delegates to View so a click listener runs, and always reports the click handled.
        super.performClick();

        return true;
    }

    /**
     * Branches on remaining seconds. With a total of 60 and threshold 10: progress 30 leaves 30, a
     * normal tick; 50 leaves exactly 10, the first warning; 55 leaves 5, a later warning; 60 or
     * more means finished.
     */
    private void updateProgressStates( boolean animated ) {
        int difference = mCountdown - mProgress;

        if ( difference <= 0 ) { // Finished
            // Clamps overshoot so the text shows 0 and the arc is full.
            mProgress = mCountdown;
            mOuterCirclePaint.setColor( mCircleColor );
            mInnerCirclePaint.setColor( mCircleColor );

            if ( animated ) {
                // ArgbEvaluator treats -1 as opaque white. Three reversing repeats give four 200
                // ms runs that end back on white, so the end listener restores the ring color.
                // When animated, onFinished is reported only after the flash.
                ValueAnimator valueAnimator = ValueAnimator.ofInt( -1, mCircleColor );
                valueAnimator.setDuration( 200 );
                valueAnimator.setEvaluator( new ArgbEvaluator() );
                valueAnimator.setRepeatMode( ValueAnimator.REVERSE );
                valueAnimator.setRepeatCount( 3 );
                valueAnimator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate( ValueAnimator animation ) {
                        mInnerCirclePaint.setColor( ( int ) animation.getAnimatedValue() );
                        invalidate();
                    }
                } );
                valueAnimator.addListener( new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd( Animator animation ) {
                        super.onAnimationEnd( animation );

                        if ( mCountdownEventListener != null ) {
                            mCountdownEventListener.onFinished( mProgress );
                        }

                        mInnerCirclePaint.setColor( mCircleColor );
                    }
                } );
                valueAnimator.start();
            } else {
                if ( mCountdownEventListener != null ) {
                    mCountdownEventListener.onFinished( mProgress );
                }
            }
        } else if ( difference == mWarningThreshold ) { // First warning
            // Overwritten by calcProgressAngle at the end of this method.
            mProgressAngle = 360f;

            if ( animated ) {
                // Two reversing repeats give three 200 ms runs, white to warning color, back, and
                // to warning color again, so the flash ends on the warning color.
                ValueAnimator valueAnimator = ValueAnimator.ofInt( -1, mWarningColor );
                valueAnimator.setDuration( 200 );
                valueAnimator.setEvaluator( new ArgbEvaluator() );
                valueAnimator.setRepeatMode( ValueAnimator.REVERSE );
                valueAnimator.setRepeatCount( 2 );
                valueAnimator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate( ValueAnimator animation ) {
                        mInnerCirclePaint.setColor( ( int ) animation.getAnimatedValue() );
                        invalidate();
                    }
                } );
                valueAnimator.start();
            }

            // On this tick, onWarning is reported whether or not the update is animated.
            if ( mCountdownEventListener != null ) {
                mCountdownEventListener.onWarning( difference );
            }

            // During the flash, the update listener overrides the inner color on every frame.
            mOuterCirclePaint.setColor( mWarningColor );
            mInnerCirclePaint.setColor( mWarningColor );
        } else if ( difference < mWarningThreshold ) { // Warning
            mOuterCirclePaint.setColor( mWarningColor );
            mInnerCirclePaint.setColor( mWarningColor );

            if ( mCountdownEventListener != null ) {
                mCountdownEventListener.onWarning( difference );
            }
        } else { // Countdown
            mOuterCirclePaint.setColor( mCircleColor );
            mInnerCirclePaint.setColor( mCircleColor );

            if ( mCountdownEventListener != null ) {
                mCountdownEventListener.onCountdown( mProgress );
            }
        }

        // Runs for every branch, after the colors and callbacks are set.
        mProgressAngle = calcProgressAngle( mProgress, mCountdown );
        mCountdownText = formatCountdown( mCountdown - mProgress );

        updateTextParameters();

        if ( animated ) {
            // Trigger onDraw method to animate progress updates
            invalidate();
        }
    }

    /**
     * 3725 gives "1:02:05", 125 gives "02:05", 45 gives "45". Digits follow the default locale.
     */
    private String formatCountdown( int seconds ) {
        int hours = seconds / 3600;
        int minutes = ( seconds % 3600 ) / 60;

        seconds %= 60;

        if ( hours > 0 ) {
            return String.format( Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds );
        }

        if ( minutes > 0 ) {
            return String.format( Locale.getDefault(), "%02d:%02d", minutes, seconds );
        }

        return String.format( Locale.getDefault(), "%d", seconds );
    }

    /**
     * Above the threshold the arc scales to the total, so 30 of 60 remaining gives 180. Within the
     * threshold it scales to the threshold, so the arc refills to 360 and shrinks again: 5 of 10
     * gives 180. A zero threshold never divides, because remaining seconds of zero or less return
     * first.
     */
    private float calcProgressAngle( int progress, int countdown ) {
        int difference = countdown - progress;

        if ( countdown == 0 ) {
            return 0;
        }

        if ( difference <= 0 ) {
            return 360f;
        }

        if ( difference <= mWarningThreshold ) {
            return difference * 360f / mWarningThreshold;
        }

        return difference * 360f / countdown;
    }

    private void updateTextParameters() {
        Rect textBounds = new Rect();

        // Text bounds give the drawn height; measureText gives the advance width used for
        // horizontal centering.
        mTextPaint.getTextBounds( mCountdownText, 0, mCountdownText.length(), textBounds );

        float textLength = mTextPaint.measureText( mCountdownText );

        mTextX = mCenterX - textLength / 2f;
        // Puts the baseline half the glyph height below center, so the text sits roughly centered
        // vertically.
        mTextY = mCenterY + textBounds.height() / 2f;
    }

    public void setOnCountdownEventListener( OnCountdownEventListener listener ) {
        // Passing null stops all callbacks.
        mCountdownEventListener = listener;
    }

    /**
     * Restarts from zero elapsed; a total of 0 goes straight to the finished branch.
     */
    public void setCountdown( int countdown ) {
        mCountdown = countdown;
        mProgress = 0;

        updateProgressStates( true );
    }

    /**
     * Takes remaining seconds, not elapsed: with a total of 60, passing 45 sets progress to 15.
     */
    public void updateCountdown( int countdown ) {
        mProgress = mCountdown - countdown;

        updateProgressStates( true );
    }

    /**
     * Uses the current width and height, so call it after layout. For a 1080 px wide parent, a 200
     * px view and a 16 px right margin, the right bound is 864.
     */
    public void enableBound( int parentWidth, int parentHeight ) {
        mEnableBound = true;
        mBoundLeft = mBoundMarginLeft;
        mBoundRight = parentWidth - mBoundMarginRight - getWidth();
        mBoundTop = mBoundMarginTop;
        mBoundBottom = parentHeight - mBoundMarginBottom - getHeight();
    }

}
