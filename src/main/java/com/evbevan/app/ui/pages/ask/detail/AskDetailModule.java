/*
 * Supplies the ask detail fragment and the five presenters bound to it. The fragment and ask id
 * are fixed when the activity constructs the module. Each presenter provider builds its presenter
 * from DataManager and that same fragment, then passes it to the fragment's matching setter.
 * Creating a presenter therefore also attaches it to the fragment. None of the providers is
 * scoped, so each provision creates a new presenter and replaces the one the fragment held.
 */
package com.evbevan.app.ui.pages.ask.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailFragment;
import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AskDetailModule {

    /**
     * The same fragment is returned by provideFragment and is therefore passed to every presenter
     * provider.
     */
    private final AskDetailFragment mFragment;
    /**
     * This can be 0 when the launch intent had no ask id. It is handed to the presenter unchanged.
     */
    private final Long mAskId;

    public AskDetailModule(AskDetailFragment fragment, Long askId) {
        mFragment = fragment;
        mAskId = askId;
    }

    @Provides
    public AskDetailFragment provideFragment() {
        return mFragment;
    }

    @Provides
    public AskDetailPresenter providePresenter(DataManager dataManager, AskDetailFragment fragment) {
        // The ask id is set before the fragment receives the presenter, so the fragment is never
        // given a presenter that lacks its id.
        AskDetailPresenter presenter = new AskDetailPresenter(dataManager, fragment);
        presenter.setAskId(mAskId);
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    ReportPresenter providePresenterReport(DataManager dataManager, AskDetailFragment fragment) {
        ReportPresenter presenter = new ReportPresenter(dataManager, fragment);
        fragment.setReportPresenter(presenter);
        return presenter;
    }

    @Provides
    FollowPresenter providePresenterFollow(DataManager dataManager, AskDetailFragment fragment) {
        FollowPresenter presenter = new FollowPresenter(dataManager, fragment);
        fragment.setFollowPresenter(presenter);
        return presenter;
    }

    @Provides
    AskAnswerEditPresenter providePresenterAskAnswerEdit(DataManager dataManager, AskDetailFragment fragment) {
        AskAnswerEditPresenter presenter = new AskAnswerEditPresenter(dataManager, fragment);
        fragment.setAskAnswerEditPresenter(presenter);
        return presenter;
    }

    @Provides
    AskEditPresenter providePresenterAskEdit(DataManager dataManager, AskDetailFragment fragment) {
        AskEditPresenter presenter = new AskEditPresenter(dataManager, fragment);
        fragment.setAskEditPresenter(presenter);
        return presenter;
    }
}
