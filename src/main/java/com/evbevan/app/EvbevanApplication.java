package com.evbevan.app;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.evbevan.app.common.di.component.ApplicationComponent;
import com.evbevan.app.common.di.component.DaggerApplicationComponent;
import com.evbevan.app.common.di.module.ApplicationModule;
import com.evbevan.app.common.di.module.NetworkModule;
import com.evbevan.app.data.DaggerDataManagerComponent;
import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.events.EventBus;
import com.evbevan.app.ui.global.presenters.base.UtilsPresenter;
import com.evbevan.app.ui.global.presenters.login.LoginCheckPresenter;
import com.evbevan.app.ui.global.presenters.login.OnOnKeyLoginPresenterEventListener;
import com.evbevan.app.ui.global.presenters.login.OneKeyLoginPresenter;

/**
 * The application: builds the data layer once and holds the app-wide presenters and event bus.
 */
public class EvbevanApplication extends Application {

    private static EvbevanApplication sInstance;

    private DataManagerComponent mDataManagerComponent;

    private LoginCheckPresenter mLoginCheckPresenter;

    private OneKeyLoginPresenter mOneKeyLoginPresenter;

    private UtilsPresenter mUtilsPresenter;

    private EventBus mEventBus;

    /**
     * The running application; set when it is created, before any Activity.
     */
    public static EvbevanApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        ApplicationComponent applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule(ApplicationHelper.getServerBaseUrl()))
                .build();
        mDataManagerComponent = DaggerDataManagerComponent.builder()
                .applicationComponent(applicationComponent)
                .build();
        DataManager dataManager = mDataManagerComponent.dataManager();

        mEventBus = new EventBus();
        mLoginCheckPresenter = new LoginCheckPresenter(dataManager);
        // The listener's defaults open LoginActivity whenever one-key login gives up.
        mOneKeyLoginPresenter = new OneKeyLoginPresenter(dataManager, new OnOnKeyLoginPresenterEventListener() {
        });
        mUtilsPresenter = new UtilsPresenter(dataManager);

        // The stored DARK_MODE values are AppCompatDelegate's night modes.
        AppCompatDelegate.setDefaultNightMode(dataManager.getDarkMode());

        // MainActivity starts the SDKs only when the terms are agreed to; on later runs it is done
        // here.
        if (dataManager.getTermsAgreed()) {
            ApplicationHelper.initSdks();
        }
    }

    public DataManagerComponent getDataManagerComponent() {
        return mDataManagerComponent;
    }

    public LoginCheckPresenter getLoginCheckPresenter() {
        return mLoginCheckPresenter;
    }

    public OneKeyLoginPresenter getOneKeyLoginPresenter() {
        return mOneKeyLoginPresenter;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    UtilsPresenter getUtilsPresenter() {
        return mUtilsPresenter;
    }
}
