/*
 * Dagger MembersInjector that fills a CustomerListActivity's appBar and customVM fields from two
 * providers. injectMembers fetches one instance from each provider and hands it to the static
 * injectors, which can also be called on their own.
 */
package com.obdator.autozipda.model.customer;

import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.customer.vm.CustomerVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerListActivity_MembersInjector implements MembersInjector<CustomerListActivity> {
  private final Provider<AppBar> appBarProvider;

  private final Provider<CustomerVM> customVMProvider;

  public CustomerListActivity_MembersInjector(Provider<AppBar> appBarProvider,
      Provider<CustomerVM> customVMProvider) {
    this.appBarProvider = appBarProvider;
    this.customVMProvider = customVMProvider;
  }

  public static MembersInjector<CustomerListActivity> create(Provider<AppBar> appBarProvider,
      Provider<CustomerVM> customVMProvider) {
    return new CustomerListActivity_MembersInjector(appBarProvider, customVMProvider);
  }

  @Override
  public void injectMembers(CustomerListActivity instance) {
    // Provider.get runs on every call, so whether instances are shared depends on how each
    // provider is scoped.
    injectAppBar(instance, appBarProvider.get());
    injectCustomVM(instance, customVMProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be non-private and visible from this package.
   */
  public static void injectAppBar(CustomerListActivity instance, AppBar appBar) {
    instance.appBar = appBar;
  }

  public static void injectCustomVM(CustomerListActivity instance, CustomerVM customVM) {
    instance.customVM = customVM;
  }
}
