/*
 * Fills the allotInVM field of AllotInStorageActivity through Dagger's MembersInjector contract.
 * Each injectMembers call asks the Provider for a value, so whether activities share one view
 * model depends on how the Provider is scoped.
 */
package com.obdator.autozipda.model.allot.view;

import com.obdator.autozipda.model.allot.vm.AllotInVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllotInStorageActivity_MembersInjector implements MembersInjector<AllotInStorageActivity> {
  private final Provider<AllotInVM> allotInVMProvider;

  public AllotInStorageActivity_MembersInjector(Provider<AllotInVM> allotInVMProvider) {
    this.allotInVMProvider = allotInVMProvider;
  }

  public static MembersInjector<AllotInStorageActivity> create(
      Provider<AllotInVM> allotInVMProvider) {
    return new AllotInStorageActivity_MembersInjector(allotInVMProvider);
  }

  @Override
  public void injectMembers(AllotInStorageActivity instance) {
    injectAllotInVM(instance, allotInVMProvider.get());
  }

  public static void injectAllotInVM(AllotInStorageActivity instance, AllotInVM allotInVM) {
    instance.allotInVM = allotInVM;
  }
}
