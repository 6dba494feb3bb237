/*
 * Supplies the three tab fragments it receives from the activity and builds one ListPresenter per
 * fragment. The All, Income and Outcome names pair each presenter with the fragment of the same
 * name. Each presenter gets the query parameter for its record kind and is then set on its
 * fragment, so presenter and fragment refer to each other.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.point.PointRecordItemQueryParameter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class PointRecordModule {

    /**
     * Returning the activity's own instances keeps the tab pages and the presenters' fragments the
     * same objects.
     */
    private final RefreshableListFragment mFragmentAll;
    private final RefreshableListFragment mFragmentIncome;
    private final RefreshableListFragment mFragmentOutcome;

    public PointRecordModule(
            RefreshableListFragment fragmentAll,
            RefreshableListFragment fragmentIncome,
            RefreshableListFragment fragmentOutcome
    ) {
        mFragmentAll = fragmentAll;
        mFragmentIncome = fragmentIncome;
        mFragmentOutcome = fragmentOutcome;
    }

    @Provides
    @Named("All")
    RefreshableListFragment provideFragmentAll() {
        return mFragmentAll;
    }

    /**
     * Each call builds a fresh presenter and calls setPresenter on the All fragment, so a second
     * call replaces the presenter that fragment holds.
     */
    @Provides
    @Named("All")
    ListPresenter<ListDataConverter> providePresenterAll(DataManager dataManager, @Named("All") RefreshableListFragment fragment) {
        ListPresenter<ListDataConverter> listPresenter = new ListPresenter<>(
                dataManager,
                fragment,
                ListDataConverter.class
        );
        // Restricts this presenter's list to all point records.
        listPresenter.setQueryParameter(new PointRecordItemQueryParameter().queryAll());
        fragment.setPresenter(listPresenter);
        return listPresenter;
    }

    @Provides
    @Named("Income")
    RefreshableListFragment provideFragmentIncome() {
        return mFragmentIncome;
    }

    @Provides
    @Named("Income")
    ListPresenter<ListDataConverter> providePresenterIncome(DataManager dataManager, @Named("Income") RefreshableListFragment fragment) {
        ListPresenter<ListDataConverter> listPresenter = new ListPresenter<>(
                dataManager,
                fragment,
                ListDataConverter.class
        );
        // Restricts this presenter's list to income records.
        listPresenter.setQueryParameter(new PointRecordItemQueryParameter().queryIncome());
        fragment.setPresenter(listPresenter);
        return listPresenter;
    }

    @Provides
    @Named("Outcome")
    RefreshableListFragment provideFragmentOutcome() {
        return mFragmentOutcome;
    }

    @Provides
    @Named("Outcome")
    ListPresenter<ListDataConverter> providePresenterOutcome(DataManager dataManager, @Named("Outcome") RefreshableListFragment fragment) {
        ListPresenter<ListDataConverter> listPresenter = new ListPresenter<>(
                dataManager,
                fragment,
                ListDataConverter.class
        );
        // Restricts this presenter's list to outcome records.
        listPresenter.setQueryParameter(new PointRecordItemQueryParameter().queryOutcome());
        fragment.setPresenter(listPresenter);
        return listPresenter;
    }
}
