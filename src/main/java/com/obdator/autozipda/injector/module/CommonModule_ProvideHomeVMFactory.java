/*
 * Supplies HomeVM instances for injection. Each get() resolves a RequestApi from its provider,
 * builds the view model through CommonModule.provideHomeVM, and throws NullPointerException with a
 * fixed message if that returns null.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.home.vm.HomeVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideHomeVMFactory implements Factory<HomeVM> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideHomeVMFactory(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public HomeVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static HomeVM provideInstance(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    // Resolving the provider here, not in the constructor, means the RequestApi need not exist
    // until a HomeVM is first requested.
    return proxyProvideHomeVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideHomeVMFactory create(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideHomeVMFactory(module, requestApiProvider);
  }

  public static HomeVM proxyProvideHomeVM(CommonModule instance, RequestApi requestApi) {
    return Preconditions.checkNotNull(instance.provideHomeVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
