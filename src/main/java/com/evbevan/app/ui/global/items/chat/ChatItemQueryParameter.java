/*
 * A Parcelable query parameter for chat lists that carries only the inherited mQueryType int. The
 * Parcel constructor and writeToParcel must read and write the same fields in the same order.
 */
package com.evbevan.app.ui.global.items.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public class ChatItemQueryParameter extends BaseItemQueryParameter implements Parcelable {

    public ChatItemQueryParameter() {

    }

    /**
     * Reads the single int written by writeToParcel, so any field added later must be read here in
     * matching order.
     */
    public ChatItemQueryParameter(Parcel in) {
        mQueryType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mQueryType);
    }

    public static final Creator<ChatItemQueryParameter> CREATOR = new Creator<ChatItemQueryParameter>() {
        @Override
        public ChatItemQueryParameter createFromParcel(Parcel in) {
            return new ChatItemQueryParameter(in);
        }

        @Override
        public ChatItemQueryParameter[] newArray(int size) {
            return new ChatItemQueryParameter[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
