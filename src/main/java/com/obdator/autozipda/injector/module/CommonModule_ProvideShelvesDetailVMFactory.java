/*
 * Supplies ShelvesDetailVM instances by handing a RequestApi to
 * CommonModule.provideShelvesDetailVM. A call to get runs the static provideInstance, which
 * resolves the RequestApi provider and forwards the value to the static proxy. The proxy invokes
 * the module and throws if the result is null. The factory stores only its two constructor
 * arguments and caches nothing between calls.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesDetailVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideShelvesDetailVMFactory implements Factory<ShelvesDetailVM> {
  private final CommonModule module;

  /**
   * This provider is kept unresolved and queried on each get, so the RequestApi is obtained
   * lazily, once for every view model built.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideShelvesDetailVMFactory(CommonModule module,
                                                    Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public ShelvesDetailVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static ShelvesDetailVM provideInstance(CommonModule module,
                                                Provider<RequestApi> requestApiProvider) {
    return proxyProvideShelvesDetailVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideShelvesDetailVMFactory create(CommonModule module,
                                                                  Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideShelvesDetailVMFactory(module, requestApiProvider);
  }

  public static ShelvesDetailVM proxyProvideShelvesDetailVM(CommonModule instance,
                                                            RequestApi requestApi) {
    // A null result from the module fails here with NullPointerException rather than reaching the
    // consumer.
    return Preconditions.checkNotNull(instance.provideShelvesDetailVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
