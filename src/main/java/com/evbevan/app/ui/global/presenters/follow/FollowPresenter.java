/*
 * Toggles the follow state of a user, an ask or a collection, and reports the new state or the
 * failure to the listener. toggleFollow checks for a host activity and routes through the login
 * check. It then picks the matching data request and locks the given views against taps while the
 * request runs. Results arrive on the main thread and are passed on with the same views so the
 * listener can update them.
 */
package com.evbevan.app.ui.global.presenters.follow;

import android.view.View;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.AskDetail;
import com.evbevan.app.data.model.CollectionDetail;
import com.evbevan.app.data.model.FollowResult;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.LoginHelper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class FollowPresenter {

    private final DataManager mDataManager;
    private final OnFollowPresenterEventListener mEventListener;

    public FollowPresenter(DataManager dataManager, OnFollowPresenterEventListener eventListener) {
        mDataManager = dataManager;
        mEventListener = eventListener;
    }

    public void toggleFollow(Object followable, View... views) {
        // The login check takes the activity and every result goes to the listener, so without
        // both the call does nothing.
        if (mEventListener == null || mEventListener.onGetEventActivity() == null)
            return;
        LoginHelper.checkLogin(mEventListener.onGetEventActivity(), () -> {
            getFollowResult(followable)
                    .doOnSubscribe(disposable -> {
                        // Views are made unclickable for the request's lifetime and restored in
                        // doFinally after success or error, so repeated taps cannot start a second
                        // toggle meanwhile. An empty views array just skips this.
                        for (View view : views) {
                            view.setClickable(false);
                        }
                    })
                    .doFinally(() -> {
                        for (View view : views) {
                            view.setClickable(true);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<FollowResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(FollowResult followResult) {
                            mEventListener.showOnFollowSuccess(followResult, views);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mEventListener.showOnFollowFailed(e);
                        }
                    });
        });
    }

    private Single<FollowResult> getFollowResult(Object followable) {
        Single<FollowResult> result;
        if (followable instanceof User) {
            result = mDataManager.toggleFollowUser(((User) followable).getId());
        } else if (followable instanceof AskDetail) {
            result = mDataManager.toggleFollowAsk(((AskDetail) followable).getId());
        } else if (followable instanceof CollectionDetail) {
            result = mDataManager.toggleFollowCollection(((CollectionDetail) followable).getId());
        } else {
            // Any other object, null included, yields a failed Single with a localized message. It
            // reaches showOnFollowFailed and, by default, falls to the generic handler, which
            // shows that text.
            result = Single.error(new Throwable(ApplicationHelper.getResources().getString(R.string.follow_message_invalid_followable)));
        }
        return result;
    }
}
