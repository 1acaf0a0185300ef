/*
 * Wires the app-wide objects. initialize wraps each factory in DoubleCheck.provider, so the
 * context, the Retrofit and the RequestApi are each created on the first get and reused
 * afterwards. The RequestApi factory is given the Retrofit provider, so asking for the RequestApi
 * first also builds the Retrofit, and getRetrofit later returns that same instance. The context
 * comes from the AppModule passed to the Builder, which build() requires, while the Retrofit
 * factory takes no module.
 */
package com.obdator.autozipda.injector.component;

import android.content.Context;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.injector.module.AppModule;
import com.obdator.autozipda.injector.module.AppModule_ProvideAppContextFactory;
import com.obdator.autozipda.injector.module.AppModule_ProvideRequestApiFactory;
import com.obdator.autozipda.injector.module.AppModule_ProvideRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The application component: one context, one Retrofit and one RequestApi for the whole app.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RequestApi> provideRequestApiProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));
    // The next line reads this field, so it has to be assigned first.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create());
    this.provideRequestApiProvider = DoubleCheck.provider(AppModule_ProvideRequestApiFactory.create(provideRetrofitProvider));
  }

  @Override
  public Context getContext() {
    return provideAppContextProvider.get();
  }

  @Override
  public RequestApi getRequestApi() {
    return provideRequestApiProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      if (appModule == null) {
        // Only the AppModule is checked, because it is the one builder input that initialize
        // reads.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
