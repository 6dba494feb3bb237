/*
 * Sends the phone-number update request and reports the result to the fragment. submit subscribes
 * to the DataManager single. It shows the loading state on subscribe and hides it once the single
 * ends, whether it succeeds or fails. The result or error is then passed to the fragment's show
 * methods on the Android main thread.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate;

import com.evbevan.app.data.DataManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SettingPhoneValidatePresenter implements SettingPhoneValidateContract.Presenter {

    private final DataManager mDataManager;
    /**
     * Every outcome of submit goes back through this fragment.
     */
    private final SettingPhoneValidateFragment mView;

    public SettingPhoneValidatePresenter(DataManager dataManager, SettingPhoneValidateFragment view) {
        mDataManager = dataManager;
        mView = view;
    }

    @Override
    public void submit(String currentPhone, String targetPhone, String verificationCode) {
        // The loading hooks come before observeOn, so they run on the upstream side of the chain,
        // and only onSuccess and onError are moved to the main thread.
        mDataManager.updatePhone(currentPhone, targetPhone, verificationCode)
            .doOnSubscribe(d -> mView.showApiRequestLoading())
            .doFinally(mView::hideApiRequestLoading)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Boolean data) {
                    mView.showOnUpdatePhoneNumberSuccess(data);
                }

                @Override
                public void onError(Throwable e) {
                    mView.showOnUpdatePhoneNumberFailed(e);
                }
            });
    }
}
