/*
 * Supplies the page detail fragment and presenter from the values given to its constructor.
 * Creating the presenter also gives it the page name and registers it on the fragment, so the two
 * reference each other once a presenter has been provided.
 */
package com.evbevan.app.ui.pages.page.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.page.detail.fragment.PageDetailFragment;
import com.evbevan.app.ui.pages.page.detail.fragment.PageDetailPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the View dependency to
 * the {@link PageDetailPresenter}.
 */
@Module
public class PageDetailModule {

    /**
     * Stored as given, possibly null, and only applied when a presenter is built.
     */
    private final String mPageName;

    private final PageDetailFragment mFragment;

    public PageDetailModule(PageDetailFragment fragment, String pageName) {
        mFragment = fragment;
        mPageName = pageName;
    }

    @Provides
    PageDetailFragment provideFragment() {
        return mFragment;
    }

    @Provides
    PageDetailPresenter providePresenter(DataManager dataManager, PageDetailFragment fragment) {
        PageDetailPresenter presenter = new PageDetailPresenter(dataManager, fragment);
        presenter.setPageName(mPageName);
        fragment.setPresenter(presenter);
        return presenter;
    }
}
