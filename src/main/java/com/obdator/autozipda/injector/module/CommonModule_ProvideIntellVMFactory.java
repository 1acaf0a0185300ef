/*
 * Supplies IntellVM instances by resolving a RequestApi from the stored provider and passing it,
 * with the stored CommonModule, to provideIntellVM. A null result raises NullPointerException.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.warehouse.viewmodel.IntellVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideIntellVMFactory implements Factory<IntellVM> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideIntellVMFactory(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public IntellVM get() {
    // There is no caching: two calls create two view models, each with whatever RequestApi the
    // provider returns at that moment.
    return provideInstance(module, requestApiProvider);
  }

  public static IntellVM provideInstance(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return proxyProvideIntellVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideIntellVMFactory create(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    // create() and the constructor are equivalent; create() only gives a static entry point.
    return new CommonModule_ProvideIntellVMFactory(module, requestApiProvider);
  }

  public static IntellVM proxyProvideIntellVM(CommonModule instance, RequestApi requestApi) {
    return Preconditions.checkNotNull(instance.provideIntellVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
