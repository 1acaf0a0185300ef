/*
 * Declares application-wide bindings: the application Context, a Retrofit client and the
 * RequestApi built from that client. The Retrofit and RequestApi methods are static, so they need
 * no module state.
 */
package com.obdator.autozipda.injector.module;

import android.content.Context;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.api.RetrofitService;
import com.obdator.autozipda.app.App;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class AppModule {
    private static App mApp;

    public AppModule(App app) {
        AppModule.mApp = app;
    }

    @Singleton
    @Provides
    Context provideAppContext() {
        return App.getInstance();
    }

    @Singleton
    @Provides
    public static Retrofit provideRetrofit() {
        return RetrofitService.provideRetrofit();
    }

    @Singleton
    @Provides
    public static RequestApi provideRequestApi(Retrofit retrofit) {
        // Retrofit builds the implementation of the RequestApi interface from its annotations.
        return retrofit.create(RequestApi.class);
    }

}
