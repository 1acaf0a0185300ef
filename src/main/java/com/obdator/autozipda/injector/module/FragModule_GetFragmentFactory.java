/*
 * Exposes FragModule's stored Fragment as a Factory. A call to get goes through provideInstance to
 * the proxy, which calls getFragment and rejects a null result.
 */
package com.obdator.autozipda.injector.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragModule_GetFragmentFactory implements Factory<Fragment> {
  private final FragModule module;

  public FragModule_GetFragmentFactory(FragModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideInstance(module);
  }

  public static Fragment provideInstance(FragModule module) {
    return proxyGetFragment(module);
  }

  public static FragModule_GetFragmentFactory create(FragModule module) {
    return new FragModule_GetFragmentFactory(module);
  }

  public static Fragment proxyGetFragment(FragModule instance) {
    // The FragModule constructor does not check its argument, so a module built with a null
    // fragment fails here at injection time.
    return Preconditions.checkNotNull(instance.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
