/*
 * Supplies LogisticsBindTagAddVM instances to the dependency graph by passing a RequestApi into
 * CommonModule.provideLogisticsBindTagAddVM. A call to get goes to the static provideInstance,
 * which resolves the RequestApi provider and hands the result to the static proxy method. The
 * proxy calls the module and turns a null result into a NullPointerException.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagAddVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideLogisticsBindTagAddVMFactory implements Factory<LogisticsBindTagAddVM> {
  private final CommonModule module;

  /**
   * The provider is resolved on each get call, not when the factory is built, so whether instances
   * share a RequestApi depends on how that binding is scoped.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideLogisticsBindTagAddVMFactory(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public LogisticsBindTagAddVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static LogisticsBindTagAddVM provideInstance(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return proxyProvideLogisticsBindTagAddVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideLogisticsBindTagAddVMFactory create(CommonModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideLogisticsBindTagAddVMFactory(module, requestApiProvider);
  }

  public static LogisticsBindTagAddVM proxyProvideLogisticsBindTagAddVM(CommonModule instance,
      RequestApi requestApi) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideLogisticsBindTagAddVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
