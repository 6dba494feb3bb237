/*
 * Hosts the home ask list as a load-state fragment whose content is an AskContentFragment, wired
 * to a list presenter and an AskEditPresenter injected through setters. Loading, swipe refresh and
 * paging are forwarded to the presenter, which calls back the showOn methods to update the content
 * fragment. Creating an ask runs through a login check, then the edit presenter, then an editor
 * activity. Its result opens either a reviewing dialog or the new ask's detail page.
 */
package com.evbevan.app.ui.main.home.asks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.data.model.HomeAsks;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.items.ask.AskItemQueryParameter;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.publish.PublishItemHelper;
import com.evbevan.app.ui.global.presenters.base.OnListViewEventListener;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.OnAskEditPresenterEventListener;

public class AskFragment extends LoadFragment
        implements AskContract.View,
                   OnAskFragmentEventListener,
                   OnAskEditPresenterEventListener,
                   OnListViewEventListener,
                   OnBaseItemListEventListener {

    private AskContract.Presenter mPresenter;

    private AskEditPresenter mPresenterAskEdit;

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires. When both extras are present, the publish result wins over
     * the ask result.
     */
    private final ActivityResultLauncher<Intent> mAskEditorLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Publish publishDataResult = intent.getParcelableExtra("DATA_RESULT_PUBLISH");
                        Ask askDataResult = intent.getParcelableExtra("DATA_RESULT_ASK");
                        if (publishDataResult != null) {
                            PublishItemHelper.showPublishReviewingDialog(requireActivity(), null);
                        } else if (askDataResult != null) {
                            ActivityHelper.startAskDetailActivity(
                                    requireActivity(),
                                    askDataResult.getId()
                            );
                        }
                    }
                }
            }
    );

    public AskFragment() {
        // Required empty public constructor
    }

    public static AskFragment newInstance() {

        Bundle args = new Bundle();

        AskFragment fragment = new AskFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // set options
        enableSwipeRefresh();
    }

    @Override
    protected Fragment onCreateContentFragment() {
        // The content is always an AskContentFragment, which the casts to that type further down
        // rely on.
        return AskContentFragment.newInstance();
    }

    @Override
    public void onLoad() {
        // Loading is skipped quietly if setPresenter has not been called yet.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int page) {
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
        // Turns on paging, whose callbacks reach onListLoadMore, and adds line dividers to the
        // list.
        adapter.enableLoadMore();
        BaseItemHelper.setListDivider(rv, BaseItemHelper.DIVIDER_TYPE_LINE, false);
    }

    @Override
    public RecyclerView onGetTargetListView() {
        // Assumes mContentFragment is the AskContentFragment created above; any other type would
        // fail the cast.
        return ((AskContentFragment) mContentFragment).getListView();
    }

    @Override
    public void setPresenter(AskContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the edit presenter is disposed here; the list presenter gets no call.
        if (mPresenterAskEdit != null) {
            mPresenterAskEdit.dispose();
        }
    }

    @Override
    public void setAskEditPresenter(AskEditPresenter askEditPresenter) {
        mPresenterAskEdit = askEditPresenter;
    }

    @Override
    public void showOnLoadSuccess(HomeAsks homeAsks) {
        // set data loaded flag
        setDataLoaded(true);
        // update data
        ((AskContentFragment) mContentFragment).loadData(homeAsks);
        // fragment state
        setFragmentState(State.ContentLoaded, false);
    }

    @Override
    public void showOnRefreshSuccess(HomeAsks homeAsks) {
        // set data loaded flag
        setDataLoaded(true);
        // update data
        ((AskContentFragment) mContentFragment).updateData(homeAsks);
    }

    @Override
    public void showOnRefreshFailed(Throwable throwable) {
        // Refresh failures use the same handling as other failed API requests.
        showOnApiRequestFailed(throwable);
    }

    /**
     * Called by the edit presenter once the edit data is ready; the editor's result comes back
     * through mAskEditorLauncher.
     */
    @Override
    public void showOnLoadAskEditSuccess(AskEdit askEdit) {
        // start ask editor activity
        ActivityHelper.startAskEditorActivity(
                mAskEditorLauncher,
                requireActivity(),
                askEdit
        );
    }

    @Override
    protected void onRefresh() {
        // Runs after a swipe; the presenter hides the refresh indicator when its request finishes.
        if (mPresenter != null) {
            mPresenter.refresh();
        }
    }

    @Override
    public void onCreateAsk() {
        // mPresenterAskEdit is called without a null check, so setAskEditPresenter must run before
        // the add button is tapped. Passing three nulls to editAsk starts editing with no existing
        // data.
        LoginHelper.checkLogin(requireActivity(), () -> mPresenterAskEdit.editAsk(null, null, null));
    }

    @Override
    public void onUpdateCategoryFilter(Filter filter) {
        // Replaces the whole query parameter with one built from the chosen filter. mPresenter is
        // used without a null check here.
        mPresenter.setQueryParameter(new AskItemQueryParameter().queryAll(filter));
        // start action
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.refresh();
    }

}
