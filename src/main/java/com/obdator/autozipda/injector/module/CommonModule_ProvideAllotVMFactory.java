/*
 * Produces AllotInVM instances for injection through CommonModule.provideAllotVM. get() fetches a
 * RequestApi from its provider, passes it with the stored module, and throws NullPointerException
 * on a null result. Nothing is cached, so each get() yields a new view model.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.allot.vm.AllotInVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAllotVMFactory implements Factory<AllotInVM> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideAllotVMFactory(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public AllotInVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static AllotInVM provideInstance(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return proxyProvideAllotVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideAllotVMFactory create(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideAllotVMFactory(module, requestApiProvider);
  }

  /**
   * Named after the module method provideAllotVM rather than the returned type, so it must track
   * that method's name.
   */
  public static AllotInVM proxyProvideAllotVM(CommonModule instance, RequestApi requestApi) {
    return Preconditions.checkNotNull(instance.provideAllotVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
