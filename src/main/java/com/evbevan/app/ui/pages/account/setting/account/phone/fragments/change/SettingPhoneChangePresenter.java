/*
 * Backs the phone-change screen. load reads the logged-in user from DataManager synchronously.
 * submit sends the number change as a Single and routes its outcome to the fragment's success or
 * failure callback on the Android main thread, with a loading indicator shown for the life of the
 * request.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change;

import com.evbevan.app.data.DataManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SettingPhoneChangePresenter implements SettingPhoneChangeContract.Presenter {

    private final DataManager mDataManager;
    private final SettingPhoneChangeFragment mView;

    public SettingPhoneChangePresenter(DataManager dataManager, SettingPhoneChangeFragment view) {
        mDataManager = dataManager;
        mView = view;
    }

    @Override
    public void load() {
        // The user may be null; the view stores it either way.
        mView.showOnLoadSuccess(mDataManager.getLoginUser());
    }

    @Override
    public void submit(String currentPhone, String targetPhone) {
        // The third updatePhone argument is passed as null. doOnSubscribe and doFinally sit above
        // observeOn, so observeOn does not move the loading show and hide to the main thread; only
        // the observer callbacks are moved.
        mDataManager.updatePhone(currentPhone, targetPhone, null)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull Boolean result) {
                        // The numbers captured from submit are passed back, so the view can
                        // forward them to the validate stage without keeping its own copy.
                        mView.showOnChangePhoneNumberSuccess(result, currentPhone, targetPhone);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Any error from the request, including a rejected change, goes to the
                        // view's failure path.
                        mView.showOnChangePhoneNumberFailed(e);
                    }
                });
    }
}
