/*
 * Carries a list fragment's display settings through a Bundle: layout type and grid column count,
 * view version, divider type, view holder sub-type, whether paging is on, and the empty-result
 * message and icon. Defaults come from the no-argument constructor and can then be changed with
 * chained setters. writeToParcel and the Parcel constructor form the Parcelable pair that lets the
 * fragments store the object in their arguments and read it back.
 */
package com.evbevan.app.ui.global.components.fragments.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;

public class ListFragmentParameter implements Parcelable {

    /**
     * Final and set only in the constructors, so the public constructor always gives layout type 0
     * and grid size 3, with no setter for either; any other value can only arrive through a
     * parcel.
     */
    private final int mLayoutType;

    private final int mLayoutGridSize;

    private int mViewVersion;

    private int mDividerType;

    private int mViewHolderType;

    private boolean mEnableLoadMore;

    private String mLoadNoResultMessage;

    private int mLoadNoResultIconResId;

    /**
     * The default empty-result message is read from app resources, so ApplicationHelper must be
     * able to supply resources before this is called.
     */
    public ListFragmentParameter() {
        mLayoutType = 0;
        mLayoutGridSize = 3;
        mViewVersion = 0;
        mDividerType = 0;
        mViewHolderType = 0;
        mEnableLoadMore = false;
        mLoadNoResultMessage = ApplicationHelper.getResources().getString(R.string.load_message_no_result);
        mLoadNoResultIconResId = R.drawable.illustration_empty_box;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * one side alone shifts every later field.
     */
    protected ListFragmentParameter(Parcel in) {
        mLayoutType = in.readInt();
        mLayoutGridSize = in.readInt();
        mViewVersion = in.readInt();
        mDividerType = in.readInt();
        mViewHolderType = in.readInt();
        // The flag travels as an int, written as 1 for true and 0 for false; any positive value
        // reads back as true.
        mEnableLoadMore = in.readInt() > 0;
        mLoadNoResultMessage = in.readString();
        mLoadNoResultIconResId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLayoutType);
        dest.writeInt(mLayoutGridSize);
        dest.writeInt(mViewVersion);
        dest.writeInt(mDividerType);
        dest.writeInt(mViewHolderType);
        dest.writeInt(mEnableLoadMore ? 1 : 0);
        dest.writeString(mLoadNoResultMessage);
        dest.writeInt(mLoadNoResultIconResId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<ListFragmentParameter> CREATOR = new Creator<ListFragmentParameter>() {
        @Override
        public ListFragmentParameter createFromParcel(Parcel in) {
            return new ListFragmentParameter(in);
        }

        @Override
        public ListFragmentParameter[] newArray(int size) {
            return new ListFragmentParameter[size];
        }
    };

    public int getLayoutType() {
        return mLayoutType;
    }

    public int getLayoutGridSize() {
        return mLayoutGridSize;
    }

    public int getViewVersion() {
        return mViewVersion;
    }

    /**
     * Setters return this so calls can be chained, for example new
     * ListFragmentParameter().setDividerType(1).setEnableLoadMore(true).
     */
    public ListFragmentParameter setViewVersion(int viewVersion) {
        mViewVersion = viewVersion;
        return this;
    }

    public int getDividerType() {
        return mDividerType;
    }

    public ListFragmentParameter setDividerType(int dividerType) {
        mDividerType = dividerType;
        return this;
    }

    public int getViewHolderType() {
        return mViewHolderType;
    }

    public ListFragmentParameter setViewHolderType(int viewHolderType) {
        mViewHolderType = viewHolderType;
        return this;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    public ListFragmentParameter setEnableLoadMore(boolean enableLoadMore) {
        mEnableLoadMore = enableLoadMore;
        return this;
    }

    public String getLoadNoResultMessage() {
        return mLoadNoResultMessage;
    }

    public ListFragmentParameter setLoadNoResultMessage(String loadNoResultMessage) {
        mLoadNoResultMessage = loadNoResultMessage;
        return this;
    }

    public int getLoadNoResultIconResId() {
        return mLoadNoResultIconResId;
    }

    public ListFragmentParameter setLoadNoResultIconResId(int loadNoResultIconResId) {
        mLoadNoResultIconResId = loadNoResultIconResId;
        return this;
    }
}
