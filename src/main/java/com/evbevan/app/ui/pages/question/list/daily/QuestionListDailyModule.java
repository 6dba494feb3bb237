/*
 * Supplies the daily list's fragment and presenter under the "Daily" name. The fragment is passed
 * in at construction. providePresenterDaily builds a ListPresenter for it with the daily query
 * parameter, then links the fragment back to that presenter.
 */
package com.evbevan.app.ui.pages.question.list.daily;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class QuestionListDailyModule {

    private final RefreshableListFragment mFragmentDaily;

    public QuestionListDailyModule(RefreshableListFragment fragmentDaily) {
        mFragmentDaily = fragmentDaily;
    }

    @Provides
    @Named("Daily")
    RefreshableListFragment provideFragmentDaily() {
        return mFragmentDaily;
    }

    @Provides
    @Named("Daily")
    ListPresenter<QuestionListDailyDataConverter> providePresenterDaily(DataManager dataManager, @Named("Daily") RefreshableListFragment fragmentDaily) {
        // The converter class tells the presenter to shape each loaded page with
        // QuestionListDailyDataConverter.
        ListPresenter<QuestionListDailyDataConverter> presenter = new ListPresenter<>(dataManager, fragmentDaily, QuestionListDailyDataConverter.class);
        // set parameter of api query
        presenter.setQueryParameter(new QuestionItemQueryParameter().queryDaily());
        // The fragment gets the same presenter object that is returned for injection into the
        // activity.
        fragmentDaily.setPresenter(presenter);
        return presenter;
    }
}
