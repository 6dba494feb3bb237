/*
 * Contract between the category chooser view and its presenter: the presenter accepts a query
 * parameter and loads data when asked.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;

public interface CategoryChooserContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

        void load();

        void setQueryParameter(String queryParameter);

    }

}
