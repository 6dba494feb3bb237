/*
 * Pairs the filter list fragment's view with a presenter that is first handed the filter dialog
 * and then asked to load.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.CollectionFilterDialog;

public interface CollectionFilterContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {

        /**
         * Call this before load, because the dialog becomes the converter's params.
         */
        void setDialog(CollectionFilterDialog dialog);

        void load();

    }

}
