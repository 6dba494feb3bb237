/*
 * ArrayAdapter for alert dialog lists. The base class inflates alert_dialog_list_item and fills
 * its text from each item's toString. getView then adds the item's icon on the left, with padding
 * from a dimension resource, and applies the item's enabled state to the text view.
 */
package com.evbevan.app.ui.global.components.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbevan.app.R;

/**
 * Custom list adapter with item icon
 */
public class AlertDialogListAdapter extends ArrayAdapter<AlertDialogListItem> {

    private final AlertDialogListItem[] mItems;

    public AlertDialogListAdapter(Context context, AlertDialogListItem[] objects) {
        super(context, R.layout.alert_dialog_list_item, objects);
        mItems = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        // Reads from the same array given to the base adapter, so positions line up with its
        // items.
        AlertDialogListItem item = mItems[position];

        TextView textView = view.findViewById(R.id.alert_dialog_list_item);
        // An icon id of 0, the default when setIcon was never called, draws no left icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(item.getIconId(), 0, 0, 0);
        textView.setCompoundDrawablePadding(view.getResources().getDimensionPixelSize(R.dimen.alert_dialog_item_drawable_padding));
        textView.setEnabled(item.isEnabled());
        textView.setFocusable(!item.isEnabled());
        textView.setClickable(!item.isEnabled());

        return view;
    }
}
