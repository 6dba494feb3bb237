/*
 * Loads categories of the type given to setQueryParameter and hands the resulting chooser items to
 * the fragment on the main thread. The loading indicator is shown on subscribe, and errors go to
 * showOnLoadFailed. The view is cast to CategoryChooserFragment, so the presenter must be built
 * with that fragment.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CategoryChooserPresenter extends LoadPresenter implements CategoryChooserContract.Presenter {

    private String mCategoryType;

    public CategoryChooserPresenter(DataManager dataManager, CategoryChooserFragment view) {
        super(dataManager, view);
    }

    @Override
    public void load() {
        // The category type is passed as it stands, which is null if setQueryParameter was never
        // called. The conversion in map runs before observeOn, so it does not run on the main
        // thread.
        mDataManager.getCategories(mCategoryType)
                .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .map(categories -> new CategoryChooserDataConverter(categories, ((CategoryChooserFragment) mView).getGroupOptions(), ((CategoryChooserFragment) mView)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CategoryChooserDataConverter>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CategoryChooserDataConverter converter) {
                        ((CategoryChooserFragment) mView).showOnLoadSuccess(converter.getItems());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOnLoadFailed(e);
                    }
                });
    }

    @Override
    public void setQueryParameter(String queryParameter) {
        // The new type applies to the next load call; it does not trigger a reload.
        mCategoryType = queryParameter;
    }

}
