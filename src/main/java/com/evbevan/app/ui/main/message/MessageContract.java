package com.evbevan.app.ui.main.message;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public interface MessageContract {
    interface View extends BaseView<Presenter> {}
    /**
     * The query parameter picks the list shown: a ChatItemQueryParameter for the conversations, a
     * NotificationItemQueryParameter for one type of notifications. load() fetches its first
     * page; loadMore() fetches the next one.
     */
    interface Presenter extends BasePresenter {
        void load();
        void loadMore();
        void setQueryParameter(BaseItemQueryParameter queryParameter);
    }
}
