/*
 * Supplies ShelvesVM instances by resolving a RequestApi and passing it to
 * CommonModule.provideShelvesVM. A call to get goes through provideInstance to the proxy, which
 * calls the module and rejects a null result. The static methods let the same construction run
 * without creating a factory object.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideShelvesVMFactory implements Factory<ShelvesVM> {
  private final CommonModule module;

  /**
   * The provider is resolved only when a ShelvesVM is requested, never during construction.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideShelvesVMFactory(CommonModule module,
                                              Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public ShelvesVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static ShelvesVM provideInstance(CommonModule module,
                                          Provider<RequestApi> requestApiProvider) {
    return proxyProvideShelvesVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideShelvesVMFactory create(CommonModule module,
                                                            Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideShelvesVMFactory(module, requestApiProvider);
  }

  public static ShelvesVM proxyProvideShelvesVM(CommonModule instance, RequestApi requestApi) {
    // A null from provideShelvesVM throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShelvesVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
