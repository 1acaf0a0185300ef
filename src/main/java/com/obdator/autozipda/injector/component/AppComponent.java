/*
 * Singleton-scoped Dagger component over AppModule that exposes app-wide Context, RequestApi and
 * Retrofit to dependent components.
 */
package com.obdator.autozipda.injector.component;

import android.content.Context;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.injector.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    /**
     * Dependent components can see only the bindings exposed by these methods.
     */
    Context getContext();
    RequestApi getRequestApi();
    Retrofit getRetrofit();
}
