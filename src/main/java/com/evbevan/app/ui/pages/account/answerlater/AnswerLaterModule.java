/*
 * Supplies the fragment it was constructed with, and a presenter built from the data manager and
 * that fragment. Creating the presenter also hands it to the fragment, so once the presenter is
 * provided, the view and the presenter reference each other.
 */
package com.evbevan.app.ui.pages.account.answerlater;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.pages.account.answerlater.fragment.AnswerLaterFragment;
import com.evbevan.app.ui.pages.account.answerlater.fragment.AnswerLaterPresenter;

import dagger.Provides;

/**
 * <p>
 * Module to provide presenter
 */
@dagger.Module
public class AnswerLaterModule {

    private final AnswerLaterFragment mFragment;

    public AnswerLaterModule(AnswerLaterFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    AnswerLaterFragment provideFragment() {
        return mFragment;
    }

    @Provides
    AnswerLaterPresenter providePresenter(DataManager dataManager, AnswerLaterFragment fragment) {
        AnswerLaterPresenter presenter = new AnswerLaterPresenter(dataManager, fragment, ListDataConverter.class);
        fragment.setPresenter(presenter);
        return presenter;
    }

}
