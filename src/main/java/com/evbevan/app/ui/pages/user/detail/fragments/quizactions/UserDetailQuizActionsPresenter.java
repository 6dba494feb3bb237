/*
 * Fetches a user's quiz actions page by page from the data manager and hands each result to the
 * base list loading, which converts it with the given converter class. The first load always asks
 * for page 1, and each later load asks for the page after mCurrentPage.
 */
package com.evbevan.app.ui.pages.user.detail.fragments.quizactions;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;

public class UserDetailQuizActionsPresenter extends LoadPresenterList<UserDetailQuizActionsDataConverter> implements UserDetailQuizActionsContract.Presenter {

    /**
     * Null until setUserId is called, and load passes whatever is stored, so the id must be set
     * before loading.
     */
    private Long mUserId;

    public UserDetailQuizActionsPresenter(DataManager dataManager, LoadFragmentList view, Class<UserDetailQuizActionsDataConverter> dataConverterClass) {
        super(dataManager, view, dataConverterClass);
    }

    @Override
    public void load() {

        loadListData(mDataManager.getUserQuizActions(mUserId, 1), null);
    }

    @Override
    public void loadMore() {

        // For example, with mCurrentPage at 2 this requests page 3.
        loadMoreListData(mDataManager.getUserQuizActions(mUserId, mCurrentPage + 1), null);
    }

    @Override
    public void setUserId(Long userId) {

        mUserId = userId;
    }
}
