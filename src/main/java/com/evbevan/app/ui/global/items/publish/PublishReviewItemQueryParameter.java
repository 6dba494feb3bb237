/*
 * Names the publish whose reviews should be listed and passes that id through a Parcel. The id is
 * set once in the constructor and may be null.
 */
package com.evbevan.app.ui.global.items.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public class PublishReviewItemQueryParameter extends BaseItemQueryParameter implements Parcelable {

    private final Long mPublishId;

    public PublishReviewItemQueryParameter(Long publishId) {
        this.mPublishId = publishId;
    }

    protected PublishReviewItemQueryParameter(Parcel in) {
        // writeValue and readValue are used instead of writeLong and readLong, so a null id
        // survives the round trip as null.
        mPublishId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mPublishId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublishReviewItemQueryParameter> CREATOR = new Creator<PublishReviewItemQueryParameter>() {
        @Override
        public PublishReviewItemQueryParameter createFromParcel(Parcel in) {
            return new PublishReviewItemQueryParameter(in);
        }

        @Override
        public PublishReviewItemQueryParameter[] newArray(int size) {
            return new PublishReviewItemQueryParameter[size];
        }
    };

    public Long getPublishId() {
        return mPublishId;
    }
}
