/*
 * Fills the mVM field of a CheckTagStockOutActivity with a CheckTagStockVM from a provider,
 * through Dagger's MembersInjector interface.
 */
package com.obdator.autozipda.model.fdc.view;

import com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckTagStockOutActivity_MembersInjector implements MembersInjector<CheckTagStockOutActivity> {
  private final Provider<CheckTagStockVM> mVMProvider;

  public CheckTagStockOutActivity_MembersInjector(Provider<CheckTagStockVM> mVMProvider) {
    this.mVMProvider = mVMProvider;
  }

  public static MembersInjector<CheckTagStockOutActivity> create(
      Provider<CheckTagStockVM> mVMProvider) {
    return new CheckTagStockOutActivity_MembersInjector(mVMProvider);
  }

  @Override
  public void injectMembers(CheckTagStockOutActivity instance) {
    // get() is called on every injection, so whether two activities share one view model depends
    // on how the provider's binding is scoped.
    injectMVM(instance, mVMProvider.get());
  }

  public static void injectMVM(CheckTagStockOutActivity instance, CheckTagStockVM mVM) {
    instance.mVM = mVM;
  }
}
