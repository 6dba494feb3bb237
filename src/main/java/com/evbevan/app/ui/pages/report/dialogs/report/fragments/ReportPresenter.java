/*
 * Fetches report reasons from the DataManager as an RxJava Single, shows the loading indicator on
 * subscribe, and delivers the result or error on the Android main thread. Each subscription is
 * added to one CompositeDisposable, so dispose cancels every pending load at once. Results go to
 * ReportFragment.showOnLoadSuccess, and failures go to the view's showOnLoadFailed.
 */
package com.evbevan.app.ui.pages.report.dialogs.report.fragments;

import androidx.annotation.NonNull;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.ReportReason;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReportPresenter extends LoadPresenter implements ReportContract.Presenter {

    /**
     * Once disposed, a CompositeDisposable disposes anything added later right away, so a load
     * started after dispose never delivers a result.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public ReportPresenter(@NonNull DataManager dataManager,
                              @NonNull LoadFragment view) {
        super(dataManager, view);
    }

    @Override
    public void load() {
        // With no subscribeOn, doOnSubscribe runs on the thread that calls load, so the loading
        // indicator is shown from that thread; only the result handling is moved to the main
        // thread.
        mDataManager.getReportReasons()
                .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ReportReason>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    // The cast requires the view given to the constructor to be a ReportFragment.
                    @Override
                    public void onSuccess(List<ReportReason> reportReasons) {
                        ((ReportFragment) mView).showOnLoadSuccess(reportReasons);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOnLoadFailed(e);
                    }
                });
    }

    /**
     * Drops pending loads, so that a closed dialog gets no late result.
     */
    @Override
    public void dispose() {
        mDisposables.dispose();
    }
}
