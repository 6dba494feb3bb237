/*
 * Pairs a report view that takes a loaded list of report reasons with a presenter that loads them
 * and can drop pending work.
 */
package com.evbevan.app.ui.pages.report.dialogs.report.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.ReportReason;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface ReportContract {

    interface View extends BaseView<Presenter> {
        void showOnLoadSuccess(List<ReportReason> reportReasons);
    }

    interface Presenter extends BasePresenter {
        void load();

        /**
         * Called from ReportFragment.onDestroy.
         */
        void dispose();
    }

}
