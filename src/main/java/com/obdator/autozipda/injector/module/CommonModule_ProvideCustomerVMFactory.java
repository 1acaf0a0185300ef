/*
 * Supplies CustomerVM instances. get() delegates to provideInstance, which resolves a RequestApi
 * from the provider and passes it to CommonModule.provideCustomerVM through the null-checking
 * proxy. The two static methods let the same steps run without a factory object.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.customer.vm.CustomerVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCustomerVMFactory implements Factory<CustomerVM> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  /**
   * Both arguments are stored as given; the module must not be null, since every get() calls a
   * method on it.
   */
  public CommonModule_ProvideCustomerVMFactory(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public CustomerVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static CustomerVM provideInstance(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return proxyProvideCustomerVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideCustomerVMFactory create(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideCustomerVMFactory(module, requestApiProvider);
  }

  public static CustomerVM proxyProvideCustomerVM(CommonModule instance, RequestApi requestApi) {
    return Preconditions.checkNotNull(instance.provideCustomerVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
