/*
 * Fetches the page detail for the account-deletion agreement and passes it to the view on the main
 * thread. Each load starts a new request and adds its Disposable to one collection, so dispose()
 * cancels them all at once. The view passed in must also implement OnApiRequestEventListener,
 * because the loading-indicator calls cast it to that type.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.PageDetail;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DeleteAccountAgreementsPresenter implements DeleteAccountAgreementsContract.Presenter {

    private final DataManager mDataManager;
    private final DeleteAccountAgreementsContract.View mView;
    /**
     * Once a CompositeDisposable is disposed, it disposes anything added later right away, so
     * calling load() after dispose() cancels its request immediately.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public DeleteAccountAgreementsPresenter(DataManager dataManager, DeleteAccountAgreementsContract.View view) {
        mDataManager = dataManager;
        mView = view;
    }

    @Override
    public void load() {
        // The loading indicator is shown on subscribe and hidden in doFinally, so it clears after
        // both success and error. dispose() cancels the request.
        mDataManager.getPageDetail("account-delete-agreements")
                .doOnSubscribe(disposable -> ((OnApiRequestEventListener) mView).showApiRequestLoading())
                .doFinally(((OnApiRequestEventListener) mView)::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PageDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(PageDetail result) {
                        // The result may be null; the view checks for that before using it.
                        mView.showOnLoadSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOnLoadFailed(e);
                    }
                });
    }

    @Override
    public void dispose() {
        mDisposables.dispose();
    }
}
