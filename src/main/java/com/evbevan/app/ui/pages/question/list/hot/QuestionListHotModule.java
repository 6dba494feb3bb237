/*
 * Supplies the hot list fragment it was constructed with, and builds a presenter for it. The
 * presenter is made from the data manager and that fragment and given the hot question query. It
 * is then registered back on the fragment, so after provision the fragment and presenter each
 * refer to the other.
 */
package com.evbevan.app.ui.pages.question.list.hot;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class QuestionListHotModule {

    /**
     * Fragment created by the activity. The module only holds it so the presenter method can
     * receive it through the Hot binding.
     */
    private final RefreshableListFragment mFragmentHot;

    public QuestionListHotModule(RefreshableListFragment fragment) {
        mFragmentHot = fragment;
    }

    @Provides
    @Named("Hot")
    RefreshableListFragment provideFragmentHot() {
        return mFragmentHot;
    }

    @Provides
    @Named("Hot")
    ListPresenter<ListDataConverter> providePresenterHot(DataManager dataManager, @Named("Hot") RefreshableListFragment fragment) {
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        presenter.setQueryParameter(new QuestionItemQueryParameter().queryHot());
        // Each call creates a new presenter and hands it to the fragment, so providing twice gives
        // the fragment a second presenter.
        fragment.setPresenter(presenter);
        return presenter;
    }

}
