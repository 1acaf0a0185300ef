/*
 * Builds an ActivityComponent around one ActivityModule. The Builder takes the module through
 * activityModule(), build() refuses to run without it, and initialize copies it into the
 * component. Each getActivity call goes through
 * ActivityModule_GetActivityFactory.proxyGetActivity, and this class keeps no copy of the result.
 */
package com.obdator.autozipda.injector.component;

import com.obdator.autozipda.injector.module.ActivityModule;
import com.obdator.autozipda.injector.module.ActivityModule_GetActivityFactory;
import com.obdator.core.base.BaseActivity;

import dagger.internal.Preconditions;

/**
 * Exposes the activity held by an ActivityModule. The module must be set before build().
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private ActivityModule activityModule;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.activityModule = builder.activityModule;
  }

  @Override
  public BaseActivity getActivity() {
    return ActivityModule_GetActivityFactory.proxyGetActivity(activityModule);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {
    }

    public ActivityComponent build() {
      // Catches a Builder whose activityModule setter was never called.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module fails here, at the setter, before build() is reached.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
