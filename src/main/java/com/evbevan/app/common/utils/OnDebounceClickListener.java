/*
 * Click listener that forwards to onDebounceClick only when more than 600 ms have passed since the
 * previous click.
 */
package com.evbevan.app.common.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class OnDebounceClickListener implements View.OnClickListener {
    private static final long THRESHOLD_MILLIS = 600L;

    private long lastClickMillis;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickMillis > THRESHOLD_MILLIS) {
            onDebounceClick(v);
        }
        // This is updated even for ignored clicks, so steady rapid tapping stays suppressed.
        lastClickMillis = now;
    }

    public abstract void onDebounceClick(View view);
}
