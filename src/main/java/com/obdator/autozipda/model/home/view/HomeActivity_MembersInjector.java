/*
 * Injects the home screen's fields: injectMembers pulls an AppBar and a HomeVM from their
 * providers and stores them on the HomeActivity, app bar first. The two static setters each write
 * one field directly and can be used on their own.
 */
package com.obdator.autozipda.model.home.view;

import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.home.vm.HomeVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AppBar> appBarProvider;

  private final Provider<HomeVM> homeVMProvider;

  public HomeActivity_MembersInjector(Provider<AppBar> appBarProvider,
      Provider<HomeVM> homeVMProvider) {
    this.appBarProvider = appBarProvider;
    this.homeVMProvider = homeVMProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<AppBar> appBarProvider,
      Provider<HomeVM> homeVMProvider) {
    return new HomeActivity_MembersInjector(appBarProvider, homeVMProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectAppBar(instance, appBarProvider.get());
    // Providers are held instead of values, so nothing is cached here and each injection makes a
    // new get() call for the view model.
    injectHomeVM(instance, homeVMProvider.get());
  }

  public static void injectAppBar(HomeActivity instance, AppBar appBar) {
    instance.appBar = appBar;
  }

  public static void injectHomeVM(HomeActivity instance, HomeVM homeVM) {
    instance.homeVM = homeVM;
  }
}
