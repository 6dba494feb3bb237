/*
 * Supplies the activity's presenters from three values fixed at construction: the list fragment,
 * the collection id and the activity. The activity is the listener for the detail, report and
 * follow presenters. DataManager arrives as a parameter from the component's dependency.
 */
package com.evbevan.app.ui.pages.collection.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionDetailModule {
    private final SimpleListFragment mFragment;
    private final Long mCollectionId;
    private final CollectionDetailActivity mActivity;

    public CollectionDetailModule(SimpleListFragment fragment, Long collectionId, CollectionDetailActivity activity) {
        mFragment = fragment;
        mCollectionId = collectionId;
        mActivity = activity;
    }

    @Provides
    SimpleListFragment provideFragment() {
        return mFragment;
    }

    @Provides
    ListPresenter<ListDataConverter> providePresenter(DataManager dataManager, SimpleListFragment fragment) {
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        presenter.setQueryParameter(new QuestionItemQueryParameter().queryCollection(mCollectionId));
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    CollectionDetailActivityPresenter providePresenterActivity(DataManager dataManager) {
        CollectionDetailActivityPresenter presenter = new CollectionDetailActivityPresenter(dataManager, mActivity);
        presenter.setCollectionId(mCollectionId);
        return presenter;
    }

    @Provides
    ReportPresenter providePresenterReport(DataManager dataManager) {
        return new ReportPresenter(dataManager, mActivity);
    }

    @Provides
    FollowPresenter providePresenterFollow(DataManager dataManager) {
        return new FollowPresenter(dataManager, mActivity);
    }
}
