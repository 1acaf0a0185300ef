/*
 * Activity-scoped Dagger component that joins CommonModule with the bindings exposed by
 * AppComponent and ActivityComponent, and uses them to fill the injected fields of each listed
 * screen. Building it needs instances of both parent components. Any @PerActivity binding in
 * CommonModule is then created once per component instance, so an activity that builds its own
 * component gets its own copies.
 */
package com.obdator.autozipda.injector.component;

import com.obdator.autozipda.injector.PerActivity;
import com.obdator.autozipda.injector.module.CommonModule;
import com.obdator.autozipda.model.allot.view.AllotInStorageActivity;
import com.obdator.autozipda.model.allot.view.AllotOutStorageActivity;
import com.obdator.autozipda.model.customer.CustomerListActivity;
import com.obdator.autozipda.model.fdc.view.CheckTagStockOutActivity;
import com.obdator.autozipda.model.fdc.view.CheckTagStockOutDetailActivity;
import com.obdator.autozipda.model.fdc.view.LogisticBindTagActivity;
import com.obdator.autozipda.model.fdc.view.LogisticBindTagAddActivity;
import com.obdator.autozipda.model.home.view.HomeActivity;
import com.obdator.autozipda.model.inventory.BoxDifferentDetailActivity;
import com.obdator.autozipda.model.inventory.InventoryActivity;
import com.obdator.autozipda.model.login.view.LoginActivity;
import com.obdator.autozipda.model.warehouse.view.CloseDoorResultActivity;
import com.obdator.autozipda.model.warehouse.view.IntelliBoxActivity;
import com.obdator.autozipda.model.warehouse.view.PdaActivity;
import com.obdator.autozipda.model.warehouse.view.RFIDScanActivity;
import com.obdator.autozipda.model.warehouse.view.ShelvesActivity;
import com.obdator.autozipda.model.warehouse.view.ShelvesDetailActivity;
import com.obdator.autozipda.model.warehouse.view.ZngAddGoodsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class, ActivityComponent.class}, modules = CommonModule.class)
public interface CommonComponent {
    // Each overload fills the @Inject members of the given activity, and those fields stay null
    // until this call has run.
    void inject(AllotInStorageActivity allotInStorageActivity);
    void inject(AllotOutStorageActivity allotOutStorageActivity);
    void inject(CustomerListActivity customerListActivity);
    void inject(CheckTagStockOutActivity checkTagStockOutActivity);
    void inject(CheckTagStockOutDetailActivity checkTagStockOutDetailActivity);
    void inject(LogisticBindTagActivity logisticBindTagActivity);
    void inject(LogisticBindTagAddActivity logisticBindTagAddActivity);
    void inject(HomeActivity homeActivity);
    void inject(BoxDifferentDetailActivity boxDifferentDetailActivity);
    void inject(InventoryActivity inventoryActivity);
    void inject(LoginActivity loginActivity);
    void inject(CloseDoorResultActivity closeDoorResultActivity);
    void inject(IntelliBoxActivity intelliBoxActivity);
    void inject(PdaActivity pdaActivity);
    void inject(RFIDScanActivity rfidScanActivity);
    void inject(ShelvesActivity shelvesActivity);
    void inject(ShelvesDetailActivity shelvesDetailActivity);
    // Dagger injects by the parameter's declared type, so a new screen, or a subclass that adds
    // its own @Inject fields, needs its own overload here.
    void inject(ZngAddGoodsActivity zngAddGoodsActivity);
}
