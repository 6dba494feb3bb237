/*
 * Holds the points total for the task list header, copied from a Tasks object when the item is
 * built and changed afterwards only through setPoints.
 */
package com.evbevan.app.ui.pages.account.task.list.items.header;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Tasks;

public class TaskListHeaderItem extends BaseItem {

    private long mPoints;

    public TaskListHeaderItem(Tasks data) {
        this.mPoints = data.getPoints();
    }

    public long getPoints() {
        return mPoints;
    }

    public void setPoints(long points) {
        mPoints = points;
    }
}
