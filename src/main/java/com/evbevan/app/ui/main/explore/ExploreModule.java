/*
 * Supplies the explore list fragment it was built with, and creates the presenter that drives that
 * fragment, linking the two both ways.
 */
package com.evbevan.app.ui.main.explore;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.main.explore.main.ExploreMainDataConverter;
import com.evbevan.app.ui.main.explore.main.ExploreMainFragment;
import com.evbevan.app.ui.main.explore.main.ExploreMainPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ExploreModule {

    private final ExploreMainFragment mFragmentMain;

    public ExploreModule(ExploreMainFragment fragmentMain) {
        this.mFragmentMain = fragmentMain;
    }

    @Provides
    ExploreMainFragment provideFragmentMain() {
        return mFragmentMain;
    }

    @Provides
    ExploreMainPresenter providePresenterMain(DataManager dataManager, ExploreMainFragment view) {
        ExploreMainPresenter presenter = new ExploreMainPresenter(dataManager, view, ExploreMainDataConverter.class);
        // The presenter receives the view through its constructor, and this line gives the view
        // the presenter back; without it, the fragment's load calls would find a null presenter
        // and do nothing.
        view.setPresenter(presenter);
        return presenter;
    }
}
