/*
 * Loads pages of users matching a query into a list view, using the paging support of
 * LoadPresenterList. load asks for page 1 and loadMore asks for the page after mCurrentPage. Both
 * pass the same query parameter, which must be set before either runs.
 */
package com.evbevan.app.ui.pages.user.list.users.fragment;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.user.UserItemQueryParameter;

public class UserListPresenter extends LoadPresenterList<ListDataConverter> implements UserListContract.Presenter {

    /**
     * Set by setQueryParameter; the module does so right after construction, so both loads see the
     * followers or following query for one user.
     */
    private UserItemQueryParameter mQueryParameter;

    public UserListPresenter(DataManager dataManager,
                             LoadFragmentList view,
                             Class<ListDataConverter> converter) {

        super(dataManager, view, converter);
    }

    @Override
    public void load() {

        loadListData(BaseItemHelper.loadUserList(mDataManager, mQueryParameter, 1), mQueryParameter);
    }

    @Override
    public void loadMore() {

        // If mCurrentPage is 3, this requests page 4; the query is passed again so the extra page
        // matches the first one.
        loadMoreListData(BaseItemHelper.loadUserList(mDataManager, mQueryParameter, mCurrentPage + 1), mQueryParameter);
    }

    @Override
    public void setQueryParameter(UserItemQueryParameter parameter) {
        mQueryParameter = parameter;
    }
}
