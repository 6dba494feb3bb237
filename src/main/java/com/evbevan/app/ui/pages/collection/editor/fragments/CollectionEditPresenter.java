/*
 * Loads one collection for editing and sends single-field changes for it through the DataManager,
 * passing each result back to the edit fragment. setParameter stores the id that load and every
 * update send, so it must be called first; until then the id is null. Each update method fills
 * only its own slot of updateCollection and passes null in the other four. Results arrive on the
 * Android main thread. Update calls show a request-loading indicator on subscribe and hide it in
 * doFinally, so it is hidden after success and after failure alike.
 */
package com.evbevan.app.ui.pages.collection.editor.fragments;

import android.net.Uri;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;
import com.evbevan.app.ui.global.helpers.UiHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CollectionEditPresenter extends LoadPresenter implements CollectionEditContract.Presenter {

    /**
     * Collection id used by every request. Only setParameter assigns it.
     */
    private Long mCollectionId;

    public CollectionEditPresenter(DataManager dataManager, CollectionEditFragment view) {
        super(dataManager, view);
    }

    @Override
    public void load() {
        // The load indicator is shown when subscribe is called. observeOn moves onSuccess and
        // onError to the main thread, so the fragment callbacks can touch views. No hide call is
        // made here; the result callbacks receive the outcome.
        mDataManager
                .getCollectionEdit(mCollectionId)
                .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Collection>() {
                    // The Disposable is not kept, so nothing here cancels the request once it has
                    // started.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    // The cast reaches a callback specific to the edit fragment. The constructor
                    // accepts only a CollectionEditFragment as the view.
                    @Override
                    public void onSuccess(Collection collection) {
                        ((CollectionEditFragment) mView).showOnLoadSuccess(collection);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showOnLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void setParameter(Long collectionId) {
        mCollectionId = collectionId;
    }

    @Override
    public void uploadCoverImage(Uri fileUri) {
        // The image part is built from the URI with the form name "cover" while the chain is
        // assembled, before subscribing, on the calling thread. requireActivity throws
        // IllegalStateException if the fragment is not attached, and in that case no request is
        // made. Only the last argument of updateCollection is filled.
        mDataManager
                .updateCollection(
                        mCollectionId,
                        null,
                        null,
                        null,
                        null,
                        UiHelper.prepareImagePart(mView.requireActivity(), fileUri, "cover")
                )
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Collection>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(Collection collection) {
                        ((CollectionEditFragment) mView).showOnUploadCoverImageSuccess(collection);
                    }

                    // Every update method sends its failures to the same showOnUpdateFailed
                    // handler.
                    @Override
                    public void onError(Throwable throwable) {
                        ((CollectionEditFragment) mView).showOnUpdateFailed(throwable);
                    }
                });
    }

    @Override
    public void updateTitle(String title) {
        // Only the second slot, the title, is set. For example, updateTitle("Trips") sends (id,
        // "Trips", null, null, null, null).
        mDataManager
                .updateCollection(
                        mCollectionId,
                        title,
                        null,
                        null,
                        null,
                        null
                )
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Collection>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    // The server's returned Collection is passed on, not the title that was sent.
                    @Override
                    public void onSuccess(Collection collection) {
                        ((CollectionEditFragment) mView).showOnUpdateTitleSuccess(collection);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ((CollectionEditFragment) mView).showOnUpdateFailed(throwable);
                    }
                });
    }

    @Override
    public void updateDescription(String description) {
        // Only the third slot, the description, is set.
        mDataManager
                .updateCollection(
                        mCollectionId,
                        null,
                        description,
                        null,
                        null,
                        null
                )
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Collection>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(Collection collection) {
                        ((CollectionEditFragment) mView).showOnUpdateDescriptionSuccess(collection);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ((CollectionEditFragment) mView).showOnUpdateFailed(throwable);
                    }
                });
    }

    @Override
    public void updateCategory(Long categoryId) {
        // Only the fourth slot, the category id, is set. A null categoryId gives the same
        // arguments as an update that changes nothing.
        mDataManager
                .updateCollection(
                        mCollectionId,
                        null,
                        null,
                        categoryId,
                        null,
                        null
                )
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Collection>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(Collection collection) {
                        ((CollectionEditFragment) mView).showOnUpdateCategorySuccess(collection);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ((CollectionEditFragment) mView).showOnUpdateFailed(throwable);
                    }
                });
    }

    @Override
    public void updatePrivate(Boolean privateStatus) {
        // The Boolean is sent as an int in the fifth slot: true becomes 1 and false becomes 0. A
        // null Boolean is unboxed by the ternary and throws NullPointerException before any
        // request is built.
        mDataManager
                .updateCollection(
                        mCollectionId,
                        null,
                        null,
                        null,
                        (privateStatus ? 1 : 0),
                        null
                )
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Collection>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    // Like the other updates, success passes the returned Collection to a handler
                    // for this field.
                    @Override
                    public void onSuccess(Collection collection) {
                        ((CollectionEditFragment) mView).showOnUpdatePrivateSuccess(collection);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ((CollectionEditFragment) mView).showOnUpdateFailed(throwable);
                    }
                });
    }

}
