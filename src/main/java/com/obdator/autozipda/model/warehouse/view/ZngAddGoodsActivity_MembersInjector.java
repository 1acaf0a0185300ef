/*
 * Sets the three injected fields of a ZngAddGoodsActivity: appBar, searchBar and zngAddGoodsVM.
 * The constructor, or create, stores one Provider per field. injectMembers then takes one value
 * from each provider and passes it to the matching static inject method. Those methods only assign
 * the field, so they can also be called directly to set a single field.
 */
package com.obdator.autozipda.model.warehouse.view;

import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.base.LogisticsSearchBar;
import com.obdator.autozipda.model.warehouse.viewmodel.ZngAddGoodsVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZngAddGoodsActivity_MembersInjector implements MembersInjector<ZngAddGoodsActivity> {
  private final Provider<AppBar> appBarProvider;

  private final Provider<LogisticsSearchBar> searchBarProvider;

  private final Provider<ZngAddGoodsVM> zngAddGoodsVMProvider;

  public ZngAddGoodsActivity_MembersInjector(
      Provider<AppBar> appBarProvider,
      Provider<LogisticsSearchBar> searchBarProvider,
      Provider<ZngAddGoodsVM> zngAddGoodsVMProvider) {
    this.appBarProvider = appBarProvider;
    this.searchBarProvider = searchBarProvider;
    this.zngAddGoodsVMProvider = zngAddGoodsVMProvider;
  }

  public static MembersInjector<ZngAddGoodsActivity> create(
      Provider<AppBar> appBarProvider,
      Provider<LogisticsSearchBar> searchBarProvider,
      Provider<ZngAddGoodsVM> zngAddGoodsVMProvider) {
    return new ZngAddGoodsActivity_MembersInjector(
        appBarProvider, searchBarProvider, zngAddGoodsVMProvider);
  }

  @Override
  public void injectMembers(ZngAddGoodsActivity instance) {
    // get() is called on every injection, in the order appBar, searchBar, then the view model.
    // Whether each call returns a new object or a shared one is decided by the provider, not here.
    injectAppBar(instance, appBarProvider.get());
    injectSearchBar(instance, searchBarProvider.get());
    injectZngAddGoodsVM(instance, zngAddGoodsVMProvider.get());
  }

  public static void injectAppBar(ZngAddGoodsActivity instance, AppBar appBar) {
    instance.appBar = appBar;
  }

  public static void injectSearchBar(
      ZngAddGoodsActivity instance, LogisticsSearchBar searchBar) {
    instance.searchBar = searchBar;
  }

  public static void injectZngAddGoodsVM(
      ZngAddGoodsActivity instance, ZngAddGoodsVM zngAddGoodsVM) {
    instance.zngAddGoodsVM = zngAddGoodsVM;
  }
}
