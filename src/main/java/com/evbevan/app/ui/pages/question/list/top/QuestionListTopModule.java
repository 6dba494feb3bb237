/*
 * Supplies the dependencies of the question top-list screen. The fragment is fixed when the module
 * is constructed and returned unchanged. The presenter is built from the DataManager and that
 * fragment, configured with the top query, and registered on the fragment, so the fragment and
 * presenter end up referencing each other.
 */
package com.evbevan.app.ui.pages.question.list.top;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;

import dagger.Provides;

@dagger.Module
public class QuestionListTopModule {

    private final RefreshableListFragment mFragment;

    public QuestionListTopModule(RefreshableListFragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    RefreshableListFragment provideFragment() {
        return mFragment;
    }

    @Provides
    ListPresenter<ListDataConverter> providePresenter(DataManager dataManager, RefreshableListFragment fragment) {
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(
                dataManager,
                fragment,
                ListDataConverter.class);
        // The query parameter chooses which questions the presenter loads. Here it is set to the
        // top query before the presenter is handed out.
        presenter.setQueryParameter(new QuestionItemQueryParameter().queryTop());
        // This step links the fragment back to the presenter. If it were skipped, the fragment
        // would have no presenter to call, and each call to this method replaces the one set
        // before.
        fragment.setPresenter(presenter);
        return presenter;
    }

}
