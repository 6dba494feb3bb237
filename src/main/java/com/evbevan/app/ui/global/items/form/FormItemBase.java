/*
 * Base for form rows: an id, a label and a typed self-reference.
 */
package com.evbevan.app.ui.global.items.form;

import androidx.annotation.NonNull;

public abstract class FormItemBase<T extends FormItemBase<?>> {
    protected final T mRef;
    protected final int mId;
    protected final String mLabel;

    public FormItemBase(Class<T> className, int id, @NonNull String label) {
        // Subclass setters return mRef to chain as their own type; Class.cast throws if className
        // does not match this object's type.
        this.mRef = className.cast(this);
        this.mId = id;
        this.mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getId() {
        return mId;
    }
}
