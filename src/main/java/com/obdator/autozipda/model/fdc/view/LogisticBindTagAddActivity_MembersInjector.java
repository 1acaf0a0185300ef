/*
 * Assigns a LogisticsBindTagAddVM, taken from its provider, to the mVM field of a
 * LogisticBindTagAddActivity during member injection.
 */
package com.obdator.autozipda.model.fdc.view;

import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagAddVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticBindTagAddActivity_MembersInjector implements MembersInjector<LogisticBindTagAddActivity> {
  private final Provider<LogisticsBindTagAddVM> mVMProvider;

  public LogisticBindTagAddActivity_MembersInjector(
      Provider<LogisticsBindTagAddVM> mVMProvider) {
    this.mVMProvider = mVMProvider;
  }

  public static MembersInjector<LogisticBindTagAddActivity> create(
      Provider<LogisticsBindTagAddVM> mVMProvider) {
    return new LogisticBindTagAddActivity_MembersInjector(mVMProvider);
  }

  @Override
  public void injectMembers(LogisticBindTagAddActivity instance) {
    injectMVM(instance, mVMProvider.get());
  }

  /**
   * Static, so a caller that already holds a view model can set the field without a provider; the
   * value is stored with no null check.
   */
  public static void injectMVM(LogisticBindTagAddActivity instance,
      LogisticsBindTagAddVM mVM) {
    instance.mVM = mVM;
  }
}
