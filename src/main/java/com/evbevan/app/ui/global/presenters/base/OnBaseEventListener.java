/*
 * A Fragment or Activity implementer gets its host activity with no extra code. Any other
 * implementer gets null unless it overrides the hook, and the follow-presenter hook is likewise
 * null by default.
 */
package com.evbevan.app.ui.global.presenters.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;

public interface OnBaseEventListener {

    default Activity onGetEventActivity() {
        if (this instanceof Fragment)
            return ((Fragment) this).requireActivity();
        if (this instanceof Activity)
            return ((Activity) this);
        return null;
    }

    default FollowPresenter onGetFollowPresenter() {
        return null;
    }

}
