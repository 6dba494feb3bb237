package com.evbevan.app.ui.main;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.main.message.MessageFragment;
import com.evbevan.app.ui.main.message.MessagePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The module of {@link MainActivity}.
 */
@Module
class MainModule {

    private final MainActivity mActivityMain;
    private final MessageFragment mFragmentMessage;

    public MainModule(MainActivity activity, MessageFragment fragment) {
        mActivityMain = activity;
        mFragmentMessage = fragment;
    }

    @Provides
    MessageFragment provideFragmentMessage() {
        return mFragmentMessage;
    }

    @Provides
    MessagePresenter providePresenterMessage(DataManager dataManager, MessageFragment fragment) {
        MessagePresenter presenter = new MessagePresenter(dataManager, fragment);
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    MainActivity provideActivityMain() {
        return mActivityMain;
    }

    @Provides
    MainPresenter providePresenterMain(DataManager dataManager, MainActivity activity) {
        MainPresenter presenter = new MainPresenter(dataManager, activity);
        activity.setPresenter(presenter);
        return presenter;
    }
}
