/*
 * Builds a RequestApi on request. get() pulls a Retrofit from the injected provider, hands it to
 * AppModule.provideRequestApi and checks that the result is not null. The provider is asked again
 * on each call, so whether the same Retrofit is reused depends on that provider.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRequestApiFactory implements Factory<RequestApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRequestApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestApi get() {
    return provideInstance(retrofitProvider);
  }

  public static RequestApi provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideRequestApi(retrofitProvider.get());
  }

  public static AppModule_ProvideRequestApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRequestApiFactory(retrofitProvider);
  }

  /**
   * Static entry point that skips the provider when a Retrofit is already at hand.
   */
  public static RequestApi proxyProvideRequestApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.provideRequestApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
