/*
 * List fragment with swipe-to-refresh turned on, which shows the content state rather than a blank
 * screen before its first load.
 */
package com.evbevan.app.ui.global.components.fragments.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoadFragmentListRefreshable extends LoadFragmentList {

    @Override
    protected State onGetFragmentInitializeState() {
        return State.ContentLoaded;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableSwipeRefresh();
        // Sets mSwiping before refreshing so showLoadLoadingIndicator keeps the current list
        // visible during the reload.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwiping = true;
            onRefresh();
        });
    }
}
