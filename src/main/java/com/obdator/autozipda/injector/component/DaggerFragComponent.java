/*
 * Exposes the Fragment held by a FragModule as a component. The Builder requires a FragModule and
 * build() stores it. Each getFragMent() call hands that module to
 * FragModule_GetFragmentFactory.proxyGetFragment, so nothing is cached here and every call goes
 * back through the stored module.
 */
package com.obdator.autozipda.injector.component;

import androidx.fragment.app.Fragment;

import com.obdator.autozipda.injector.module.FragModule;
import com.obdator.autozipda.injector.module.FragModule_GetFragmentFactory;

import dagger.internal.Preconditions;

public final class DaggerFragComponent implements FragComponent {
  private FragModule fragModule;

  private DaggerFragComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.fragModule = builder.fragModule;
  }

  @Override
  public Fragment getFragMent() {
    return FragModule_GetFragmentFactory.proxyGetFragment(fragModule);
  }

  public static final class Builder {
    private FragModule fragModule;

    private Builder() {
    }

    /**
     * Unlike modules with a default, FragModule has no fallback: calling build() without
     * fragModule(...) throws IllegalStateException naming FragModule.
     */
    public FragComponent build() {
      if (fragModule == null) {
        throw new IllegalStateException(FragModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragComponent(this);
    }

    public Builder fragModule(FragModule fragModule) {
      // Null is rejected with NullPointerException here, so build() only has to check whether the
      // setter was ever called.
      this.fragModule = Preconditions.checkNotNull(fragModule);
      return this;
    }
  }
}
