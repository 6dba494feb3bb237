/*
 * Drives list loading, creation and deletion through DataManager. load requests page 1 and
 * loadMore requests mCurrentPage + 1, both filtered by mQueryParameter, which setQueryParameter
 * supplies. create and delete show the loading indicator on subscribe, hide it when the request
 * ends, deliver on the main thread, and cast mView to CollectionListManageFragment to report
 * results, so this presenter works only with that view.
 */
package com.evbevan.app.ui.pages.collection.list.manage.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Presenter class for collection management list screen.
 */
public class CollectionListManagePresenter extends LoadPresenterList<ListDataConverter>
        implements CollectionListManageContract.Presenter {

    // Instance of collection list item query parameter object
    private CollectionItemQueryParameter mQueryParameter;

    public CollectionListManagePresenter(DataManager dataManager,
                                         LoadFragmentList loadFragmentList,
                                         Class<ListDataConverter> listDataConverterCls) {
        super(dataManager, loadFragmentList, listDataConverterCls);
    }

    @Override
    public void load() {
        // Loading page 1 restarts the list from the beginning.
        loadListData(BaseItemHelper.loadCollectionList(mDataManager, mQueryParameter, 1), null);
    }

    @Override
    public void loadMore() {
        // The next page follows the last loaded one: with mCurrentPage at 2, page 3 is requested.
        loadMoreListData(BaseItemHelper.loadCollectionList(mDataManager, mQueryParameter,
                mCurrentPage + 1), null);
    }

    @Override
    public void setQueryParameter(CollectionItemQueryParameter queryParameter) {
        mQueryParameter = queryParameter;
    }

    @Override
    public void create(String title, Integer isPrivate) {
        // doFinally hides the loading indicator on both success and error, so it never stays shown
        // after the request ends.
        mDataManager.createCollection(title, isPrivate)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Collection>() {
                    // The Disposable is not kept, so the presenter never cancels a running
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Do nothing
                    }

                    // The new collection goes to the view, which prepends it.
                    @Override
                    public void onSuccess(Collection collection) {
                        ((CollectionListManageFragment) mView).showOnCreateSuccess(collection);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((CollectionListManageFragment) mView).showOnCreateFailed(e);
                    }
                });
    }

    @Override
    public void delete(Collection collection) {
        // The request uses only the collection's id, but the whole object is kept so the callbacks
        // can report which one was affected.
        mDataManager.deleteCollection(collection.getId())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Do nothing
                    }

                    // Any success removes the item; the returned Boolean value is not checked.
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ((CollectionListManageFragment) mView).showOnDeleteSuccess(collection);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((CollectionListManageFragment) mView).showOnDeleteFailed(collection, e);
                    }
                });
    }
}
