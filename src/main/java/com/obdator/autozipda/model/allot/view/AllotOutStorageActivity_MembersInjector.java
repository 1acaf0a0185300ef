/*
 * Fills the allotOutVM field of AllotOutStorageActivity through Dagger's MembersInjector contract.
 * Each injectMembers call asks the Provider for a fresh value, so whether activities share one
 * view model depends on how the Provider is scoped.
 */
package com.obdator.autozipda.model.allot.view;

import com.obdator.autozipda.model.allot.vm.AllotOutVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllotOutStorageActivity_MembersInjector implements MembersInjector<AllotOutStorageActivity> {
  private final Provider<AllotOutVM> allotOutVMProvider;

  public AllotOutStorageActivity_MembersInjector(Provider<AllotOutVM> allotOutVMProvider) {
    this.allotOutVMProvider = allotOutVMProvider;
  }

  public static MembersInjector<AllotOutStorageActivity> create(
      Provider<AllotOutVM> allotOutVMProvider) {
    return new AllotOutStorageActivity_MembersInjector(allotOutVMProvider);
  }

  @Override
  public void injectMembers(AllotOutStorageActivity instance) {
    injectAllotOutVM(instance, allotOutVMProvider.get());
  }

  public static void injectAllotOutVM(AllotOutStorageActivity instance, AllotOutVM allotOutVM) {
    instance.allotOutVM = allotOutVM;
  }
}
