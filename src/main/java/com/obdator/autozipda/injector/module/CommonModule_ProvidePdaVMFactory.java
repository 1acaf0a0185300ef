/*
 * Supplies PdaVM instances by resolving a RequestApi and passing it to CommonModule.providePdaVM.
 * A call to get goes to provideInstance and then to the proxy, which calls the module and rejects
 * a null. The factory keeps no result, so each call produces whatever the module method returns at
 * that time.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.warehouse.viewmodel.PdaVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidePdaVMFactory implements Factory<PdaVM> {
  private final CommonModule module;

  /**
   * This provider is read only inside provideInstance, once per requested PdaVM.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvidePdaVMFactory(CommonModule module,
                                          Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PdaVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static PdaVM provideInstance(CommonModule module,
                                      Provider<RequestApi> requestApiProvider) {
    return proxyProvidePdaVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvidePdaVMFactory create(CommonModule module,
                                                        Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvidePdaVMFactory(module, requestApiProvider);
  }

  public static PdaVM proxyProvidePdaVM(CommonModule instance, RequestApi requestApi) {
    // A null from providePdaVM becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePdaVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
