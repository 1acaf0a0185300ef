/*
 * Supplies ZngAddGoodsVM instances by passing a RequestApi into CommonModule.provideZngAddGoodsVM.
 * A call to get runs provideInstance, which resolves the RequestApi provider and forwards it to
 * the proxy. The proxy calls the module method and throws if it returns null. Nothing is cached
 * here, so reuse of a view model depends on what wraps this factory.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.warehouse.viewmodel.ZngAddGoodsVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideZngAddGoodsVMFactory implements Factory<ZngAddGoodsVM> {
  private final CommonModule module;

  /**
   * The provider is resolved once per get call rather than at construction, so the RequestApi
   * comes from its binding at request time.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideZngAddGoodsVMFactory(CommonModule module,
                                                  Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public ZngAddGoodsVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static ZngAddGoodsVM provideInstance(CommonModule module,
                                              Provider<RequestApi> requestApiProvider) {
    return proxyProvideZngAddGoodsVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideZngAddGoodsVMFactory create(CommonModule module,
                                                                Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideZngAddGoodsVMFactory(module, requestApiProvider);
  }

  public static ZngAddGoodsVM proxyProvideZngAddGoodsVM(CommonModule instance,
                                                        RequestApi requestApi) {
    // A null result becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNull(instance.provideZngAddGoodsVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
