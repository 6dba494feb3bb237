/*
 * Holds one day's reward amount, which is fixed at construction, and whether that day counts as
 * signed in, which can be changed later.
 */
package com.evbevan.app.ui.pages.account.task.signin.items;

import com.evbevan.app.data.model.BaseItem;

public class SignInDayItem extends BaseItem {

    private final int mReward;
    private boolean mChecked;

    public SignInDayItem(int reward, boolean checked) {
        mReward = reward;
        mChecked = checked;
    }

    public int getReward() {
        return mReward;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
