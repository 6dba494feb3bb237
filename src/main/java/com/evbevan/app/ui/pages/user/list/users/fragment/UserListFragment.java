/*
 * Shows one page of a user list and forwards its events to presenters. It is built through
 * newInstance, which packs a ListFragmentParameter into the arguments that onCreate unpacks. The
 * list presenter and the follow presenter arrive later through setter calls. Load and load-more
 * requests go to the list presenter, and taps on a user's follow chip go to the follow presenter.
 */
package com.evbevan.app.ui.pages.user.list.users.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.follow.OnFollowPresenterEventListener;

public class UserListFragment extends LoadFragmentListRefreshable implements OnBaseItemListEventListener,
        UserListContract.View, OnFollowPresenterEventListener {

    /**
     * Argument key shared by newInstance and onCreate; both must use the same string or the
     * parameter is lost.
     */
    private static final String DATA_KEY_FRAGMENT_PARAMETER = "DATA_KEY_FRAGMENT_PARAMETER";

    /**
     * Null when the fragment was created without arguments; onListViewInit then falls back to view
     * holder subtype 0.
     */
    private ListFragmentParameter mFragmentParameter;

    private UserListContract.Presenter mPresenter;

    private FollowPresenter mFollowPresenter;

    public static UserListFragment newInstance(ListFragmentParameter fragmentParameter) {

        Bundle arguments = new Bundle();
        arguments.putParcelable(DATA_KEY_FRAGMENT_PARAMETER, fragmentParameter);

        UserListFragment fragment = new UserListFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            mFragmentParameter = arguments.getParcelable(DATA_KEY_FRAGMENT_PARAMETER);
        }
    }

    @Override
    public void setPresenter(UserListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {

        // Does nothing until setPresenter has run, so a load triggered before wiring is dropped
        // rather than failing.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int currentPage) {

        // The page number passed in is not used; the presenter counts pages itself and asks for
        // the one after its current page.
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {

        adapter.enableLoadMore();
        adapter.setViewHolderSubType(mFragmentParameter == null ? 0 : mFragmentParameter.getViewHolderType());
    }

    @Override
    public void onListItemSubViewClick(View subView, int position, BaseItem item, RecyclerView.Adapter<?> parentAdapter) {

        // Only User items react; any other item type is ignored.
        if (!(item instanceof User)) {
            return;
        }

        User user = (User) item;

        // A click reaches the follow presenter only when the sub-view is a Chip with the follow
        // id; any other sub-view does nothing here.
        if (subView instanceof Chip) {
            if (subView.getId() == R.id.item_user_follow) {
                mFollowPresenter.toggleFollow(user, subView);
            }
        }
    }

    @Override
    public void setFollowPresenter(FollowPresenter presenter) {
        mFollowPresenter = presenter;
    }
}
