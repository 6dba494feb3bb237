/*
 * Wraps the report reasons screen in LoadFragment's loading states. LoadFragment gets a
 * ReportContentFragment as its content, onLoad asks the presenter to fetch reasons, and
 * showOnLoadSuccess switches to the loaded state before handing the list to the content fragment.
 * The presenter comes from outside through setPresenter and is disposed when this fragment is
 * destroyed.
 */
package com.evbevan.app.ui.pages.report.dialogs.report.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evbevan.app.data.model.ReportReason;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;

import java.util.List;

public class ReportFragment extends LoadFragment implements ReportContract.View {

    private ReportContract.Presenter    mPresenter;

    public static ReportFragment newInstance() {
        Bundle args = new Bundle();
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    protected Fragment onCreateContentFragment() {
        return ReportContentFragment.newInstance();
    }

    @Override
    public void onLoad() {
        // mPresenter is null until setPresenter runs, so an earlier load request does nothing.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here drops a load still in flight, so its result never reaches a destroyed
        // fragment.
        if (mPresenter != null) {
            mPresenter.dispose();
        }
    }

    @Override
    public void setPresenter(ReportContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /*
     *
     * 'ReportContract.View' Overrides
     *
     * ----------------------------------------------------
     */

    @Override
    public void showOnLoadSuccess(List<ReportReason> reportReasons) {
        // The state changes before the list is passed on; the cast assumes the inherited
        // mContentFragment is the ReportContentFragment made in onCreateContentFragment.
        setFragmentState(State.ContentLoaded, false);
        ((ReportContentFragment) mContentFragment).updateFragmentData(reportReasons);
    }
}
