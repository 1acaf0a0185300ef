/*
 * Supplies CheckTagStockVM objects from CommonModule.provideCheckTagStockVM, which takes no
 * arguments. Unlike the other view-model factories, it therefore holds only the module and no
 * RequestApi provider.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideCheckTagStockVMFactory implements Factory<CheckTagStockVM> {
  private final CommonModule module;

  public CommonModule_ProvideCheckTagStockVMFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public CheckTagStockVM get() {
    return provideInstance(module);
  }

  public static CheckTagStockVM provideInstance(CommonModule module) {
    return proxyProvideCheckTagStockVM(module);
  }

  public static CommonModule_ProvideCheckTagStockVMFactory create(CommonModule module) {
    return new CommonModule_ProvideCheckTagStockVMFactory(module);
  }

  public static CheckTagStockVM proxyProvideCheckTagStockVM(CommonModule instance) {
    // A null from the module raises NullPointerException carrying this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideCheckTagStockVM(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
