/*
 * Supplies CloseDoorResultVM instances built around a RequestApi. get() resolves the API from its
 * provider on every call, passes it with the stored CommonModule to provideCloseDoorResultVM, and
 * throws NullPointerException if the result is null. The factory keeps no built instance, so any
 * sharing within an activity must come from outside it.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.warehouse.viewmodel.CloseDoorResultVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCloseDoorResultVMFactory implements Factory<CloseDoorResultVM> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideCloseDoorResultVMFactory(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public CloseDoorResultVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static CloseDoorResultVM provideInstance(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return proxyProvideCloseDoorResultVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideCloseDoorResultVMFactory create(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideCloseDoorResultVMFactory(module, requestApiProvider);
  }

  /**
   * Takes an already resolved RequestApi, so callers holding one can skip the provider.
   */
  public static CloseDoorResultVM proxyProvideCloseDoorResultVM(CommonModule instance,
      RequestApi requestApi) {
    return Preconditions.checkNotNull(instance.provideCloseDoorResultVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
