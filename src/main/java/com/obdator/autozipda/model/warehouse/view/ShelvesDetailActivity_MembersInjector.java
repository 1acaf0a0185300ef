/*
 * Dagger MembersInjector for ShelvesDetailActivity that fills two fields, appBar and
 * shelvesDetailVM, each from its own provider supplied at construction. The static inject methods
 * let either field be set on its own.
 */
package com.obdator.autozipda.model.warehouse.view;

import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesDetailVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShelvesDetailActivity_MembersInjector implements MembersInjector<ShelvesDetailActivity> {
  private final Provider<AppBar> appBarProvider;

  private final Provider<ShelvesDetailVM> shelvesDetailVMProvider;

  public ShelvesDetailActivity_MembersInjector(Provider<AppBar> appBarProvider,
      Provider<ShelvesDetailVM> shelvesDetailVMProvider) {
    this.appBarProvider = appBarProvider;
    this.shelvesDetailVMProvider = shelvesDetailVMProvider;
  }

  public static MembersInjector<ShelvesDetailActivity> create(Provider<AppBar> appBarProvider,
      Provider<ShelvesDetailVM> shelvesDetailVMProvider) {
    return new ShelvesDetailActivity_MembersInjector(appBarProvider, shelvesDetailVMProvider);
  }

  @Override
  public void injectMembers(ShelvesDetailActivity instance) {
    // The app bar is set before the view model. Each call fetches both values anew from their
    // providers, so a second injection replaces both fields.
    injectAppBar(instance, appBarProvider.get());
    injectShelvesDetailVM(instance, shelvesDetailVMProvider.get());
  }

  public static void injectAppBar(ShelvesDetailActivity instance, AppBar appBar) {
    instance.appBar = appBar;
  }

  public static void injectShelvesDetailVM(ShelvesDetailActivity instance,
      ShelvesDetailVM shelvesDetailVM) {
    instance.shelvesDetailVM = shelvesDetailVM;
  }
}
