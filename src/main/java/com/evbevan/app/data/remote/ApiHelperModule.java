package com.evbevan.app.data.remote;

import com.evbevan.app.common.di.defs.ApplicationScoped;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ApiHelperModule {

    @ApplicationScoped
    @Provides
    EvbevanApiService provideEvbevanApiService(Retrofit retrofit) {
        // Retrofit generates an implementation of the annotated EvbevanApiService interface at
        // runtime.
        return retrofit.create(EvbevanApiService.class);
    }

    @ApplicationScoped
    @Provides
    EvbevanApiHelper provideEvbevanApiHelper(EvbevanApiService evbevanApiService) {
        return new EvbevanApiHelper(evbevanApiService);
    }

    @ApplicationScoped
    @Provides
    ApiHelper provideApiHelper(EvbevanApiHelper evbevanApiHelper) {
        // Binds ApiHelper to the scoped EvbevanApiHelper, so both types resolve to one instance.
        return evbevanApiHelper;
    }

}
