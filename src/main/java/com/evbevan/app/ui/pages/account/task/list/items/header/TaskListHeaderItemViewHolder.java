/*
 * Binds a TaskListHeaderItem into the header row of the task list. The records view is set to the
 * icon font and its clicks go through the base holder's listener, while the points view shows the
 * item's total as a plain whole number.
 */
package com.evbevan.app.ui.pages.account.task.list.items.header;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

import java.text.DecimalFormat;

public class TaskListHeaderItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextRecords;
    private final TextView mTextPoints;

    /**
     * The icon font is set once here rather than in onSetItemData, because the holder keeps the
     * same views when it is rebound to later items.
     */
    public TaskListHeaderItemViewHolder(View view, OnBaseItemListEventListener listener, int eventMask) {
        super(view, listener, eventMask);
        mTextRecords = view.findViewById(R.id.item_task_list_header_records);
        mTextPoints = view.findViewById(R.id.item_task_list_header_points);
        /* Set the typeface of icon */
        mTextRecords.setTypeface(ApplicationHelper.getIconFont());
    }

    /**
     * The points are formatted with the pattern "#", which has no grouping separator and no
     * fraction digits, so 12345 is shown as "12345" and -5 as "-5".
     */
    @Override
    public void onSetItemData(final int position, BaseItem data) {
        // Items of any other type are ignored, and the views keep whatever they showed before.
        if (data instanceof TaskListHeaderItem == false) {
            return;
        }
        /* Update click listeners */
        addSubViewClickListeners(position, data, mTextRecords);
        /* Update data */
        TaskListHeaderItem item = (TaskListHeaderItem) data;
        /* Show points in a formatted string */
        mTextPoints.setText(new DecimalFormat("#").format(item.getPoints()));
    }
}
