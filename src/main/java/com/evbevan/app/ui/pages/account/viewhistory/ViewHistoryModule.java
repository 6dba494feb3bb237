/*
 * Supplies the view history screen's objects from instances passed in at construction: the
 * activity and three list fragments are handed back as they are, while presenters are built on
 * request. The activity presenter wraps DataManager and the activity. Each named list presenter
 * wraps DataManager and the fragment of the same name, receives its item type, and is then set on
 * that fragment, so the fragment and the presenter refer to each other. None of these methods
 * carries a scope, so each call builds a new presenter and sets it on the fragment again.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.view.history.ViewHistoryItem;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryFragment;
import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryPresenter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ViewHistoryModule {

    /**
     * These fields are fixed at construction, so the fragments must already exist before the
     * component is built; the module only returns them and never creates them.
     */
    private final ViewHistoryActivity mActivity;

    private final ViewHistoryFragment mFragmentQuestions;
    private final ViewHistoryFragment mFragmentAsks;
    private final ViewHistoryFragment mFragmentArticles;

    public ViewHistoryModule(ViewHistoryActivity activity, ViewHistoryFragment fragmentQuestions, ViewHistoryFragment fragmentAsks, ViewHistoryFragment fragmentArticles) {
        mActivity = activity;
        mFragmentQuestions = fragmentQuestions;
        mFragmentAsks = fragmentAsks;
        mFragmentArticles = fragmentArticles;
    }

    @Provides
    ViewHistoryActivity provideActivity() { return mActivity; }

    @Provides
    ViewHistoryActivityPresenter provideActivityPresenter(DataManager dataManager, ViewHistoryActivity activity) {
        return new ViewHistoryActivityPresenter(dataManager, activity);
    }

/* ----------------------------------------------------------------------------------------------- Module for Question */

    @Provides @Named("Question")
    ViewHistoryFragment provideFragmentQuestions() {
        return mFragmentQuestions;
    }

    /**
     * Named bindings let three presenters of the same type coexist. Apart from the fragment, the
     * item type (VIEW_HISTORY_TYPE_QUESTION, VIEW_HISTORY_TYPE_ASK or VIEW_HISTORY_TYPE_ARTICLE) is
     * the only setting that differs between them.
     */
    @Provides @Named("Question")
    ViewHistoryPresenter providePresenterQuestions(DataManager dataManager, @Named("Question") ViewHistoryFragment fragment) {
        // All three lists pass ListDataConverter.class as their converter type, so the item type
        // set below is what separates them.
        ViewHistoryPresenter presenter = new ViewHistoryPresenter(dataManager, fragment, ListDataConverter.class);
        presenter.setItemType(ViewHistoryItem.VIEW_HISTORY_TYPE_QUESTION);
        // Attaching the presenter here is a side effect of providing it. The activity field and
        // the fragment hold the same presenter only if this method runs once per injection.
        fragment.setPresenter(presenter);
        return presenter;
    }

/* ------------------------------------------------------------------------------------------------------ Module for Ask */

    @Provides @Named("Ask")
    ViewHistoryFragment provideFragmentAsks() {
        return mFragmentAsks;
    }

    @Provides @Named("Ask")
    ViewHistoryPresenter providePresenterAsks(DataManager dataManager, @Named("Ask") ViewHistoryFragment fragment) {
        ViewHistoryPresenter presenter = new ViewHistoryPresenter(dataManager, fragment, ListDataConverter.class);
        presenter.setItemType(ViewHistoryItem.VIEW_HISTORY_TYPE_ASK);
        fragment.setPresenter(presenter);
        return presenter;
    }

/* --------------------------------------------------------------------------------------------------- Module for Article */

    @Provides @Named("Article")
    ViewHistoryFragment provideFragmentArticles() {
        return mFragmentArticles;
    }

    @Provides @Named("Article")
    ViewHistoryPresenter providePresenterArticles(DataManager dataManager, @Named("Article") ViewHistoryFragment fragment) {
        ViewHistoryPresenter presenter = new ViewHistoryPresenter(dataManager, fragment, ListDataConverter.class);
        presenter.setItemType(ViewHistoryItem.VIEW_HISTORY_TYPE_ARTICLE);
        fragment.setPresenter(presenter);
        return presenter;
    }
}
