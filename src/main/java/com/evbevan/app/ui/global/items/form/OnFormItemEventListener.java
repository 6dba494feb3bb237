/*
 * Callback for a tapped form row, with its adapter and position.
 */
package com.evbevan.app.ui.global.items.form;

public interface OnFormItemEventListener {
    void onFormItemClick(FormItemAdapter adapter, int position, FormItemBase<?> item);
}
