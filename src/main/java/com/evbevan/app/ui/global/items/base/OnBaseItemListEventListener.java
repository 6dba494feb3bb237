/*
 * Callback contract for item lists, in which every method has a default so implementers override
 * only what they need. Most defaults get the host Activity from onGetEventActivity, which comes
 * from OnBaseEventListener, and they return null or do nothing when there is no Activity. Holders
 * and adapters call in here. onListItemClick picks a detail screen by the item's runtime type. For
 * a chat with unread messages it first zeroes the count in the adapter and flags the login info as
 * outdated. onListItemSubViewClick dispatches on both the item type and the tapped view id, and
 * follow taps need onGetFollowPresenter.
 */
package com.evbevan.app.ui.global.items.base;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Chat;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.Notification;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.QuestionQuizAction;
import com.evbevan.app.data.model.QuestionQuizRecord;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.EventHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.load.LoadMoreEndItem;
import com.evbevan.app.ui.global.items.load.LoadNoResultItem;
import com.evbevan.app.ui.global.items.notification.NotificationItemHelper;
import com.evbevan.app.ui.global.items.user.UserGroupItem;
import com.evbevan.app.ui.global.items.user.UserGroupItemSquare;
import com.evbevan.app.ui.global.presenters.base.OnBaseEventListener;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;

import java.util.List;

public interface OnBaseItemListEventListener extends OnBaseEventListener {

    /**
     * startsFrom is the offset to load from. The default does nothing, so the failed-item retry
     * below also does nothing unless this is overridden.
     */
    default void onListLoadMore(int startsFrom) {
        // 列表加载更多回调
    }

    default void onListLoadMoreEnableChanged(boolean enabled) {
        // 列表加载更多状态变更回调
    }

    /**
     * The message getters all return null without an Activity. Only the failure message is parsed
     * as HTML through UiHelper.buildHtml, and the others are plain strings.
     */
    default CharSequence onListLoadMoreMessageLoading() {
        Activity activity = onGetEventActivity();
        if (activity != null) {
            return activity.getString(R.string.load_more_message_loading);
        }
        return null;
    }

    default CharSequence onListLoadMoreMessageEnd() {
        Activity activity = onGetEventActivity();
        if (activity != null) {
            return activity.getString(R.string.load_more_message_end);
        }
        return null;
    }

    default CharSequence onListLoadMoreMessageFailed() {
        Activity activity = onGetEventActivity();
        if (activity != null) {
            return UiHelper.buildHtml(activity.getString(R.string.load_more_failed_message));
        }
        return null;
    }

    default CharSequence onListLoadMessageNoResult() {
        Activity activity = onGetEventActivity();
        if (activity != null) {
            return activity.getString(R.string.load_message_no_result);
        }
        return null;
    }

    /**
     * A retry that re-requests the same offset by delegating to onListLoadMore.
     */
    default void onListLoadMoreFailedItemClick(int startsFrom, BaseItem item) {
        onListLoadMore(startsFrom);
    }

    default void onListLoadMoreEndItemClick(int startsFrom, LoadMoreEndItem item) {
        // 列表加载更多结束项点击事件回调
    }

    /**
     * 获取无搜索结果图标资源的ID
     *
     * @return 图标资源ID
     */
    default int onListLoadNoResultIconResId() {
        return R.drawable.illustration_empty_box;
    }

    /**
     * holderClass is the class literal supplied by the caller, and BaseItemViewHolder passes its
     * own base class.
     */
    default void onListLoadNoResultItemClick(int position, LoadNoResultItem item, Class<?> holderClass) {
        // 列表加载无结果项点击事件回调
    }

    default void onListViewInit(RecyclerView recyclerView, BaseItemAdapter adapter) {
        // 列表视图初始化完成回调
    }

    default void onListItemSubViewInit(View subView) {
        // 列表子视图初始化完成回调
    }

    default void onListItemSubViewEventListener(View sender, int position, BaseItem item, Object event) {
        // 列表项子视图事件回调
    }

