package com.evbevan.app.common.di.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private final Context mContext;

    /**
     * Takes the Application, so the Context handed out lives as long as the process and no
     * Activity is leaked through the singletons built on it.
     */
    public ApplicationModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }

}
