/*
 * Wraps an ActivityModule so that the activity it holds can be fetched through the Factory
 * interface. get() delegates to the static provideInstance, which calls proxyGetActivity, which
 * asks the module and rejects a null result.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.core.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_GetActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideInstance(module);
  }

  public static BaseActivity provideInstance(ActivityModule module) {
    return proxyGetActivity(module);
  }

  public static ActivityModule_GetActivityFactory create(ActivityModule module) {
    return new ActivityModule_GetActivityFactory(module);
  }

  public static BaseActivity proxyGetActivity(ActivityModule instance) {
    // Throws NullPointerException with this message if the module was built with a null activity.
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
