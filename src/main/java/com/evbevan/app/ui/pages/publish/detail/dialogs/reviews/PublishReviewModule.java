/*
 * Supplies the review list fragment and a presenter for it. The dialog constructs one module per
 * injection, holding the fragment and the publish id to query.
 */
package com.evbevan.app.ui.pages.publish.detail.dialogs.reviews;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;
import com.evbevan.app.ui.global.items.publish.PublishReviewItemQueryParameter;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishReviewModule {

    private final SimpleListFragment mFragment;

    private final Long mPublishId;

    public PublishReviewModule(SimpleListFragment fragment, Long publishId) {
        mFragment = fragment;
        mPublishId = publishId;
    }

    @Provides
    public SimpleListFragment provideFragment() {
        return mFragment;
    }

    @Provides
    public ListPresenter<ListDataConverter> providePresenter(DataManager dataManager, SimpleListFragment fragment) {
        final ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        presenter.setQueryParameter(new PublishReviewItemQueryParameter(mPublishId));
        // Without this link the fragment has no presenter to drive loading; calling again replaces
        // the earlier one.
        fragment.setPresenter(presenter);
        return presenter;
    }

}
