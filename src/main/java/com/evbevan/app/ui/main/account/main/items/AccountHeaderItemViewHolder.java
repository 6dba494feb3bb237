/*
 * Binds an AccountHeaderItem to the account header layout: avatar, name with tags, a line with the
 * success and poft ratios, and four counter labels. The constructor looks up the views and the
 * default avatar once per holder, and onSetItemData fills them each time the row is bound. The
 * four counters are registered as clickable sub-views, and their ids are the ones
 * AccountMainFragment.onListItemSubViewClick dispatches on. A null user switches the top part to a
 * login prompt, while the counters show 0.
 */
package com.evbevan.app.ui.main.account.main.items;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

/**
 * 用户信息
 */
public class AccountHeaderItemViewHolder extends BaseItemViewHolder {

    /**
     * 用户头像
     */
    private final ImageView mImageAvatar;

    /**
     * 用户名
     */
    private final TextView mTextUserName;

    /**
     * 用户成绩信息
     */
    private final TextView mTextUserInfo;

    /**
     * 问题数量
     */
    private final TextView mTextSummaryQuestions;

    /**
     * 收藏数量
     */
    private final TextView mTextSummaryCollections;

    /**
     * 提问数量
     */
    private final TextView mTextSummaryAsks;

    /**
     * 关系数量
     */
    private final TextView mTextSummaryFollows;

    /**
     * 默认头像
     */
    private final Drawable mDefaultAvatar;

    /**
     * 构造
     * @param itemView 项目视图
     * @param eventListener 事件监听
     * @param subType 子类型
     */
    public AccountHeaderItemViewHolder(@NonNull View itemView, @Nullable OnBaseItemListEventListener eventListener, int subType) {
        super(itemView, eventListener, subType);

        mImageAvatar = itemView.findViewById(R.id.item_account_header_avatar);
        mTextUserName = itemView.findViewById(R.id.item_account_header_user_name);
        mTextUserInfo = itemView.findViewById(R.id.item_account_header_user_info);
        mTextSummaryQuestions = itemView.findViewById(R.id.item_account_header_summary_questions);
        mTextSummaryCollections = itemView.findViewById(R.id.item_account_header_summary_collections);
        mTextSummaryAsks = itemView.findViewById(R.id.item_account_header_summary_asks);
        mTextSummaryFollows = itemView.findViewById(R.id.item_account_header_summary_follows);

        // Loaded once here, so every rebind of a signed-out header reuses the same drawable
        // instead of fetching it again.
        mDefaultAvatar = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_avatar);
    }

    /**
     * 项目视图数据绑定
     * @param position 位置
     * @param item 项目
     */
    @Override
    public void onSetItemData(@IntRange(from = 0) int position, @NonNull BaseItem item) {
        // The four counters are registered as sub-views on every bind with the current position
        // and item; their ids match the cases in AccountMainFragment.onListItemSubViewClick.
        addSubViewClickListeners(position, item,
                mTextSummaryQuestions,
                mTextSummaryCollections,
                mTextSummaryAsks,
                mTextSummaryFollows);

        // For any other item type the views keep whatever they showed before.
        if (!(item instanceof AccountHeaderItem)) {
            return;
        }

        Resources resources = itemView.getResources();
        Context context = itemView.getContext();
        AccountHeaderItem data = ((AccountHeaderItem) item);
        User user = data.getUser();

        // Signed in: the avatar loads as a circle from the large avatar URL, and the name is set
        // with tags and a null third argument. The two ratio texts are joined by two spaces with
        // TextUtils.concat, which keeps any spans they carry.
        if (user != null) {
            ImageLoader.loadCircularImage(user.getAvatarMax(), mImageAvatar);
            UserItemHelper.setUserNameWithTags(mTextUserName, user, null);
            mTextUserInfo.setText(TextUtils.concat(
                    UserItemHelper.buildColoredRatioSpannable(context, R.string.account_header_user_info_success, user.getSuccessRatio()),
                    "  ",
                    UserItemHelper.buildColoredRatioSpannable(context, R.string.account_header_user_info_poft, user.getPoftRatio())
            ));
        } else {
            // Signed out: the default avatar and the login prompt strings replace the user fields.
            // The same holder may have shown a user before, so each of these views is reset here.
            mImageAvatar.setImageDrawable(mDefaultAvatar);
            mTextUserName.setText(resources.getString(R.string.account_header_login));
            mTextUserInfo.setText(resources.getString(R.string.account_header_login_info));
        }

        // Each counter shows a title above a formatted count, styled by the Title and Count
        // styles; with a null user the item's totals are 0, so all four show the formatted zero.
        UiHelper.setVerticalCountLabel(
                mTextSummaryQuestions,
                resources.getString(R.string.account_header_summary_questions),
                UiHelper.formatCount(data.getSummaryCountQuestions()),
                R.style.Widget_Evbevan_CountLabel_Title,
                R.style.Widget_Evbevan_CountLabel_Count);

        UiHelper.setVerticalCountLabel(
                mTextSummaryCollections,
                resources.getString(R.string.account_header_summary_collections),
                UiHelper.formatCount(data.getSummaryCountCollections()),
                R.style.Widget_Evbevan_CountLabel_Title,
                R.style.Widget_Evbevan_CountLabel_Count);

        UiHelper.setVerticalCountLabel(
                mTextSummaryAsks,
                resources.getString(R.string.account_header_summary_asks),
                UiHelper.formatCount(data.getSummaryCountAsks()),
                R.style.Widget_Evbevan_CountLabel_Title,
                R.style.Widget_Evbevan_CountLabel_Count);

        // The follows counter shows followers plus following, as added up in
        // AccountHeaderItem.getSummaryCountFollows.
        UiHelper.setVerticalCountLabel(
                mTextSummaryFollows,
                resources.getString(R.string.account_header_summary_follows),
                UiHelper.formatCount(data.getSummaryCountFollows()),
                R.style.Widget_Evbevan_CountLabel_Title,
                R.style.Widget_Evbevan_CountLabel_Count);
    }

}
