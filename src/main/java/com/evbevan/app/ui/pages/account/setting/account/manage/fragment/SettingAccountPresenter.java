/*
 * Answers the fragment's load request at once by passing the data manager's logged-in user to the
 * view, with no background work.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage.fragment;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

public class SettingAccountPresenter extends LoadPresenter implements SettingAccountContract.Presenter {

    public SettingAccountPresenter( final DataManager dataManager, final LoadFragment view) {
        super(dataManager, view);
    }

    /**
     * The cast requires the view given to the constructor to be a SettingAccountFragment.
     */
    @Override
    public void load() {
        ((SettingAccountFragment) mView).showOnLoadSuccess(mDataManager.getLoginUser());
    }

}
