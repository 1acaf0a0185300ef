/*
 * Dagger MembersInjector that sets the pdaVM field of a PdaActivity from the provider it was built
 * with.
 */
package com.obdator.autozipda.model.warehouse.view;

import com.obdator.autozipda.model.warehouse.viewmodel.PdaVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdaActivity_MembersInjector implements MembersInjector<PdaActivity> {
  private final Provider<PdaVM> pdaVMProvider;

  public PdaActivity_MembersInjector(Provider<PdaVM> pdaVMProvider) {
    this.pdaVMProvider = pdaVMProvider;
  }

  public static MembersInjector<PdaActivity> create(Provider<PdaVM> pdaVMProvider) {
    return new PdaActivity_MembersInjector(pdaVMProvider);
  }

  @Override
  public void injectMembers(PdaActivity instance) {
    // Each injectMembers call asks the provider for a fresh get().
    injectPdaVM(instance, pdaVMProvider.get());
  }

  public static void injectPdaVM(PdaActivity instance, PdaVM pdaVM) {
    instance.pdaVM = pdaVM;
  }
}
