package com.evbevan.app.ui.main.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.chat.ChatItemQueryParameter;
import com.evbevan.app.ui.global.items.notification.NotificationItemQueryParameter;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.main.OnMainActivityEventListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * The message tab: a toolbar, tabs for the conversations and the comment, vote and system
 * notifications, and below them the list of the selected tab. The presenter arrives through
 * setPresenter from MainModule. Item taps are handled by the default list listener, which opens
 * the chat or the notification's link.
 */
public class MessageFragment extends LoadFragmentListRefreshable implements
        OnBaseItemListEventListener,
        MessageContract.View {

    private MessageContract.Presenter mPresenter;

    /* Activity event listener */
    private OnMainActivityEventListener mActivityEventListener;

    /* Widgets */
    private MaterialToolbar mToolbar;
    private TabLayout mTabs;

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(MessageContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosted by another activity, the listener stays null and the toolbar setup is skipped.
        if (requireActivity() instanceof MainActivity) {
            mActivityEventListener = (OnMainActivityEventListener) requireActivity();
        }
    }

    /**
     * Puts the loading views of the base class under this tab's toolbar and tabs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_message, container, false);
        mToolbar = view.findViewById(R.id.fragment_message_toolbar);
        mTabs = view.findViewById(R.id.fragment_message_tabs);
        ViewGroup contentContainer = view.findViewById(R.id.fragment_message_container);
        contentContainer.addView(super.onCreateView(inflater, contentContainer, savedInstanceState));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // New tabs start on the conversations, so a recreated view lists them again.
        if (mPresenter != null) {
            mPresenter.setQueryParameter(new ChatItemQueryParameter());
        }
        mTabs.addTab(mTabs.newTab().setText(R.string.message_tab_chat));
        mTabs.addTab(mTabs.newTab().setText(R.string.message_tab_comment));
        mTabs.addTab(mTabs.newTab().setText(R.string.message_tab_vote));
        mTabs.addTab(mTabs.newTab().setText(R.string.message_tab_system));
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (mPresenter != null) {
                    mPresenter.setQueryParameter(getQueryParameter(tab.getPosition()));
                    mPresenter.load();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        /* Setup Toolbar & title */
        if (mActivityEventListener != null) {
            mActivityEventListener.onSetupToolbar(mToolbar);
            mActivityEventListener.onSetTitle(getString(R.string.activity_title_message));
        }
    }

    /**
     * Tab 0 lists the conversations; tabs 1 to 3 the comment, vote and system notifications.
     */
    private static BaseItemQueryParameter getQueryParameter(int tab) {
        switch (tab) {
            case 1:
                return new NotificationItemQueryParameter().queryCommentNotifications();
            case 2:
                return new NotificationItemQueryParameter().queryVoteNotifications();
            case 3:
                return new NotificationItemQueryParameter().querySystemNotifications();
            default:
                return new ChatItemQueryParameter();
        }
    }

    @Override
    public void onLoad() {
        // Until MainActivity has injected, there is no presenter and the load is skipped.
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
    public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
        adapter.enableLoadMore();
        BaseItemHelper.setListDivider(listView, BaseItemHelper.DIVIDER_TYPE_LINE, false);
    }
}
