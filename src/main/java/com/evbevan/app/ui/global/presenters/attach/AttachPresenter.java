/*
 * Uploads an image picked by URI as an attachment of a given type, and deletes an uploaded
 * attachment by its id. Each outcome goes to the listener given at construction. The upload also
 * wraps the request in the listener's loading hooks. Success and failure callbacks of both
 * requests are delivered on the Android main thread.
 */
package com.evbevan.app.ui.global.presenters.attach;

import android.app.Activity;
import android.net.Uri;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.ImageAttach;
import com.evbevan.app.ui.global.helpers.UiHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AttachPresenter {

    private final DataManager mDataManager;
    private final OnAttachPresenterEventListener mEventListener;

    public AttachPresenter(DataManager dataManager, OnAttachPresenterEventListener eventListener) {
        mDataManager = dataManager;
        mEventListener = eventListener;
    }

    /**
     * The URI is turned into a multipart part named "image" before the request is built. Loading
     * is shown when the request is subscribed and hidden in doFinally, which fires after either
     * success or error, so both paths close it.
     */
    public void uploadAttachImage(Activity activity, Uri uri, final String attachType) {
        mDataManager.uploadAttachImage(UiHelper.prepareImagePart(activity, uri, "image"), attachType)
                .doOnSubscribe(disposable -> mEventListener.showApiRequestLoading())
                .doFinally(mEventListener::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ImageAttach>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ImageAttach imageAttach) {
                        mEventListener.showOnUploadAttachImageSuccess(imageAttach);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mEventListener.showOnUploadAttachImageFailed(e);
                    }
                });
    }

    /**
     * An attachment whose id is null is skipped with no callback at all, so the listener hears
     * neither success nor failure.
     */
    public void deleteAttachImage(final ImageAttach imageAttach) {
        if (imageAttach.getAttachId() != null) {
            mDataManager.deleteAttachImage(imageAttach.getAttachId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(Boolean result) {
                            // The Boolean from the server is not examined, so true or false both
                            // report success. The listener receives the same attachment object
                            // that was passed in.
                            mEventListener.showOnDeleteAttachImageSuccess(imageAttach);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mEventListener.showOnDeleteAttachImageFailed(e);
                        }
                    });
        }
    }

}
