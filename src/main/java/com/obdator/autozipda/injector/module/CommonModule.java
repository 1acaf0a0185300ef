/*
 * Declares per-activity bindings for the app bar, the logistics search bar and the screen view
 * models. Most view models are built around the injected RequestApi. CheckTagStockVM takes
 * nothing, and LogisticsBindTagVM takes the BaseActivity, so a graph that uses it must also
 * include a module that provides BaseActivity, such as ActivityModule. Each method constructs a
 * new object on every call; any reuse within an activity comes from the @PerActivity scope, not
 * from these methods.
 */
package com.obdator.autozipda.injector.module;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.injector.PerActivity;
import com.obdator.autozipda.model.allot.vm.AllotInVM;
import com.obdator.autozipda.model.allot.vm.AllotOutVM;
import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.base.LogisticsSearchBar;
import com.obdator.autozipda.model.customer.vm.CustomerVM;
import com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM;
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagAddVM;
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagVM;
import com.obdator.autozipda.model.home.vm.HomeVM;
import com.obdator.autozipda.model.inventory.vm.BoxDifferentDetailVM;
import com.obdator.autozipda.model.inventory.vm.InventoryVM;
import com.obdator.autozipda.model.login.viewmodel.LoginViewModel;
import com.obdator.autozipda.model.warehouse.viewmodel.CloseDoorResultVM;
import com.obdator.autozipda.model.warehouse.viewmodel.IntellVM;
import com.obdator.autozipda.model.warehouse.viewmodel.PdaVM;
import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesDetailVM;
import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesVM;
import com.obdator.autozipda.model.warehouse.viewmodel.ZngAddGoodsVM;
import com.obdator.core.base.BaseActivity;

import dagger.Provides;

/**
 * 通用注入
 */
@dagger.Module
public class CommonModule {
    @Provides
    @PerActivity
    AppBar provideAppBar() {
        return new AppBar("");
    }

    @Provides
    @PerActivity
    LogisticsSearchBar provideLogisticsSearchBar() {
        return new LogisticsSearchBar();
    }

    @Provides
    @PerActivity
    LoginViewModel provideLoginViewModel(RequestApi api) {
        // Every RequestApi-based view model here receives the same binding, so they all reach the
        // API through whatever RequestApi the graph supplies.
        return new LoginViewModel(api);
    }

    @Provides
    @PerActivity
    HomeVM provideHomeVM(RequestApi api) {
        return new HomeVM(api);
    }

    @Provides
    @PerActivity
    ShelvesVM provideShelvesVM(RequestApi api) {
        return new ShelvesVM(api);
    }

    @Provides
    @PerActivity
    CustomerVM provideCustomerVM(RequestApi api) {
        return new CustomerVM(api);
    }

    @Provides
    @PerActivity
    IntellVM provideIntellVM(RequestApi api) {
        return new IntellVM(api);
    }

    @Provides
    @PerActivity
    PdaVM providePdaVM(RequestApi api) {
        return new PdaVM(api);
    }

    @Provides
    @PerActivity
    InventoryVM provideInventoryVM(RequestApi api) {
        return new InventoryVM(api);
    }

    @Provides
    @PerActivity
    BoxDifferentDetailVM provideBoxDifferentDetailVM(RequestApi api) {
        return new BoxDifferentDetailVM(api);
    }

    @Provides
    @PerActivity
    CloseDoorResultVM provideCloseDoorResultVM(RequestApi api) {
        return new CloseDoorResultVM(api);
    }

    @Provides
    @PerActivity
    ZngAddGoodsVM provideZngAddGoodsVM(RequestApi api) {
        return new ZngAddGoodsVM(api);
    }

    @Provides
    @PerActivity
    ShelvesDetailVM provideShelvesDetailVM(RequestApi api) {
        return new ShelvesDetailVM(api);
    }

    @Provides
    @PerActivity
    LogisticsBindTagAddVM provideLogisticsBindTagAddVM(RequestApi api) {
        return new LogisticsBindTagAddVM(api);
    }

    @Provides
    @PerActivity
    AllotInVM provideAllotVM(RequestApi api) {
        // The method name differs from the returned type AllotInVM. The matching factory is
        // CommonModule_ProvideAllotVMFactory, which calls this method by name, so a rename must be
        // made in both places.
        return new AllotInVM(api);
    }

    @Provides
    @PerActivity
    AllotOutVM provideAllotOutVM(RequestApi api) {
        return new AllotOutVM(api);
    }

    @Provides
    @PerActivity
    CheckTagStockVM provideCheckTagStockVM() {
        // Needs no dependencies, unlike the other view models here.
        return new CheckTagStockVM();
    }

    @Provides
    @PerActivity
    LogisticsBindTagVM provideLogisticsBindTagVM(BaseActivity activity) {
        // Requires a BaseActivity binding in the same graph, for example from ActivityModule;
        // without one the graph cannot be built.
        return new LogisticsBindTagVM(activity);
    }
}
