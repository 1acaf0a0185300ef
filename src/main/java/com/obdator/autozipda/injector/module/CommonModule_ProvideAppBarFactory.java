/*
 * Supplies AppBar objects by calling CommonModule.provideAppBar on the stored module and rejecting
 * a null result. It has no other dependencies, so the factory needs only the module.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.model.base.AppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideAppBarFactory implements Factory<AppBar> {
  private final CommonModule module;

  public CommonModule_ProvideAppBarFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public AppBar get() {
    // Each call goes to the module, which builds a fresh AppBar from an empty string.
    return provideInstance(module);
  }

  public static AppBar provideInstance(CommonModule module) {
    return proxyProvideAppBar(module);
  }

  public static CommonModule_ProvideAppBarFactory create(CommonModule module) {
    return new CommonModule_ProvideAppBarFactory(module);
  }

  public static AppBar proxyProvideAppBar(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideAppBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
