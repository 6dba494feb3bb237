/*
 * Declares the suggestion list's view and a presenter whose live updates can be started, paused
 * and stopped.
 */
package com.evbevan.app.ui.pages.search.fragments.suggestion;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;

public interface SearchSuggestionContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {
        void startInstantUpdate();
        void pauseInstantUpdate();
        void stopInstantUpdate();
    }
}
