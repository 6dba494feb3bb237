/*
 * Shows one reward task row: an icon, title, description and an action chip with a badge dot. The
 * constructor looks up the views and attaches the badge to the chip once. Each bind then picks the
 * icon and chip labels by task code and builds the description from progress, goal and reward. The
 * completed, achieved and notify flags set the chip's text, enabled and activated states and
 * whether the badge shows. Chip clicks are reported through the base holder's sub view listener.
 */
package com.evbevan.app.ui.global.items.task;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.chip.Chip;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.RewardTask;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class TaskItemViewHolder extends BaseItemViewHolder {
    private final ImageView mImageIcon;
    private final TextView mTextTitle;
    private final TextView mTextDescription;
    private final Chip mChipAction;
    private final BadgeDrawable mBadgeDrawable;

    public TaskItemViewHolder(View itemView, OnBaseItemListEventListener onItemListEventListener, int subType) {
        super(itemView, onItemListEventListener, subType);
        // Get views.
        mImageIcon = itemView.findViewById(R.id.item_task_icon);
        mTextTitle = itemView.findViewById(R.id.item_task_title);
        mTextDescription = itemView.findViewById(R.id.item_task_description);
        mChipAction = itemView.findViewById(R.id.item_task_action);
        FrameLayout actionWrapper = itemView.findViewById(R.id.item_task_action_wrapper);
        // Set fonts.
        mTextDescription.setTypeface(ApplicationHelper.getIconFont());
        // Create badge drawable.
        Resources resources = itemView.getResources();
        // Created once per holder, anchored to the chip inside its wrapper and shifted by the two
        // offset dimens.
        mBadgeDrawable = UiHelper.createBadgeDrawable(
                mChipAction,
                actionWrapper,
                resources.getDimensionPixelSize(R.dimen.task_item_badge_offset_horizontal),
                resources.getDimensionPixelSize(R.dimen.task_item_badge_offset_vertical)
        );
        mBadgeDrawable.setBadgeGravity(BadgeDrawable.TOP_END);
        // With the number cleared the badge shows as a plain dot, not a count.
        mBadgeDrawable.clearNumber();
    }

    @Override
    public void onSetItemData(int itemPosition, BaseItem item) {
        if (!(item instanceof RewardTask)) {
            return;
        }
        // Set again on every bind so a click reports the current position and item, not those of
        // an earlier bind.
        addSubViewClickListeners(itemPosition, item, new View[]{mChipAction});
        // Get instance.
        RewardTask task = (RewardTask) item;
        // Get values.
        Resources resources = itemView.getResources();
        // Action title.
        String taskActionTitle = resources.getString(R.string.task_item_action_get_points);
        // Action title on complete.
        String taskTitleOnComplete = resources.getString(R.string.task_item_action_complete);
        // Task action title.
        String taskActionTitleOnGoto = resources.getString(R.string.task_item_action_goto);
        // Fill icon and texts by task type.
        switch (task.getCode()) {
            // 每日打卡
            case TaskItemHelper.TASK_SIGN_IN:
                // A code outside these four keeps the default labels and sets no icon, so the icon
                // from an earlier bind stays.
                mImageIcon.setImageResource(R.drawable.ic_task_item_sign_in);
                taskActionTitle = resources.getString(R.string.task_item_action_sign_in);
                taskTitleOnComplete = resources.getString(R.string.task_item_action_signed_in);
                break;
            // 问答测验达成
            case TaskItemHelper.TASK_QUESTION_SUCCESS:
                mImageIcon.setImageResource(R.drawable.ic_task_item_question_success);
                // Quiz and share tasks change only the label shown before the goal is reached.
                taskActionTitleOnGoto = resources.getString(R.string.task_item_action_goto_quiz);
                break;
            // 分享问答
            case TaskItemHelper.TASK_QUESTION_SHARE:
                mImageIcon.setImageResource(R.drawable.ic_task_item_question_share);
                taskActionTitleOnGoto = resources.getString(R.string.task_item_action_goto_share);
                break;
            // 开心一下
            case TaskItemHelper.TASK_REWARD_VIDEO:
                mImageIcon.setImageResource(R.drawable.ic_task_item_reward_video);
                // The video task uses the same label whether or not it is achieved, and has its
                // own completed label.
                taskActionTitle = resources.getString(R.string.task_item_action_view_video);
                taskActionTitleOnGoto = resources.getString(R.string.task_item_action_view_video);
                taskTitleOnComplete = resources.getString(R.string.task_item_action_complete_all);
                break;
        }
        // Get values.
        int taskProgress = (int) UiHelper.getLongValue(task.getProgress(), 0L);
        int taskGoal = (int) UiHelper.getLongValue(task.getGoal(), -1L);
        int taskReward = (int) UiHelper.getLongValue(task.getReward(), 0L);
        // Fill texts.
        mTextTitle.setText(task.getTitle());
        // A negative goal shows the raw description. Otherwise an HTML string is built, e.g.
        // progress 2, goal 5 and reward 10 fill task_item_description with the description, 2, 5
        // and 10.
        if (taskGoal < 0) {
            mTextDescription.setText(task.getDescription());
        } else {
            // The literal equals TASK_REWARD_VIDEO; video tasks use a string holding only progress
            // and reward.
            if ("REWARD_VIDEO".equals(task.getCode())) {
                mTextDescription.setText(UiHelper.buildHtml(resources.getString(R.string.task_item_description_left, taskProgress, taskReward)));
            } else {
                mTextDescription.setText(UiHelper.buildHtml(resources.getString(R.string.task_item_description, task.getDescription(), taskProgress, taskGoal, taskReward)));
            }
        }
        // Update action chip text and status.
        if (task.getCompleted()) {
            // A completed task disables the chip and hides the badge by both visibility and alpha
            // 0.
            mChipAction.setText(taskTitleOnComplete);
            mChipAction.setEnabled(false);
            mBadgeDrawable.setVisible(false);
            mBadgeDrawable.setAlpha(0);
        } else {
            boolean achieved = task.getAchieved();
            boolean notify = task.getNotify();
            // Achieved shows the action label and activates the chip; otherwise the chip shows the
            // goto label.
            mChipAction.setText(achieved ? taskActionTitle : taskActionTitleOnGoto);
            mChipAction.setEnabled(true);
            mChipAction.setActivated(achieved);
            // The badge shows only when achieved and notify are both true. Every RewardTask bind
            // sets both visibility and alpha, so a reused holder never keeps the previous task's
            // badge.
            mBadgeDrawable.setVisible(achieved && notify);
            mBadgeDrawable.setAlpha(achieved && notify ? 0xFF : 0x00);
        }
    }
}
