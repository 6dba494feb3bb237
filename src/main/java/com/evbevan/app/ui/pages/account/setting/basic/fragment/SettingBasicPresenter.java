/*
 * Feeds the basic settings fragment and runs the cache clear. load reads the stored login info and
 * dark-mode setting from the DataManager at once and passes them to the view. clearCache deletes
 * the cache on an IO thread and reports back on the main thread.
 */
package com.evbevan.app.ui.pages.account.setting.basic.fragment;

import androidx.appcompat.app.AppCompatDelegate;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;
import com.evbevan.app.ui.global.items.setting.SettingItemAdapter;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingBasicPresenter extends LoadPresenter implements SettingBasicContract.Presenter {

    public SettingBasicPresenter(DataManager dataManager, SettingBasicFragment view) {
        super(dataManager, view);
    }

    /**
     * The switch is on only when the stored mode equals MODE_NIGHT_FOLLOW_SYSTEM; an explicit
     * light or dark choice shows it off.
     */
    @Override
    public void load() {
        ((SettingBasicFragment) mView).showOnLoadSuccess(mDataManager.getLoginInfo(), mDataManager.getDarkMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Override
    public void clearCache(SettingItemAdapter adapter, int index) {
        // The loading indicator shows on subscribe and hides in doFinally, so it goes away after
        // success and after error alike; only success refreshes the cache row's note.
        Completable.fromAction(ApplicationHelper::clearCache)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        ((SettingBasicFragment) mView).showOnClearCacheSuccess(adapter, index);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