    /**
     * Only the item types listed below react to a click. Any other item does nothing, as does any
     * click while no Activity is available.
     */
    default void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // 列表点击事件统一回调
        Activity activity = onGetEventActivity();
        if (activity == null) {
            return;
        }
        if (item instanceof User) {
            // 用户信息
            ActivityHelper.startUserDetailActivity(activity, ((User) item).getId());
        } else if (item instanceof Question) {
            // 问题信息
            ActivityHelper.startQuestionDetailActivity(activity, ((Question) item).getId());
        } else if (item instanceof Article) {
            // 文章信息
            ActivityHelper.startArticleDetailActivity(activity, ((Article) item).getId());
        } else if (item instanceof Ask) {
            // 提问信息
            ActivityHelper.startAskDetailActivity(activity, ((Ask) item).getId());
        } else if (item instanceof Collection) {
            // 专辑信息
            ActivityHelper.startCollectionDetailActivity(activity, ((Collection) item).getId());
        } else if (item instanceof QuestionQuizAction) {
            // 问题信息
            Question question = ((QuestionQuizAction) item).getQuestion();
            // A quiz action whose question is missing shows a message instead of opening a screen.
            if (question != null) {
                ActivityHelper.startQuestionDetailActivity(activity, question.getId());
            } else {
                UiHelper.showMessage(activity, activity.getString(R.string.question_message_does_not_exist));
            }
        } else if (item instanceof QuestionQuizRecord) {
            // 问题挑战记录
            ActivityHelper.startUserDetailActivity(activity, ((QuestionQuizRecord) item).getUser());
        } else if (item instanceof Chat) {
            Chat thisChat = (Chat) item;
            // A chat without an id is ignored entirely. This also guards the id equals() call in
            // the match lambda below.
            if (thisChat.getId() == null) {
                return;
            }
            // A null unread count counts as 0, which skips the update. With 3 unread, every Chat
            // in the adapter whose id equals this one has its count set to 0, and the updater
            // returns true.
            if (UiHelper.getLongValue(thisChat.getUnreadCount(), 0L) > 0L) {
                // 当前有未读消息
                BaseItemHelper.listUpdateItem(adapter, listItem -> {
                    // 条件: 是聊天信息, 且ID相等
                    return (listItem instanceof Chat) && (thisChat.getId().equals(((Chat) listItem).getId()));
                }, listItem -> {
                    ((Chat) listItem).setUnreadCount(0L);
                    return true;
                });
                // 标记登录用户信息需要更新
                LoginHelper.setLoginInfoOutdated(true);
                EventHelper.send(Event.LOGIN_USER_UPDATED);
            }
            // Reached for every chat that has an id, whether or not it had unread messages.
            ActivityHelper.startChatActivity(activity, thisChat.getChatWithUser());
        }
    }

    /**
     * 处理列表项子视图点击事件回调
     *
     * @param subView  列表项子视图
     * @param position 列表项位置
     * @param item     列表项信息
     * @param adapter  列表适配器
     */
    default void onListItemSubViewClick(View subView, int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        Activity activity = onGetEventActivity();
        if (activity == null) {
            return;
        }

        // The tapped view's id picks the action, and taps on any other id within a handled type
        // are ignored.
        int id = subView.getId();

        if (item instanceof User) {
            if (id == R.id.item_user_follow || id == R.id.item_user_square_follow) {
                // 点击关注按钮
                FollowPresenter followPresenter = onGetFollowPresenter();
                if (followPresenter != null) {
                    followPresenter.toggleFollow(item, subView);
                }
            }
        } else if (item instanceof UserGroupItem) {
            if (id == R.id.item_group_view_more) {
                ActivityHelper.startUserListTopFollowersActivity(activity);
            }
        } else if (item instanceof UserGroupItemSquare) {
            // The same view-more id leads to a different list than for UserGroupItem, because the
            // item type decides.
            if (id == R.id.item_group_view_more) {
                ActivityHelper.startUserListTopPublishesActivity(activity);
            }
        } else if (item instanceof QuestionQuizAction) {
            if (id == R.id.item_question_quiz_action_user_avatar || id == R.id.item_question_quiz_action_user_name) {
                ActivityHelper.startUserDetailActivity(activity, ((QuestionQuizAction) item).getUser());
            }
        } else if (item instanceof Notification) {
            final Notification notification = (Notification) item;
            final String senderType = notification.getSenderType();
            // The avatar opens a profile only when senderType is exactly "user". The null check
            // comes first so equals is never called on null.
            if (id == R.id.item_notification_user_avatar && senderType != null && senderType.equals("user")) {
                ActivityHelper.startUserDetailActivity(activity, notification.getSenderUser());
            } else if (id == R.id.item_notification_link) {
                NotificationItemHelper.openNotificationLink(activity, notification);
            }
        }
    }

    /**
     * 列表关键词事件处理
     *
     * @param item 列表项信息
     * @return 关键词列表
     */
    default List<String> onListItemHighlightKeywords(BaseItem item) {
        // Null means no highlighting, so getMarkedText returns its text unchanged.
        return null;
    }

    /**
     * 列表项长按事件回调
     *
     * @param position 列表项位置
     * @param item     列表项信息
     * @return 当前事件是否消费
     */
    default boolean onListItemLongClick(int position, BaseItem item) {
        // 列表项长按回调
        return false;
    }

    /**
     * 处理广告不喜欢事件
     *
     * @param ad 广告实体类
     */
    default void onAdNativeDislike(GMNativeAd ad) {
        // 列表项广告不喜欢事件
    }
}
