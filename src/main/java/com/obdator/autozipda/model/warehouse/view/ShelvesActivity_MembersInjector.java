/*
 * Dagger MembersInjector that assigns a ShelvesVM from its provider to the shelvesVM field of a
 * ShelvesActivity.
 */
package com.obdator.autozipda.model.warehouse.view;

import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShelvesActivity_MembersInjector implements MembersInjector<ShelvesActivity> {
  private final Provider<ShelvesVM> shelvesVMProvider;

  public ShelvesActivity_MembersInjector(Provider<ShelvesVM> shelvesVMProvider) {
    this.shelvesVMProvider = shelvesVMProvider;
  }

  public static MembersInjector<ShelvesActivity> create(Provider<ShelvesVM> shelvesVMProvider) {
    return new ShelvesActivity_MembersInjector(shelvesVMProvider);
  }

  @Override
  public void injectMembers(ShelvesActivity instance) {
    // One provider get() per call, written straight into the field.
    injectShelvesVM(instance, shelvesVMProvider.get());
  }

  public static void injectShelvesVM(ShelvesActivity instance, ShelvesVM shelvesVM) {
    instance.shelvesVM = shelvesVM;
  }
}
