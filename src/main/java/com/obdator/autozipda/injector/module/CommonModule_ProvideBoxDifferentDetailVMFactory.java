/*
 * Supplies BoxDifferentDetailVM instances. get() asks its provider for a RequestApi, then calls
 * CommonModule.provideBoxDifferentDetailVM with it on the stored module, failing with
 * NullPointerException if the module returns null. The static provideInstance and proxy methods
 * let callers build the view model without creating a factory object.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.inventory.vm.BoxDifferentDetailVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideBoxDifferentDetailVMFactory implements Factory<BoxDifferentDetailVM> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideBoxDifferentDetailVMFactory(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public BoxDifferentDetailVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static BoxDifferentDetailVM provideInstance(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    // The RequestApi is fetched before the module is called, so a failing provider stops
    // construction before any view model exists.
    return proxyProvideBoxDifferentDetailVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideBoxDifferentDetailVMFactory create(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideBoxDifferentDetailVMFactory(module, requestApiProvider);
  }

  public static BoxDifferentDetailVM proxyProvideBoxDifferentDetailVM(CommonModule instance,
      RequestApi requestApi) {
    return Preconditions.checkNotNull(instance.provideBoxDifferentDetailVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
