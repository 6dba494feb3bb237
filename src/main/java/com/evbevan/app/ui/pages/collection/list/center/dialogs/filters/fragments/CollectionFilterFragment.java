/*
 * Hosts the filter list inside the dialog and passes each load request to its presenter, which is
 * assigned from outside through setPresenter.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments;

import android.os.Bundle;

import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;

/**
 * Implementation of collection filter list fragment page
 */
public class CollectionFilterFragment extends LoadFragmentList
    implements CollectionFilterContract.View {

    CollectionFilterContract.Presenter mPresenter;

    public static CollectionFilterFragment newInstance() {
        // The arguments bundle starts empty, so no state is passed in this way.
        Bundle args = new Bundle();
        CollectionFilterFragment fragment = new CollectionFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(CollectionFilterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        // Loading before a presenter is attached does nothing instead of failing.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

}
