/*
 * Turns one User, which may be null, into the ordered rows of the account list: a header row
 * wrapping the user, then three setting groups (history and answer-later; task, drafts and publish
 * review; help and settings). Each entry is tagged with an id constant from AccountMainFragment,
 * and the fragment is set as the item listener, so clicks return to
 * AccountMainFragment.onSettingItemClick, which switches on those ids. All the work happens in the
 * constructor, and getItems and getUser only hand back what it built. With a null user every count
 * falls back to 0, so a signed-out visitor sees the same rows.
 */
package com.evbevan.app.ui.main.account.main;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.setting.SettingGroupItemBuilder;
import com.evbevan.app.ui.main.account.main.items.AccountHeaderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合列表项目
 */
public class AccountMainDataConverter {

    /**
     * 用户信息
     */
    private final User mUser;

    /**
     * 列表项目
     */
    private final List<BaseItem> mItems;

    /**
     * 构造
     * @param user 用户信息
     * @param fragment 账户页面
     */
    public AccountMainDataConverter(User user, AccountMainFragment fragment) {
        // 用户信息
        mUser = user;

        // 列表项目
        mItems = new ArrayList<>();
        // 用户概况
        mItems.add(new AccountHeaderItem(user));

        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // converter may only be built while the fragment is attached, as it is inside
        // showUserInfo.
        Context context = fragment.requireContext();
        Resources resources = fragment.getResources();

        // 用户相关
        mItems.add(new SettingGroupItemBuilder()
                .addEntryItem(
                        AccountMainFragment.SETTING_ITEM_VIEW_HISTORY,
                        ContextCompat.getDrawable(context, R.drawable.ic_setting_item_history),
                        resources.getString(R.string.setting_item_view_history),
                        "",
                        0,
                        true
                ).addEntryItem(
                        AccountMainFragment.SETTING_ITEM_ANSWER_LATER,
                        ContextCompat.getDrawable(context, R.drawable.ic_setting_item_later),
                        resources.getString(R.string.setting_item_answer_later),
                        "",
                        0,
                        true
                ).setItemEventListener(fragment)
                 .build()
        );

        // 任务、草稿、审核
        long rejectedCount = 0;
        // The rejected count feeds the publish-review badge below; a null user leaves it at 0.
        if (user != null) {
            rejectedCount = UiHelper.getLongValue(user.getPublishCountRejected(), 0);
        }

        long noticeCount = 0;
        if (user != null) {
            // Each task status adds 1 only when UiHelper.getLongValue, given -1 as its second
            // argument, yields a value above 0, so the task badge ranges from 0 to 3; for statuses
            // 1, 0 and 4 the badge is 1 + 0 + 1 = 2.
            int noticeSignIn = (UiHelper.getLongValue(user.getTaskStatusSignIn(), -1) > 0) ? 1 : 0;
            int noticeQuestionSuccess = (UiHelper.getLongValue(user.getTaskStatusQuestionSuccess(), -1) > 0) ? 1 : 0;
            int noticeQuestionShare = (UiHelper.getLongValue(user.getTaskStatusQuestionShare(), -1) > 0) ? 1 : 0;
            noticeCount = noticeSignIn + noticeQuestionSuccess + noticeQuestionShare;
        }

        // The draft entry shows its count as text in the fourth argument, while the task and
        // publish review entries pass null there and put their counts in the fifth argument. That
        // fifth argument is the badge that AccountMainFragment later resets to 0 through
        // SettingItemHelper. The casts narrow the long counts to int.
        mItems.add(new SettingGroupItemBuilder()
                .addEntryItem(
                        AccountMainFragment.SETTING_ITEM_TASK,
                        ContextCompat.getDrawable(context, R.drawable.ic_setting_item_task),
                        resources.getString(R.string.setting_item_task),
                        null,
                        (int) noticeCount,
                        true
                ).addEntryItem(
                        AccountMainFragment.SETTING_ITEM_DRAFT,
                        ContextCompat.getDrawable(context, R.drawable.ic_setting_item_draft),
                        resources.getString(R.string.setting_item_draft),
                        UiHelper.formatCount((user != null) ? UiHelper.getLongValue(user.getDraftCount(), 0) : 0),
                        0,
                        true
                ).addEntryItem(
                        AccountMainFragment.SETTING_ITEM_PUBLISH_REVIEW,
                        ContextCompat.getDrawable(context, R.drawable.ic_setting_item_publish),
                        resources.getString(R.string.setting_item_publish_review),
                        null,
                        (int) rejectedCount,
                        true
                ).setItemEventListener(fragment)
                 .build()
        );

        // 帮助、设置
        mItems.add(new SettingGroupItemBuilder()
                .addEntryItem(
                        AccountMainFragment.SETTING_ITEM_HELP_CENTER,
                        ContextCompat.getDrawable(context, R.drawable.ic_setting_item_feedback),
                        resources.getString(R.string.setting_item_feedback),
                        "",
                        0,
                        true
                ).addEntryItem(
                        AccountMainFragment.SETTING_ITEM_SETTINGS,
                        ContextCompat.getDrawable(context, R.drawable.ic_setting_item_settings),
                        resources.getString(R.string.setting_item_settings),
                        "",
                        0,
                        true
                ).setItemEventListener(fragment)
                 .build()
        );
    }

    /**
     * 获取列表项目
     * @return 列表项目
     */
    public List<? extends BaseItem> getItems() {
        // Returns the same list instance on each call rather than a copy, so a caller that changes
        // it also changes this converter's rows.
        return mItems;
    }

    /**
     * 获取用户信息
     * @return 用户信息
     */
    public User getUser() {
        // Returns the user given to the constructor, which is null for a signed-out header.
        return mUser;
    }
}
