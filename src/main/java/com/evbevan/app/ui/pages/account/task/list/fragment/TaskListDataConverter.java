/*
 * Turns loaded Tasks into the task list's rows: a header item built from the whole Tasks object,
 * then one group item that holds the daily tasks under a localized title.
 */
package com.evbevan.app.ui.pages.account.task.list.fragment;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Tasks;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.global.items.task.TaskGroupItem;
import com.evbevan.app.ui.pages.account.task.list.items.header.TaskListHeaderItem;

public class TaskListDataConverter extends LoadDataConverter<Tasks> {

    public TaskListDataConverter(Tasks dataSource, boolean append, Object requestParams) {
        super(dataSource, append, requestParams);
    }

    @Override
    protected void onConvertItems(final Tasks dataSource, boolean append, Object requestParams) {
        // Only these two rows are produced, and append and requestParams are not read, so the
        // header always comes first. The cast restores TaskGroupItem so that setTitle can be
        // chained after setItems.
        final Resources resources = ApplicationHelper.getResources();
        // Header
        mItems.add(new TaskListHeaderItem(dataSource));
        // Daily tasks group
        mItems.add(((TaskGroupItem) new TaskGroupItem()
                .setItems(dataSource.getDailyTasks()))
                .setTitle(resources.getString(R.string.task_group_title_daily)));
    }

}
