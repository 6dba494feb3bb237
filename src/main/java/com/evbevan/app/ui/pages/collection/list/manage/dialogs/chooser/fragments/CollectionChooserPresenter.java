/*
 * Loads the chooser's pages and creates collections through DataManager on behalf of the chooser
 * fragment. load requests page 1 and loadMore requests the page after mCurrentPage, both for the
 * collectable id in the query parameter. The converter class is handed to the base list presenter
 * for turning each result into items.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CollectionChooserPresenter extends LoadPresenterList<CollectionChooserDataConverter> implements CollectionChooserContract.Presenter {

    /**
     * Must be set through setQueryParameter before load or loadMore, because both read it without
     * a null check.
     */
    private CollectionItemQueryParameter mQueryParameter;

    public CollectionChooserPresenter(DataManager dataManager, LoadFragmentList view, Class<CollectionChooserDataConverter> converterClass) {
        super(dataManager, view, converterClass);
    }

    @Override
    public void load() {
        loadListData(mDataManager.getQuestionCollections(
                mQueryParameter.getCollectableId(),
                1
        ), null);
    }

    @Override
    public void loadMore() {
        loadMoreListData(mDataManager.getQuestionCollections(
                mQueryParameter.getCollectableId(),
                mCurrentPage + 1
        ), null);
    }

    @Override
    public void setQueryParameter(CollectionItemQueryParameter queryParameter) {
        mQueryParameter = queryParameter;
    }

    @Override
    public void create(String title, Integer privateVal) {
        // The loading indicator is shown on subscribe and hidden in doFinally, so it goes away on
        // both success and error; the outcome is then delivered on the main thread.
        mDataManager.createCollection(title, privateVal)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Collection>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(Collection collection) {
                        ((CollectionChooserFragment) mView).showOnCreateSuccess(collection);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ((CollectionChooserFragment) mView).showOnCreateFailed(throwable);
                    }
                });
    }
}
