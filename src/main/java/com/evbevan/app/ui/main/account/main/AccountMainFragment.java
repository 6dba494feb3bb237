/*
 * Account tab screen that shows the current user's header and setting groups and routes their
 * clicks. The presenter is injected through setPresenter. onLoad asks it to load only while the
 * inherited mIsDataLoaded flag is false, and the presenter answers through showUserInfo, which
 * marks the data loaded and rebuilds the rows with AccountMainDataConverter. A login change, or a
 * header tap while signed out, clears the flag so the next onLoad fetches again. Header taps
 * arrive through onListItemClick and onListItemSubViewClick, and setting entries through
 * onSettingItemClick, which switches on the SETTING_ITEM ids the converter attached.
 */
package com.evbevan.app.ui.main.account.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.setting.OnSettingItemEventListener;
import com.evbevan.app.ui.global.items.setting.SettingItemAdapter;
import com.evbevan.app.ui.global.items.setting.SettingItemBase;
import com.evbevan.app.ui.global.items.setting.SettingItemHelper;
import com.evbevan.app.ui.main.account.main.items.AccountHeaderItem;

/**
 * 账户页面
 */
public class AccountMainFragment
    extends LoadFragmentList
    implements AccountMainContract.View, OnBaseItemListEventListener, OnSettingItemEventListener {

    /**
     * 设置项 - 浏览历史
     */
    public static final int SETTING_ITEM_VIEW_HISTORY = 1;

    /**
     * 设置项 - 稍后回答
     */
    public static final int SETTING_ITEM_ANSWER_LATER = 2;

    /**
     * 设置项 - 任务
     */
    public static final int SETTING_ITEM_TASK = 3;

    /**
     * 设置项 - 草稿箱
     */
    public static final int SETTING_ITEM_DRAFT = 4;

    /**
     * 设置项 - 审核反馈
     */
    public static final int SETTING_ITEM_PUBLISH_REVIEW = 5;

    /**
     * 设置项 - 意见反馈
     */
    public static final int SETTING_ITEM_HELP_CENTER = 6;

    /**
     * 设置项 - 设置
     */
    public static final int SETTING_ITEM_SETTINGS = 7;

    /**
     * 行为
     */
    private AccountMainContract.Presenter mPresenter;

    /**
     * 用户信息
     */
    private User mUser;

    /**
     * 构造
     */
    public AccountMainFragment() {
        // 空的公有构造函数
    }

    /**
     * 获取新的实例
     * @return 账户页面
     */
    public static AccountMainFragment newInstance() {
        // An empty argument bundle is attached so getArguments is non-null even though the
        // fragment takes no parameters.
        Bundle args = new Bundle();
        AccountMainFragment fragment = new AccountMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull AccountMainContract.Presenter presenter) {
        // Must be called before onLoad can do anything; until then onLoad returns without loading.
        mPresenter = presenter;
    }

    /**
     * 加载回调
     */
    @Override
    public void onLoad() {
        // Skips loading when no presenter is set or the data is already loaded, so repeated onLoad
        // calls don't refetch until something clears the flag.
        if (mPresenter != null && !mIsDataLoaded) {
            mPresenter.load();
        }
    }

    /**
     * 当前用户信息已更新，标记为需要重新加载
     */
    @Override
    protected void onLoginUserUpdated() {
        // Only clears the flag; the reload itself waits for the next onLoad.
        mIsDataLoaded = false;
    }

    /**
     * 列表项点击回调
     * @param position 项目位置
     * @param item 项目数据
     * @param adapter 项目适配器
     */
    @Override
    public void onListItemClick(@IntRange(from = 0) int position, @NonNull BaseItem item, @NonNull RecyclerView.Adapter<?> adapter) {
        // Only the header row is handled here; every other item type is ignored by this method.
        if (item instanceof AccountHeaderItem) {
            User user = ((AccountHeaderItem) item).getUser();
            // A null user means the header is in its signed-out state. The loaded flag is cleared
            // before login starts so that the next onLoad fetches the newly signed-in account.
            if (user == null) {
                setDataLoaded(false);
                LoginHelper.login(requireActivity());
            } else {
                ActivityHelper.startUserDetailActivity(requireActivity(), user.getId());
            }
        }
    }

    /**
     * 列表项子视图点击回调
     * @param view 子视图
     * @param position 项目位置
     * @param item 项目数据
     * @param adapter 项目适配器
     */
    @Override
    public void onListItemSubViewClick(@NonNull View view, @IntRange(from = 0) int position, @NonNull BaseItem item, @NonNull RecyclerView.Adapter<?> adapter) {
        if (item instanceof AccountHeaderItem) {
            // The sub-view id picks the destination; these are the four counter ids that
            // AccountHeaderItemViewHolder registers for sub-view clicks.
            int id = view.getId();
            User user = ((AccountHeaderItem) item).getUser();

            // Same signed-out handling as onListItemClick; returning here stops the counters from
            // opening user lists without a user.
            if (user == null) {
                setDataLoaded(false);
                LoginHelper.login(requireActivity());
                return;
            }

            // Each counter opens the matching list for this user, with 0 as the last argument; an
            // id matching none of the four does nothing.
            if (id == R.id.item_account_header_summary_questions) {
                ActivityHelper.startUserQuestionsActivity(requireActivity(), user, 0);
            } else if (id == R.id.item_account_header_summary_collections) {
                ActivityHelper.startUserCollectionsActivity(requireActivity(), user, 0);
            } else if (id == R.id.item_account_header_summary_asks) {
                ActivityHelper.startUserAsksActivity(requireActivity(), user, 0);
            } else if (id == R.id.item_account_header_summary_follows) {
                ActivityHelper.startUserRelationsActivity(requireActivity(), user, 0);
            }
        }
    }

    /**
     * 显示用户信息
     * @param user 用户信息
     */
    @Override
    public void showUserInfo(User user) {
        // The user is kept so onSettingItemClick can read it later. Marking the data loaded stops
        // onLoad from refetching, and a fresh converter rebuilds every row on each call, including
        // for a null user.
        mUser = user;
        setDataLoaded(true);
        showOnLoadSuccess(new AccountMainDataConverter(user, this).getItems());
    }

    /**
     * 设置项点击回调
     * @param adapter 设置项适配器
     * @param position 位置
     * @param settingItem 设置项
     */
    @Override
    public void onSettingItemClick(@NonNull SettingItemAdapter adapter, int position, @NonNull SettingItemBase settingItem) {
        // The ids compared here are the ones AccountMainDataConverter passed to addEntryItem; any
        // other id falls into the empty default and does nothing.
        switch (settingItem.getId()) {
            case SETTING_ITEM_VIEW_HISTORY:         // 浏览历史
                ActivityHelper.startViewHistoryActivity(requireActivity());
                break;
            case SETTING_ITEM_ANSWER_LATER:         // 稍后回答
                ActivityHelper.startAnswerLaterActivity(requireActivity());
                break;
            case SETTING_ITEM_TASK:                 // 任务
                // The task badge is cleared in the adapter at this position before the task list
                // opens, without a reload, so it stays at 0 until showUserInfo rebuilds the rows.
                SettingItemHelper.updateEntryItemBadgeCount(adapter, position, 0);
                ActivityHelper.startTaskListActivity(requireActivity());
                break;
            case SETTING_ITEM_DRAFT:                // 草稿箱
                ActivityHelper.startDraftListActivity(requireActivity());
                break;
            case SETTING_ITEM_PUBLISH_REVIEW:       // 审核反馈
                // The review badge is cleared the same way before the publish list opens with 0 as
                // its argument.
                SettingItemHelper.updateEntryItemBadgeCount(adapter, position, 0);
                FragmentActivity activity = requireActivity();
                if (mUser != null) {
                    long countRejected = UiHelper.getLongValue(mUser.getPublishCountRejected(), 0);
                    int compareRejected = Long.compare(countRejected, 0);
                }
                ActivityHelper.startPublishListActivity(activity, 0);
                break;
            case SETTING_ITEM_HELP_CENTER:          // 意见反馈
                ActivityHelper.startHelpCenterActivity(requireActivity());
                break;
            case SETTING_ITEM_SETTINGS:             // 设置
                ActivityHelper.startSettingBasicActivity(requireActivity());
                break;
            default:

        }
    }
}
