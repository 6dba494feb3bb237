/*
 * Supplies the publish list screen's presenters from an activity and three tab fragments given at
 * construction. Each named list presenter is built with a query for one status and is also set on
 * its fragment, so requesting a presenter also wires that fragment.
 */
package com.evbevan.app.ui.pages.publish.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.items.publish.PublishItemQueryParameter;
import com.evbevan.app.ui.pages.publish.list.fragments.PublishListFragment;
import com.evbevan.app.ui.pages.publish.list.fragments.PublishListPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class PublishListModule {

    /**
     * Held so the providers return these exact instances, the same fragments the activity shows in
     * its tabs.
     */
    private final PublishListActivity mActivity;
    private final PublishListFragment mFragmentReviewing;
    private final PublishListFragment mFragmentRejected;
    private final PublishListFragment mFragmentCancelled;

    public PublishListModule(PublishListActivity activity, PublishListFragment fragmentReviewing, PublishListFragment fragmentRejected, PublishListFragment fragmentCancelled) {

        mActivity = activity;
        mFragmentReviewing = fragmentReviewing;
        mFragmentRejected = fragmentRejected;
        mFragmentCancelled = fragmentCancelled;

    }

    @Provides
    PublishListActivity provideActivity() {

        return mActivity;

    }

    /**
     * The activity is passed as the presenter's listener, so counts land in
     * showOnGetPublishCountsSuccess.
     */
    @Provides
    PublishListActivityPresenter providePresenter(DataManager dataManager, PublishListActivity activity) {

        return new PublishListActivityPresenter(dataManager, activity);

    }

    // Reviewing
    @Provides @Named("Reviewing")
    PublishListFragment provideFragmentReviewing() {

        return mFragmentReviewing;

    }

    @Provides @Named("Reviewing")
    PublishListPresenter providePresenterReviewing(DataManager dataManager, @Named("Reviewing") PublishListFragment fragment) {

        // ListDataConverter is passed as a class, and all three list presenters use it.
        PublishListPresenter presenter = new PublishListPresenter(dataManager, fragment, ListDataConverter.class);

        // The query parameter is what separates the three presenters; the rest of the setup is the
        // same for each status.
        presenter.setQueryParameter(new PublishItemQueryParameter().queryReviewing());

        // Setting the presenter here means the fragment gets a new presenter on every call to this
        // method.
        fragment.setPresenter(presenter);

        return presenter;

    }

    // Rejected
    @Provides @Named("Rejected")
    PublishListFragment provideFragmentRejected() {

        return mFragmentRejected;

    }

    @Provides @Named("Rejected")
    PublishListPresenter providePresenterRejected(DataManager dataManager, @Named("Rejected") PublishListFragment fragment) {

        // The rejected list uses the rejected query; it is the activity's first tab.
        PublishListPresenter presenter = new PublishListPresenter(dataManager, fragment, ListDataConverter.class);

        presenter.setQueryParameter(new PublishItemQueryParameter().queryRejected());

        fragment.setPresenter(presenter);

        return presenter;

    }

    // Cancelled
    @Provides @Named("Cancelled")
    PublishListFragment provideFragmentCancelled() {

        return mFragmentCancelled;

    }

    @Provides @Named("Cancelled")
    PublishListPresenter providePresenterCancelled(DataManager dataManager, @Named("Cancelled") PublishListFragment fragment) {

        PublishListPresenter presenter = new PublishListPresenter(dataManager, fragment, ListDataConverter.class);

        presenter.setQueryParameter(new PublishItemQueryParameter().queryCancelled());

        fragment.setPresenter(presenter);

        return presenter;

    }

}
