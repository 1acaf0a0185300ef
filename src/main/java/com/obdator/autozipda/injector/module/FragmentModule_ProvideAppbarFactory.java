/*
 * Supplies AppBar from FragmentModule.provideAppbar. The factory itself caches nothing, so each
 * get call asks the module again, and any reuse under @PerFragment has to come from whatever wraps
 * this factory.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.model.base.AppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideAppbarFactory implements Factory<AppBar> {
  private final FragmentModule module;

  public FragmentModule_ProvideAppbarFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AppBar get() {
    return provideInstance(module);
  }

  public static AppBar provideInstance(FragmentModule module) {
    return proxyProvideAppbar(module);
  }

  public static FragmentModule_ProvideAppbarFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAppbarFactory(module);
  }

  public static AppBar proxyProvideAppbar(FragmentModule instance) {
    // A null result from provideAppbar throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppbar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
