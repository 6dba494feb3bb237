/*
 * Base presenter holding the data manager and the LoadFragment that results are reported to.
 */
package com.evbevan.app.ui.global.components.fragments.base;

import com.evbevan.app.data.DataManager;

public class LoadPresenter {

    protected final LoadFragment mView;
    protected final DataManager mDataManager;

    public LoadPresenter(DataManager dataManager, LoadFragment view) {
        mDataManager = dataManager;
        mView = view;
    }
}
