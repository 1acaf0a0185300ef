/*
 * Produces AllotOutVM instances for injection. get() fetches a RequestApi from its provider,
 * passes it with the stored CommonModule to provideAllotOutVM, and throws NullPointerException if
 * that returns null. No instance is kept here, so each get() yields a new view model.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.allot.vm.AllotOutVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAllotOutVMFactory implements Factory<AllotOutVM> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideAllotOutVMFactory(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public AllotOutVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static AllotOutVM provideInstance(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    // The provider is queried on each call rather than once at construction, so the RequestApi is
    // resolved lazily.
    return proxyProvideAllotOutVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideAllotOutVMFactory create(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideAllotOutVMFactory(module, requestApiProvider);
  }

  public static AllotOutVM proxyProvideAllotOutVM(CommonModule instance, RequestApi requestApi) {
    return Preconditions.checkNotNull(instance.provideAllotOutVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
