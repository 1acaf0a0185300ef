/*
 * Assigns an InventoryVM from its provider to the inventoryVM field of an InventoryActivity when
 * member injection runs.
 */
package com.obdator.autozipda.model.inventory;

import com.obdator.autozipda.model.inventory.vm.InventoryVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryActivity_MembersInjector implements MembersInjector<InventoryActivity> {
  private final Provider<InventoryVM> inventoryVMProvider;

  public InventoryActivity_MembersInjector(Provider<InventoryVM> inventoryVMProvider) {
    this.inventoryVMProvider = inventoryVMProvider;
  }

  public static MembersInjector<InventoryActivity> create(
      Provider<InventoryVM> inventoryVMProvider) {
    return new InventoryActivity_MembersInjector(inventoryVMProvider);
  }

  @Override
  public void injectMembers(InventoryActivity instance) {
    // One get() per injected activity: a scoped binding hands the same view model to each
    // activity, and an unscoped one builds a new one each time.
    injectInventoryVM(instance, inventoryVMProvider.get());
  }

  public static void injectInventoryVM(InventoryActivity instance, InventoryVM inventoryVM) {
    instance.inventoryVM = inventoryVM;
  }
}
