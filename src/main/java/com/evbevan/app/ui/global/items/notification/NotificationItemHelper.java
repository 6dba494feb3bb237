/*
 * Opens the screen a notification points to, chosen by its link type string; four types pass the
 * notification's link id to an ActivityHelper start method.
 */
package com.evbevan.app.ui.global.items.notification;

import android.app.Activity;

import com.evbevan.app.data.model.Notification;
import com.evbevan.app.ui.global.helpers.ActivityHelper;

public class NotificationItemHelper {

    public static void openNotificationLink(Activity activity, Notification notification) {

        String linkType = notification.getLinkType();

        // The link type must not be null, since switching on a null String throws
        // NullPointerException; a type matching none of the five cases opens nothing.
        switch (linkType) {

            case "question":
                ActivityHelper.startQuestionDetailActivity(activity, notification.getLinkId());
                break;

            case "article":
                ActivityHelper.startArticleDetailActivity(activity, notification.getLinkId());
                break;

            case "collection":
                ActivityHelper.startCollectionDetailActivity(activity, notification.getLinkId());
                break;

            case "ask":
                ActivityHelper.startAskDetailActivity(activity, notification.getLinkId());
                break;

            case "publish":
                // This case ignores the link id and always passes 0.
                ActivityHelper.startPublishListActivity(activity, 0);
                break;
        }
    }

}
