/*
 * Holds the DataManager and forwards the onboarding-completed flag to it; OnBoardingActivity calls
 * it when the last page is selected.
 */
package com.evbevan.app.ui.pages.onboarding;

import androidx.annotation.NonNull;

import com.evbevan.app.data.DataManager;

public class OnBoardingActivityPresenter {

    private final DataManager mDataManager;

    public OnBoardingActivityPresenter(@NonNull DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void setOnBoardingCompleted() {
        mDataManager.setOnBoardingCompleted();
    }

}
