/*
 * Feeds the view-history list by requesting pages of histories filtered by an item type, and
 * deletes single entries. load always fetches page 1. loadMore asks for the page after the
 * inherited mCurrentPage and hands the request to the base list helpers. deleteItem brackets the
 * request with the view's loading indicator and reports back on the main thread through the
 * fragment's delete callbacks.
 */
package com.evbevan.app.ui.pages.account.viewhistory.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ViewHistoryPresenter
        extends LoadPresenterList<ListDataConverter>
        implements ViewHistoryContract.Presenter {

    /**
     * Page size is fixed at 10 for both the first load and every later page.
     */
    private static final int PER_PAGE = 10;

    /**
     * The default is 0 until setItemType is called, and it should be set before load so that the
     * first page uses the intended filter.
     */
    private int mItemType;

    public ViewHistoryPresenter(DataManager dataManager,
                                LoadFragmentList loadView,
                                Class<ListDataConverter> clazz) {
        super(dataManager, loadView, clazz);
    }

    @Override
    public void load() {
        // Page numbering starts at 1, and the second argument is left null for this screen.
        loadListData(
                mDataManager.getViewHistories(1, PER_PAGE, mItemType),
                null
        );
    }

    @Override
    public void loadMore() {
        // For example, if mCurrentPage is 2, this requests page 3 with 10 entries and the same
        // type filter.
        loadMoreListData(
                mDataManager.getViewHistories(mCurrentPage + 1, PER_PAGE, mItemType),
                null
        );
    }

    @Override
    public void setItemType(int type) {
        mItemType = type;
    }

    @Override
    public void deleteItem(final int position, BaseItem item) {
        // The loading indicator is shown on subscribe, and doFinally hides it after either success
        // or error. observeOn moves only the result callbacks to the main thread.
        mDataManager.deleteViewHistory(item)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    // The Disposable is not kept, so the request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // The Boolean is not inspected; any emitted value makes the view remove the
                    // row at the given position.
                    @Override
                    public void onSuccess(Boolean success) {
                        ((ViewHistoryFragment) mView).showOnDeleteViewHistorySuccess(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((ViewHistoryFragment) mView).showOnDeleteViewHistoryFailed(e);
                    }
                });
    }

}
