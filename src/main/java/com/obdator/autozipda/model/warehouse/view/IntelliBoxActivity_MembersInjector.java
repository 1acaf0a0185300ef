/*
 * Dagger MembersInjector that fills the activity's intellVM field with a view model taken from the
 * provider given at creation.
 */
package com.obdator.autozipda.model.warehouse.view;

import com.obdator.autozipda.model.warehouse.viewmodel.IntellVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelliBoxActivity_MembersInjector implements MembersInjector<IntelliBoxActivity> {
  private final Provider<IntellVM> intellVMProvider;

  public IntelliBoxActivity_MembersInjector(Provider<IntellVM> intellVMProvider) {
    this.intellVMProvider = intellVMProvider;
  }

  public static MembersInjector<IntelliBoxActivity> create(Provider<IntellVM> intellVMProvider) {
    return new IntelliBoxActivity_MembersInjector(intellVMProvider);
  }

  @Override
  public void injectMembers(IntelliBoxActivity instance) {
    // Calls get() once per injection and assigns the result to the field directly.
    injectIntellVM(instance, intellVMProvider.get());
  }

  public static void injectIntellVM(IntelliBoxActivity instance, IntellVM intellVM) {
    instance.intellVM = intellVM;
  }
}
