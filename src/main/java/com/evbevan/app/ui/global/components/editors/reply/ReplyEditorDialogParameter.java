/*
 * Parcelable holder for the reply dialog's hint, initial editor text and submit label, carried in
 * the dialog's arguments. Setters return the same instance so the three values can be chained. The
 * Parcel constructor and writeToParcel must keep the same field order: hint, text, button label.
 */
package com.evbevan.app.ui.global.components.editors.reply;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyEditorDialogParameter implements Parcelable {

    private String mEditorHint;
    private String mEditorText;
    private String mSubmitButtonText;

    public ReplyEditorDialogParameter() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side swaps
     * values.
     */
    protected ReplyEditorDialogParameter(Parcel in) {
        mEditorHint = in.readString();
        mEditorText = in.readString();
        mSubmitButtonText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mEditorHint);
        dest.writeString(mEditorText);
        dest.writeString(mSubmitButtonText);
    }

    /**
     * Required by the Parcelable contract so Bundle.getParcelable can rebuild the object.
     */
    public static final Creator<ReplyEditorDialogParameter> CREATOR = new Creator<ReplyEditorDialogParameter>() {
        @Override
        public ReplyEditorDialogParameter createFromParcel(Parcel source) {
            return new ReplyEditorDialogParameter(source);
        }

        @Override
        public ReplyEditorDialogParameter[] newArray(int size) {
            return new ReplyEditorDialogParameter[size];
        }
    };

    /**
     * Getters and setters
     */

    public String getEditorHint() {
        return mEditorHint;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * ReplyEditorDialogParameter().setEditorHint(h).setSubmitButtonText(s).
     */
    public ReplyEditorDialogParameter setEditorHint(String editorHint) {
        mEditorHint = editorHint;
        return this;
    }

    public String getEditorText() {
        return mEditorText;
    }

    public ReplyEditorDialogParameter setEditorText(String editorText) {
        mEditorText = editorText;
        return this;
    }

    public String getSubmitButtonText() {
        return mSubmitButtonText;
    }

    public ReplyEditorDialogParameter setSubmitButtonText(String submitButtonText) {
        mSubmitButtonText = submitButtonText;
        return this;
    }
}
