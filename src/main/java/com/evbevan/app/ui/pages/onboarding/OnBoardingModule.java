/*
 * Supplies the onboarding bindings: the three page fragments that the activity creates and hands
 * in, and the activity presenter. Each fragment is bound under its own @Named qualifier, which
 * keeps three bindings of the same OnBoardingFragment type apart. The fragment methods return the
 * same stored instances on every call, while provideActivityPresenter builds a new presenter from
 * the DataManager each time.
 */
package com.evbevan.app.ui.pages.onboarding;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.onboarding.fragment.OnBoardingFragment;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class OnBoardingModule {

    /**
     * These instances are created by OnBoardingActivity; the module only returns them.
     */
    private final OnBoardingFragment mFragmentQuestions;
    private final OnBoardingFragment mFragmentInteractive;
    private final OnBoardingFragment mFragmentCommunity;

    public OnBoardingModule(OnBoardingFragment fragmentQuestions, OnBoardingFragment fragmentInteractive, OnBoardingFragment fragmentCommunity) {
        mFragmentQuestions = fragmentQuestions;
        mFragmentInteractive = fragmentInteractive;
        mFragmentCommunity = fragmentCommunity;
    }

    @Provides
    @Named("Questions")
    public OnBoardingFragment provideFragmentQuestions() {
        return mFragmentQuestions;
    }

    @Provides
    @Named("Interactive")
    public OnBoardingFragment provideFragmentInteractive() {
        return mFragmentInteractive;
    }

    @Provides
    @Named("Community")
    public OnBoardingFragment provideFragmentCommunity() {
        return mFragmentCommunity;
    }

    @Provides
    public OnBoardingActivityPresenter provideActivityPresenter(DataManager dataManager) {
        return new OnBoardingActivityPresenter(dataManager);
    }

}
