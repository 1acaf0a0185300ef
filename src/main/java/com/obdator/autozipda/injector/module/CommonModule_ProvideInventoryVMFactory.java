/*
 * Supplies InventoryVM instances. get() hands the stored CommonModule and a freshly resolved
 * RequestApi to provideInventoryVM via the null-checking proxy, so a null from the module surfaces
 * as NullPointerException instead of an injected null.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.inventory.vm.InventoryVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideInventoryVMFactory implements Factory<InventoryVM> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideInventoryVMFactory(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public InventoryVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static InventoryVM provideInstance(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    // If the provider throws, the exception propagates and the module method is never called.
    return proxyProvideInventoryVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideInventoryVMFactory create(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideInventoryVMFactory(module, requestApiProvider);
  }

  public static InventoryVM proxyProvideInventoryVM(CommonModule instance, RequestApi requestApi) {
    // The call goes through the module instance rather than a static method, so a CommonModule
    // subclass passed in can change what is built.
    return Preconditions.checkNotNull(instance.provideInventoryVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
