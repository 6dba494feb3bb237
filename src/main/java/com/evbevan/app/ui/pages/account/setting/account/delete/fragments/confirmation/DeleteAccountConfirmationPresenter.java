/*
 * Deletes the account through DataManager and, on success, clears the local session before telling
 * the view. Loading is shown when the request is subscribed and hidden when it ends, whether it
 * succeeded or failed. The result callbacks run on the Android main thread. The view is cast to
 * OnApiRequestEventListener for the loading calls, so any view passed in must implement that
 * interface too.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DeleteAccountConfirmationPresenter implements DeleteAccountConfirmationContract.Presenter {

    private final DataManager mDataManager;

    private final DeleteAccountConfirmationContract.View mView;

    public DeleteAccountConfirmationPresenter(
            DataManager dataManager,
            DeleteAccountConfirmationContract.View view
    ) {
        // Initialize objects
        mDataManager = dataManager;
        mView = view;
    }

    @Override
    public void deleteAccount() {
        mDataManager.deleteAccount()
                .doOnSubscribe(disposable -> ((OnApiRequestEventListener) mView).showApiRequestLoading())
                .doFinally(() -> ((OnApiRequestEventListener) mView).hideApiRequestLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // The emitted Boolean is not inspected, so any success value, true or false,
                    // runs the logout steps below. Local data is cleared and the outdated flag
                    // reset before LOGIN_STATE_CHANGED is sent, so receivers of the event see the
                    // logged-out state. The view is notified last.
                    @Override
                    public void onSuccess(Boolean success) {
                        // Clean local cache
                        mDataManager.localLogout();
                        // Reset outdated flag
                        mDataManager.setLoginInfoOutdated(false);
                        // Notify login state change
                        EventHelper.send(Event.LOGIN_STATE_CHANGED);
                        // Notify
                        mView.showOnDeleteAccountSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // No local state is touched on failure; the session stays as it was.
                        mView.showOnDeleteAccountFailed(throwable);
                    }
                });
    }
}
