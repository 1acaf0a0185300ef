/*
 * Dagger MembersInjector that writes an IntellVM obtained from its provider into the intellVM
 * field of an RFIDScanActivity.
 */
package com.obdator.autozipda.model.warehouse.view;

import com.obdator.autozipda.model.warehouse.viewmodel.IntellVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RFIDScanActivity_MembersInjector implements MembersInjector<RFIDScanActivity> {
  private final Provider<IntellVM> intellVMProvider;

  public RFIDScanActivity_MembersInjector(Provider<IntellVM> intellVMProvider) {
    this.intellVMProvider = intellVMProvider;
  }

  public static MembersInjector<RFIDScanActivity> create(Provider<IntellVM> intellVMProvider) {
    return new RFIDScanActivity_MembersInjector(intellVMProvider);
  }

  @Override
  public void injectMembers(RFIDScanActivity instance) {
    // Fetches from the provider on every call; it does no null check.
    injectIntellVM(instance, intellVMProvider.get());
  }

  public static void injectIntellVM(RFIDScanActivity instance, IntellVM intellVM) {
    instance.intellVM = intellVM;
  }
}
