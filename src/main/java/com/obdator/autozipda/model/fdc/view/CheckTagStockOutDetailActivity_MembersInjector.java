/*
 * Fills the two injected fields of a CheckTagStockOutDetailActivity, its CheckTagStockVM and its
 * AppBar, from one provider each. injectMembers takes a value from each provider and hands it to
 * the matching static setter, and those setters can also be called alone to set one field.
 */
package com.obdator.autozipda.model.fdc.view;

import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckTagStockOutDetailActivity_MembersInjector implements MembersInjector<CheckTagStockOutDetailActivity> {
  private final Provider<CheckTagStockVM> mVMProvider;

  private final Provider<AppBar> appBarProvider;

  public CheckTagStockOutDetailActivity_MembersInjector(Provider<CheckTagStockVM> mVMProvider,
      Provider<AppBar> appBarProvider) {
    this.mVMProvider = mVMProvider;
    this.appBarProvider = appBarProvider;
  }

  public static MembersInjector<CheckTagStockOutDetailActivity> create(
      Provider<CheckTagStockVM> mVMProvider, Provider<AppBar> appBarProvider) {
    return new CheckTagStockOutDetailActivity_MembersInjector(mVMProvider, appBarProvider);
  }

  @Override
  public void injectMembers(CheckTagStockOutDetailActivity instance) {
    injectMVM(instance, mVMProvider.get());
    injectAppBar(instance, appBarProvider.get());
  }

  /**
   * Writes the field directly, so mVM in the activity must be visible to this package and cannot
   * be private.
   */
  public static void injectMVM(CheckTagStockOutDetailActivity instance, CheckTagStockVM mVM) {
    instance.mVM = mVM;
  }

  public static void injectAppBar(CheckTagStockOutDetailActivity instance, AppBar appBar) {
    instance.appBar = appBar;
  }
}
