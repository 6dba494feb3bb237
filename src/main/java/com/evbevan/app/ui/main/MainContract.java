package com.evbevan.app.ui.main;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.User;

/**
 * Here specifies the contract between Model, View and Presenter.
 */

public interface MainContract {

    interface View extends BaseView<Presenter> {

        /**
         * Call on load information success.
         *
         * @param loginUser Login User information.
         */
        void showOnLoadSuccess(User loginUser);

        /**
         * Call on load information failed.
         *
         * @param e Failed information.
         */
        void showOnLoadFailed(Throwable e);

        /**
         * Update user states.
         *
         * @param loginUser Login User.
         */
        void updateUserStates(User loginUser);
    }

    interface Presenter extends BasePresenter {

        /**
         * Load information.
         */
        void load();

        /**
         * Check if on-boarding is completed.
         *
         * @return Status.
         */
        boolean getOnBoardingCompleted();

        /**
         * Check if terms are agreed by user.
         *
         * @return Status.
         */
        boolean getTermsAgreed();

        /**
         * Set term as agreed.
         */
        void setTermsAgreed();
    }
}
