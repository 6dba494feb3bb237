/*
 * Parcelable query settings for a notification list: the base query type plus a notification type
 * string picked by one of three chained setters. writeToParcel and the Parcel constructor carry
 * both fields, so the parameter can be parcelled and restored whole.
 */
package com.evbevan.app.ui.global.items.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public class NotificationItemQueryParameter extends BaseItemQueryParameter implements Parcelable {

    /**
     * Stays null until a query method runs; each query method overwrites it, so the last one
     * called wins.
     */
    private String mNotificationType;

    public NotificationItemQueryParameter() {

    }

    protected NotificationItemQueryParameter(Parcel in) {
        // Fields are read in the order writeToParcel writes them, int then string; changing one
        // order without the other corrupts the restore.
        mQueryType = in.readInt();
        mNotificationType = in.readString();
    }

    public static final Creator<NotificationItemQueryParameter> CREATOR = new Creator<NotificationItemQueryParameter>() {
        @Override
        public NotificationItemQueryParameter createFromParcel(Parcel in) {
            return new NotificationItemQueryParameter(in);
        }

        @Override
        public NotificationItemQueryParameter[] newArray(int size) {
            return new NotificationItemQueryParameter[size];
        }
    };

    public NotificationItemQueryParameter querySystemNotifications() {
        this.mNotificationType = "system";
        return this;
    }

    public NotificationItemQueryParameter queryCommentNotifications() {
        this.mNotificationType = "comment";
        return this;
    }

    public NotificationItemQueryParameter queryVoteNotifications() {
        this.mNotificationType = "vote";
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mQueryType);
        dest.writeString(mNotificationType);
    }

    public String getNotificationType() {
        return mNotificationType;
    }

}
