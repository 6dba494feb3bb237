/*
 * Default follow-button update: after a toggle, each passed Chip or CheckedTextView gets its
 * checked state and label from the result. Other view types in the array are left untouched, and
 * failures use the shared API error handling.
 */
package com.evbevan.app.ui.global.presenters.follow;

import android.view.View;
import android.widget.CheckedTextView;

import com.google.android.material.chip.Chip;
import com.evbevan.app.R;
import com.evbevan.app.data.model.FollowResult;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

public interface OnFollowPresenterEventListener extends OnApiRequestEventListener {

    default void showOnFollowSuccess(FollowResult followResult, View... views) {
        boolean following = followResult.getFollowing();
        for (View view : views) {
            String followText;
            if (following) {
                followText = onGetTextFollowing(view);
            } else {
                followText = onGetTextFollow(view);
            }
            if (view instanceof Chip) {
                Chip chip = (Chip) view;
                // A Chip ignores setChecked unless it is checkable. It is made checkable only long
                // enough to set the state, then locked again so a user tap cannot flip it locally.
                chip.setCheckable(true);
                chip.setChecked(following);
                chip.setText(followText);
                chip.setCheckable(false);
            } else if (view instanceof CheckedTextView) {
                CheckedTextView textView = (CheckedTextView) view;
                textView.setChecked(following);
                textView.setText(followText);
            }
        }
    }

    default void showOnFollowFailed(Throwable throwable) {
        showOnApiRequestFailed(throwable);
    }

    /**
     * The label hooks take the view so an implementer can choose wording per view.
     */
    default String onGetTextFollow(View view) {
        return view.getResources().getString(R.string.follow);
    }

    default String onGetTextFollowing(View view) {
        return view.getResources().getString(R.string.following);
    }

}
