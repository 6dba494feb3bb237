/*
 * Supplies the publish detail fragment and its two presenters, built around a fragment and
 * publication id passed in by the activity. Each presenter provider also sets the new presenter on
 * the fragment, so once injection is done the fragment and its presenters refer to each other.
 */
package com.evbevan.app.ui.pages.publish.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.publish.detail.fragments.PublishDetailFragment;
import com.evbevan.app.ui.pages.publish.detail.fragments.PublishDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishDetailModule {

    /**
     * Passed unchanged to the presenter; it is 0 when the activity's intent carried no id.
     */
    private final Long mPublishId;

    private final PublishDetailFragment mFragment;

    public PublishDetailModule(PublishDetailFragment fragment, Long publishId) {
        mFragment = fragment;
        mPublishId = publishId;
    }

    @Provides
    PublishDetailFragment provideFragment() {
        return mFragment;
    }

    @Provides
    PublishDetailPresenter providePresenter(DataManager dataManager, PublishDetailFragment fragment) {

        PublishDetailPresenter presenter = new PublishDetailPresenter(dataManager, fragment);
        // The id is set before the presenter is given to the fragment.
        presenter.setPublishId(mPublishId);

        // Each call replaces the presenter the fragment held before, so the last one provided is
        // the one the fragment uses.
        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    AskEditPresenter provideAskEditPresenter(DataManager dataManager, PublishDetailFragment fragment) {

        AskEditPresenter presenter = new AskEditPresenter(dataManager, fragment);

        // Like the main presenter, this wires the ask edit presenter into the same fragment the
        // presenter was built with.
        fragment.setAskEditPresenter(presenter);

        return presenter;
    }
}
