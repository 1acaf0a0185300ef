/*
 * Yields the Retrofit client from AppModule's static provider, needing no module instance and no
 * dependencies.
 */
package com.obdator.autozipda.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * The factory has no state, so one shared factory serves every caller, and create() returns it.
   */
  private static final AppModule_ProvideRetrofitFactory INSTANCE = new AppModule_ProvideRetrofitFactory();

  @Override
  public Retrofit get() {
    return provideInstance();
  }

  public static Retrofit provideInstance() {
    return proxyProvideRetrofit();
  }

  public static AppModule_ProvideRetrofitFactory create() {
    return INSTANCE;
  }

  public static Retrofit proxyProvideRetrofit() {
    return Preconditions.checkNotNull(AppModule.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
