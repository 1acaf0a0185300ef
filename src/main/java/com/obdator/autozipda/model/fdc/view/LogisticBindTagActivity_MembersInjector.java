/*
 * Fills a LogisticBindTagActivity's AppBar and LogisticsBindTagVM fields from their providers when
 * injectMembers runs, app bar first, then view model. The static setters each do one assignment
 * with no checks, so a null from a provider is stored as it is.
 */
package com.obdator.autozipda.model.fdc.view;

import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticBindTagActivity_MembersInjector implements MembersInjector<LogisticBindTagActivity> {
  private final Provider<AppBar> appBarProvider;

  private final Provider<LogisticsBindTagVM> mVMProvider;

  public LogisticBindTagActivity_MembersInjector(Provider<AppBar> appBarProvider,
      Provider<LogisticsBindTagVM> mVMProvider) {
    this.appBarProvider = appBarProvider;
    this.mVMProvider = mVMProvider;
  }

  public static MembersInjector<LogisticBindTagActivity> create(Provider<AppBar> appBarProvider,
      Provider<LogisticsBindTagVM> mVMProvider) {
    return new LogisticBindTagActivity_MembersInjector(appBarProvider, mVMProvider);
  }

  @Override
  public void injectMembers(LogisticBindTagActivity instance) {
    // Each call takes fresh values from both providers, so a provider that builds on every get()
    // gives each activity its own app bar and view model.
    injectAppBar(instance, appBarProvider.get());
    injectMVM(instance, mVMProvider.get());
  }

  public static void injectAppBar(LogisticBindTagActivity instance, AppBar appBar) {
    instance.appBar = appBar;
  }

  public static void injectMVM(LogisticBindTagActivity instance, LogisticsBindTagVM mVM) {
    instance.mVM = mVM;
  }
}
