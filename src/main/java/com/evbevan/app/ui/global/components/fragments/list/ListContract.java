/*
 * Declares the presenter and view pair for list screens: the presenter loads the first page,
 * appends later pages, and holds the query parameter that chooses the data source.
 */
package com.evbevan.app.ui.global.components.fragments.list;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public interface ListContract {

    interface Presenter extends BasePresenter {

        void load();

        void loadMore();

        void setQueryParameter(BaseItemQueryParameter queryParameter);

    }

    interface View extends BaseView<Presenter> {
    }

}
