/*
 * Group item type for task lists, passing its own class to the base group.
 */
package com.evbevan.app.ui.global.items.task;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

public class TaskGroupItem extends BaseItemGroup<TaskGroupItem> {
    public TaskGroupItem() {
        super(TaskGroupItem.class);
    }
}
