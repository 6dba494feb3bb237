/*
 * Drives the paged help list. onLoad and onListLoadMore, overridden from LoadFragmentList, ask the
 * presenter for data. The nested HelpCenterContentFragment reports item clicks and feedback taps
 * back here, because this fragment is its parent listener. Item clicks open the help detail
 * screen. The feedback button opens the editor through a result launcher whose callback shows a
 * success message.
 */
package com.evbevan.app.ui.pages.help.center.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Help;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class HelpCenterFragment extends LoadFragmentList implements
        HelpCenterContract.View,
        OnBaseItemListEventListener,
        OnHelpCenterFragmentEventListener {

    /**
     * This stays null until HelpCenterModule.providePresenter calls setPresenter, and the load
     * methods do nothing before then.
     */
    private HelpCenterContract.Presenter mPresenter;

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. Results other than RESULT_OK, such as a
     * cancel, show nothing.
     */
    private final ActivityResultLauncher<Intent> mFeedbackResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Show ok message
                    UiHelper.showMessage(
                            requireContext(),
                            getString(R.string.feedback_editor_message_saved_success)
                    );
                }
            }
    );

    public static HelpCenterFragment newInstance() {
        Bundle args = new Bundle();
        HelpCenterFragment fragment = new HelpCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(HelpCenterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected Fragment onCreateContentFragment() {
        return HelpCenterContentFragment.newInstance();
    }

    @Override
    public void onLoad() {
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int currentPage) {
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
        adapter.enableLoadMore();
    }

    /**
     * On list item click
     *
     * @param position The item position
     * @param data     The data
     * @param adapter  The adapter
     */
    @Override
    public void onListItemClick(int position, BaseItem data, RecyclerView.Adapter<?> adapter) {
        // Only Help items open the detail screen, keyed by their id, and any other item type is
        // ignored.
        if (data instanceof Help) {
            // Start activity intent
            ActivityHelper.startHelpDetailActivity(requireActivity(), ((Help) data).getId());
        }
    }

    @Override
    public void onFeedback() {
        // Open feedback editor
        ActivityHelper.startFeedbackEditorActivity(requireActivity(), mFeedbackResultLauncher);
    }

}
