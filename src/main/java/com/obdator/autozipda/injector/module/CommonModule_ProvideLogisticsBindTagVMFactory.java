/*
 * Supplies LogisticsBindTagVM instances by passing the BaseActivity from activityProvider into
 * CommonModule.provideLogisticsBindTagVM. A call to get runs provideInstance and then the proxy.
 * The static methods need no factory object, so a caller that already holds the module and
 * provider can use them directly.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagVM;
import com.obdator.core.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideLogisticsBindTagVMFactory implements Factory<LogisticsBindTagVM> {
  private final CommonModule module;

  private final Provider<BaseActivity> activityProvider;

  public CommonModule_ProvideLogisticsBindTagVMFactory(CommonModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LogisticsBindTagVM get() {
    return provideInstance(module, activityProvider);
  }

  public static LogisticsBindTagVM provideInstance(CommonModule module,
      Provider<BaseActivity> activityProvider) {
    // The activity is fetched on every call, so each view model receives whatever instance the
    // activity binding yields at that moment.
    return proxyProvideLogisticsBindTagVM(module, activityProvider.get());
  }

  public static CommonModule_ProvideLogisticsBindTagVMFactory create(CommonModule module,
      Provider<BaseActivity> activityProvider) {
    return new CommonModule_ProvideLogisticsBindTagVMFactory(module, activityProvider);
  }

  public static LogisticsBindTagVM proxyProvideLogisticsBindTagVM(CommonModule instance,
      BaseActivity activity) {
    // A null result from the module throws NullPointerException here and never reaches the
    // injection site.
    return Preconditions.checkNotNull(instance.provideLogisticsBindTagVM(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
