/*
 * LiveData that reports whether the soft keyboard is shown by watching layout passes of the
 * activity's content view. A global layout listener compares the root view height with the bottom
 * of the visible window frame and emits OPEN or CLOSED. The listener stays attached only while the
 * LiveData has observers, and this is checked again after each observer change.
 */
package com.evbevan.app.common.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class SoftInputTriggerBehaviour extends LiveData<SoftInputTriggerBehaviour.Status> {

    public enum Status {
        OPEN, CLOSED
    }

    private final View mContentView;
    private final ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    public SoftInputTriggerBehaviour(FragmentActivity activity, int minSoftInputHeight) {

        mContentView = activity.findViewById(android.R.id.content);

        mGlobalLayoutListener = () -> {

            Rect r = new Rect();
            mContentView.getWindowVisibleDisplayFrame(r);
            int screenHeight = mContentView.getRootView().getHeight();

            // Height covered below the visible frame; above the threshold it's taken as the keyboard.
            int keypadHeight = screenHeight - r.bottom;

            // For example, a 2000 px root with the frame ending at 1200 gives 800, and with a
            // threshold of 200 that is OPEN.
            setStatus((keypadHeight > minSoftInputHeight) ? Status.OPEN : Status.CLOSED);
        };
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Status> observer) {
        super.observe(owner, observer);
        observersUpdated();
    }

    @Override
    public void observeForever(Observer<? super Status> observer) {
        super.observeForever(observer);
        observersUpdated();
    }

    @Override
    public void removeObserver(Observer<? super Status> observer) {
        super.removeObserver(observer);
        observersUpdated();
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        observersUpdated();
    }

    private void setStatus(Status status) {
        // Equal statuses are skipped, so observers hear only transitions, not every layout pass.
        if (status != getValue()) {
            setValue(status);
        }
    }

    private void observersUpdated() {
        if (hasObservers()) {
            // Removing before adding keeps the listener registered once even when several
            // observers join.
            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            mContentView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        } else {
            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
    }
}
