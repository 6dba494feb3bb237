/*
 * Fetches drafts page by page and deletes single drafts for the draft list. Paging and list
 * binding are delegated to LoadPresenterList's loadListData and loadMoreListData. Deletion
 * subscribes directly and calls the fragment's showOnDeleteDraft callbacks on the main thread.
 * Article and question edits only show a hint.
 */
package com.evbevan.app.ui.pages.draft.list.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Draft;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.helpers.UiHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Draft list presenter
 */
public class DraftListPresenter extends LoadPresenterList<ListDataConverter>
        implements DraftListContract.Presenter {

    public DraftListPresenter(DataManager dataManager,
                              LoadFragmentList view,
                              Class<ListDataConverter> dataConverterClass) {
        super(dataManager, view, dataConverterClass);
    }

    /**
     * Load data
     */
    @Override
    public void load() {
        // Always requests page 1, so every load restarts the list from the first page.
        loadListData(mDataManager.getDrafts(null, 1), null);
    }

    /**
     * Load more data
     */
    @Override
    public void loadMore() {
        // Requests the page after the inherited mCurrentPage; for example, it asks for page 3 when
        // mCurrentPage is 2.
        loadMoreListData(mDataManager.getDrafts(null, mCurrentPage + 1), null);
    }

    /**
     * Delete a draft
     *
     * @param draft Draft
     */
    @Override
    public void delete(Draft draft) {
        // The loading indicator shows on subscription and hides once the request ends, whether it
        // succeeds, fails or is disposed. Results are observed on the main thread so the fragment
        // can touch its views. mView must be a DraftListFragment because both callbacks cast it.
        mDataManager.deleteDraft(draft.getId())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Do nothing here
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        ((DraftListFragment) mView).showOnDeleteDraftSuccess(draft, result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((DraftListFragment) mView).showOnDeleteDraftFailed(draft, e);
                    }
                });
    }

    @Override
    public void editDraftArticle(Draft draftArticle) {
        // Shows UiHelper's edit hint and opens no editor. The question variant below behaves the
        // same way.
        UiHelper.showEditOnPcHint(mView.requireContext());
    }

    @Override
    public void editDraftQuestion(Draft draftQuestion) {
        UiHelper.showEditOnPcHint(mView.requireContext());
    }

}
