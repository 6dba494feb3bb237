/*
 * Defines the MVP pair for the collection editor. The presenter receives the collection id through
 * setParameter, loads the collection, and performs one update per field. The view receives the
 * loaded collection or the updated collection from each update, or a Throwable when an update
 * fails.
 */
package com.evbevan.app.ui.pages.collection.editor.fragments;

import android.net.Uri;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.Collection;

public interface CollectionEditContract {

    interface View extends BaseView<Presenter> {

        /**
         * Receives the full collection, used to build the form.
         */
        void showOnLoadSuccess(Collection collection);

        void showOnUploadCoverImageSuccess(Collection collection);

        void showOnUpdateTitleSuccess(Collection collection);

        void showOnUpdateDescriptionSuccess(Collection collection);

        void showOnUpdateCategorySuccess(Collection collection);

        void showOnUpdatePrivateSuccess(Collection collection);

        /**
         * Single error path shared by every update operation.
         */
        void showOnUpdateFailed(Throwable throwable);
    }

    interface Presenter extends BasePresenter {

        /**
         * Must be called before load so the presenter knows which collection to fetch.
         */
        void setParameter(Long collectionId);

        void load();

        void uploadCoverImage(Uri coverImage);

        void updateTitle(String title);

        void updateDescription(String description);

        void updateCategory(Long categoryId);

        void updatePrivate(Boolean isPrivate);
    }
}
