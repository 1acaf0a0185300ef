/*
 * Supplies LogisticsSearchBar instances from CommonModule.provideLogisticsSearchBar, which takes
 * no arguments, so this factory holds only the module. Each get call reaches the module method
 * through provideInstance and the null-checking proxy, and nothing is cached here.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.model.base.LogisticsSearchBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideLogisticsSearchBarFactory implements Factory<LogisticsSearchBar> {
  private final CommonModule module;

  public CommonModule_ProvideLogisticsSearchBarFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public LogisticsSearchBar get() {
    return provideInstance(module);
  }

  public static LogisticsSearchBar provideInstance(CommonModule module) {
    return proxyProvideLogisticsSearchBar(module);
  }

  public static CommonModule_ProvideLogisticsSearchBarFactory create(CommonModule module) {
    return new CommonModule_ProvideLogisticsSearchBarFactory(module);
  }

  public static LogisticsSearchBar proxyProvideLogisticsSearchBar(CommonModule instance) {
    // A null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideLogisticsSearchBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
