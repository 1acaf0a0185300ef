/*
 * Supplies a BoxDifferentDetailActivity with its BoxDifferentDetailVM and AppBar, each taken from
 * its own provider when injectMembers runs, view model first. The static setters write the fields
 * boxDifferentDetailVM and mAppbar directly, so those fields must be reachable from this package.
 */
package com.obdator.autozipda.model.inventory;

import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.inventory.vm.BoxDifferentDetailVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxDifferentDetailActivity_MembersInjector implements MembersInjector<BoxDifferentDetailActivity> {
  private final Provider<BoxDifferentDetailVM> boxDifferentDetailVMProvider;

  /**
   * Held as a provider instead of a value, so each injection asks it again and the binding's scope
   * decides whether app bars are shared.
   */
  private final Provider<AppBar> mAppbarProvider;

  public BoxDifferentDetailActivity_MembersInjector(
      Provider<BoxDifferentDetailVM> boxDifferentDetailVMProvider,
      Provider<AppBar> mAppbarProvider) {
    this.boxDifferentDetailVMProvider = boxDifferentDetailVMProvider;
    this.mAppbarProvider = mAppbarProvider;
  }

  public static MembersInjector<BoxDifferentDetailActivity> create(
      Provider<BoxDifferentDetailVM> boxDifferentDetailVMProvider,
      Provider<AppBar> mAppbarProvider) {
    return new BoxDifferentDetailActivity_MembersInjector(boxDifferentDetailVMProvider, mAppbarProvider);
  }

  @Override
  public void injectMembers(BoxDifferentDetailActivity instance) {
    // The two setters are independent; swapping them changes only which provider is asked first.
    injectBoxDifferentDetailVM(instance, boxDifferentDetailVMProvider.get());
    injectMAppbar(instance, mAppbarProvider.get());
  }

  public static void injectBoxDifferentDetailVM(BoxDifferentDetailActivity instance,
      BoxDifferentDetailVM boxDifferentDetailVM) {
    instance.boxDifferentDetailVM = boxDifferentDetailVM;
  }

  public static void injectMAppbar(BoxDifferentDetailActivity instance, AppBar mAppbar) {
    instance.mAppbar = mAppbar;
  }
}
