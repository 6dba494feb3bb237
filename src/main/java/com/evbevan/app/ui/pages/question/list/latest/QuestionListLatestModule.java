/*
 * Holds the three tab fragments the activity created and supplies each under its own name, Today,
 * Week or Month, together with a presenter bound to it. Every presenter method follows the same
 * steps. It builds a presenter from the data manager and that fragment, sets a question query for
 * its time range, registers the presenter on the fragment, and returns it. The name on each
 * fragment parameter is what ties a presenter to its own tab, so changing one name without the
 * other would pair a query with the wrong list.
 */
package com.evbevan.app.ui.pages.question.list.latest;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class QuestionListLatestModule {

    /**
     * Stored in constructor order: today, week, month. Passing them in another order would put
     * each query on the wrong tab.
     */
    private final RefreshableListFragment mFragmentToday, mFragmentWeek, mFragmentMonth;

    public QuestionListLatestModule(RefreshableListFragment fragmentToday, RefreshableListFragment fragmentWeek, RefreshableListFragment fragmentMonth) {
        mFragmentToday = fragmentToday;
        mFragmentWeek = fragmentWeek;
        mFragmentMonth = fragmentMonth;
    }

    @Provides
    @Named("Today")
    RefreshableListFragment provideFragmentToday() {
        return mFragmentToday;
    }

    @Provides
    @Named("Today")
    ListPresenter<ListDataConverter> providePresenterToday(DataManager dataManager, @Named("Today") RefreshableListFragment fragment) {
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        // Today's range query. The week and month methods differ only in this call and in the
        // fragment they receive.
        presenter.setQueryParameter(new QuestionItemQueryParameter().queryLatestToday());
        // Links the fragment back to its presenter, so after provision each refers to the other.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    @Named("Week")
    RefreshableListFragment provideFragmentWeek() {
        return mFragmentWeek;
    }

    @Provides
    @Named("Week")
    ListPresenter<ListDataConverter> providePresenterWeek(DataManager dataManager, @Named("Week") RefreshableListFragment fragment) {
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        presenter.setQueryParameter(new QuestionItemQueryParameter().queryLatestWeek());
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    @Named("Month")
    RefreshableListFragment provideFragmentMonth() {
        return mFragmentMonth;
    }

    @Provides
    @Named("Month")
    ListPresenter<ListDataConverter> providePresenterMonth(DataManager dataManager, @Named("Month") RefreshableListFragment fragment) {
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        presenter.setQueryParameter(new QuestionItemQueryParameter().queryLatestMonth());
        fragment.setPresenter(presenter);
        return presenter;
    }

}
