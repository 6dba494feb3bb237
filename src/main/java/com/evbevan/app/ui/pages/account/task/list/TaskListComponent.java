/*
 * Declares the activity-scoped graph for the task list screen, which takes the data manager from
 * DataManagerComponent and the fragment and presenters from TaskListModule.
 */
package com.evbevan.app.ui.pages.account.task.list;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
        dependencies = DataManagerComponent.class,
        modules      = TaskListModule.class
)
public interface TaskListComponent {

    void inject(TaskListActivity activity);

}
