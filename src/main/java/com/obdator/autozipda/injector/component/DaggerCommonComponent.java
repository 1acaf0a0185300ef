/*
 * Wires the app's activities to their view models and shared bar widgets. The Builder collects a
 * CommonModule, an AppComponent and an ActivityComponent, and build() hands them to initialize().
 * initialize() turns each CommonModule factory into a caching provider, and each inject(...)
 * overload then pulls from those providers and writes the results into the activity's fields. The
 * RequestApi and the current BaseActivity are not held here; they are fetched on demand from the
 * AppComponent and ActivityComponent through the two small provider classes at the bottom. Every
 * view model and bar provider is cached, so all activities injected through one instance of this
 * class share the same AppBar, search bar and view models.
 */
package com.obdator.autozipda.injector.component;

import com.obdator.autozipda.api.RequestApi;
import com.obdator.autozipda.injector.module.CommonModule;
import com.obdator.autozipda.injector.module.CommonModule_ProvideAllotOutVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideAllotVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideAppBarFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideBoxDifferentDetailVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideCheckTagStockVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideCloseDoorResultVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideCustomerVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideHomeVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideIntellVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideInventoryVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideLoginViewModelFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideLogisticsBindTagAddVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideLogisticsBindTagVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideLogisticsSearchBarFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvidePdaVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideShelvesDetailVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideShelvesVMFactory;
import com.obdator.autozipda.injector.module.CommonModule_ProvideZngAddGoodsVMFactory;
import com.obdator.autozipda.model.allot.view.AllotInStorageActivity;
import com.obdator.autozipda.model.allot.view.AllotInStorageActivity_MembersInjector;
import com.obdator.autozipda.model.allot.view.AllotOutStorageActivity;
import com.obdator.autozipda.model.allot.view.AllotOutStorageActivity_MembersInjector;
import com.obdator.autozipda.model.allot.vm.AllotInVM;
import com.obdator.autozipda.model.allot.vm.AllotOutVM;
import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.base.LogisticsSearchBar;
import com.obdator.autozipda.model.customer.CustomerListActivity;
import com.obdator.autozipda.model.customer.CustomerListActivity_MembersInjector;
import com.obdator.autozipda.model.customer.vm.CustomerVM;
import com.obdator.autozipda.model.fdc.view.CheckTagStockOutActivity;
import com.obdator.autozipda.model.fdc.view.CheckTagStockOutActivity_MembersInjector;
import com.obdator.autozipda.model.fdc.view.CheckTagStockOutDetailActivity;
import com.obdator.autozipda.model.fdc.view.CheckTagStockOutDetailActivity_MembersInjector;
import com.obdator.autozipda.model.fdc.view.LogisticBindTagActivity;
import com.obdator.autozipda.model.fdc.view.LogisticBindTagActivity_MembersInjector;
import com.obdator.autozipda.model.fdc.view.LogisticBindTagAddActivity;
import com.obdator.autozipda.model.fdc.view.LogisticBindTagAddActivity_MembersInjector;
import com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM;
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagAddVM;
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagVM;
import com.obdator.autozipda.model.home.view.HomeActivity;
import com.obdator.autozipda.model.home.view.HomeActivity_MembersInjector;
import com.obdator.autozipda.model.home.vm.HomeVM;
import com.obdator.autozipda.model.inventory.BoxDifferentDetailActivity;
import com.obdator.autozipda.model.inventory.BoxDifferentDetailActivity_MembersInjector;
import com.obdator.autozipda.model.inventory.InventoryActivity;
import com.obdator.autozipda.model.inventory.InventoryActivity_MembersInjector;
import com.obdator.autozipda.model.inventory.vm.BoxDifferentDetailVM;
import com.obdator.autozipda.model.inventory.vm.InventoryVM;
import com.obdator.autozipda.model.login.view.LoginActivity;
import com.obdator.autozipda.model.login.view.LoginActivity_MembersInjector;
import com.obdator.autozipda.model.login.viewmodel.LoginViewModel;
import com.obdator.autozipda.model.warehouse.view.CloseDoorResultActivity;
import com.obdator.autozipda.model.warehouse.view.CloseDoorResultActivity_MembersInjector;
import com.obdator.autozipda.model.warehouse.view.IntelliBoxActivity;
import com.obdator.autozipda.model.warehouse.view.IntelliBoxActivity_MembersInjector;
import com.obdator.autozipda.model.warehouse.view.PdaActivity;
import com.obdator.autozipda.model.warehouse.view.PdaActivity_MembersInjector;
import com.obdator.autozipda.model.warehouse.view.RFIDScanActivity;
import com.obdator.autozipda.model.warehouse.view.RFIDScanActivity_MembersInjector;
import com.obdator.autozipda.model.warehouse.view.ShelvesActivity;
import com.obdator.autozipda.model.warehouse.view.ShelvesActivity_MembersInjector;
import com.obdator.autozipda.model.warehouse.view.ShelvesDetailActivity;
import com.obdator.autozipda.model.warehouse.view.ShelvesDetailActivity_MembersInjector;
import com.obdator.autozipda.model.warehouse.view.ZngAddGoodsActivity;
import com.obdator.autozipda.model.warehouse.view.ZngAddGoodsActivity_MembersInjector;
import com.obdator.autozipda.model.warehouse.viewmodel.CloseDoorResultVM;
import com.obdator.autozipda.model.warehouse.viewmodel.IntellVM;
import com.obdator.autozipda.model.warehouse.viewmodel.PdaVM;
import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesDetailVM;
import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesVM;
import com.obdator.autozipda.model.warehouse.viewmodel.ZngAddGoodsVM;
import com.obdator.core.base.BaseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder().build(), because the constructor is private; the fields below
 * are set once in initialize() and never reassigned.
 */
public final class DaggerCommonComponent implements CommonComponent {
  private Provider<LoginViewModel> provideLoginViewModelProvider;

  /**
   * Uncached: each get() asks the AppComponent again. The view model factories receive this
   * provider itself rather than a RequestApi value.
   */
  private GetRequestApiProvider getRequestApiProvider;

  private Provider<AppBar> provideAppBarProvider;

  private Provider<HomeVM> provideHomeVMProvider;

  private Provider<ShelvesVM> provideShelvesVMProvider;

  private Provider<IntellVM> provideIntellVMProvider;

  private Provider<PdaVM> providePdaVMProvider;

  private Provider<CustomerVM> provideCustomerVMProvider;

  private Provider<InventoryVM> provideInventoryVMProvider;

  private Provider<BoxDifferentDetailVM> provideBoxDifferentDetailVMProvider;

  private Provider<CloseDoorResultVM> provideCloseDoorResultVMProvider;

  private Provider<LogisticsSearchBar> provideLogisticsSearchBarProvider;

  private Provider<ZngAddGoodsVM> provideZngAddGoodsVMProvider;

  private Provider<ShelvesDetailVM> provideShelvesDetailVMProvider;

  private Provider<LogisticsBindTagAddVM> provideLogisticsBindTagAddVMProvider;

  /**
   * Uncached like getRequestApiProvider, but backed by the ActivityComponent; only the
   * LogisticsBindTagVM factory takes it.
   */
  private GetActivityProvider getActivityProvider;

  private Provider<LogisticsBindTagVM> provideLogisticsBindTagVMProvider;

  /**
   * Yields AllotInVM and is read only by AllotInStorageActivity; AllotOutVM has its own provider
   * below.
   */
  private Provider<AllotInVM> provideAllotVMProvider;

  private Provider<AllotOutVM> provideAllotOutVMProvider;

  private Provider<CheckTagStockVM> provideCheckTagStockVMProvider;

  /**
   * Only Builder.build() calls this, after checking that appComponent and activityComponent are
   * set, so initialize() never wraps a null component.
   */
  private DaggerCommonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor and builds nothing yet: every provider is lazy until its first
   * get(). getRequestApiProvider is assigned before the first factory that takes it, and
   * getActivityProvider before the LogisticsBindTagVM factory. Moving either assignment later
   * would hand a null provider to those factories.
   */
  private void initialize(final Builder builder) {
    this.getRequestApiProvider = new GetRequestApiProvider(builder.appComponent);
    // DoubleCheck.provider memoizes, with locking. The first get() builds the LoginViewModel
    // through the factory, and every later get() on this component returns that same object, even
    // if two threads ask at once.
    this.provideLoginViewModelProvider = DoubleCheck.provider(CommonModule_ProvideLoginViewModelFactory.create(builder.commonModule, getRequestApiProvider));
    // AppBar needs no RequestApi. This one cached AppBar goes to eight activities: Home,
    // CustomerList, BoxDifferentDetail, CloseDoorResult, ZngAddGoods, ShelvesDetail,
    // LogisticBindTag and CheckTagStockOutDetail.
    this.provideAppBarProvider = DoubleCheck.provider(CommonModule_ProvideAppBarFactory.create(builder.commonModule));
    this.provideHomeVMProvider = DoubleCheck.provider(CommonModule_ProvideHomeVMFactory.create(builder.commonModule, getRequestApiProvider));
    this.provideShelvesVMProvider = DoubleCheck.provider(CommonModule_ProvideShelvesVMFactory.create(builder.commonModule, getRequestApiProvider));
    // IntellVM is read by both IntelliBoxActivity and RFIDScanActivity, so the two get the same
    // object when injected through this component.
    this.provideIntellVMProvider = DoubleCheck.provider(CommonModule_ProvideIntellVMFactory.create(builder.commonModule, getRequestApiProvider));
    this.providePdaVMProvider = DoubleCheck.provider(CommonModule_ProvidePdaVMFactory.create(builder.commonModule, getRequestApiProvider));
    this.provideCustomerVMProvider = DoubleCheck.provider(CommonModule_ProvideCustomerVMFactory.create(builder.commonModule, getRequestApiProvider));
    this.provideInventoryVMProvider = DoubleCheck.provider(CommonModule_ProvideInventoryVMFactory.create(builder.commonModule, getRequestApiProvider));
    this.provideBoxDifferentDetailVMProvider = DoubleCheck.provider(CommonModule_ProvideBoxDifferentDetailVMFactory.create(builder.commonModule, getRequestApiProvider));
    this.provideCloseDoorResultVMProvider = DoubleCheck.provider(CommonModule_ProvideCloseDoorResultVMFactory.create(builder.commonModule, getRequestApiProvider));
    // Like AppBar, the search bar is built from the module alone; only ZngAddGoodsActivity
    // receives it.
    this.provideLogisticsSearchBarProvider = DoubleCheck.provider(CommonModule_ProvideLogisticsSearchBarFactory.create(builder.commonModule));
    this.provideZngAddGoodsVMProvider = DoubleCheck.provider(CommonModule_ProvideZngAddGoodsVMFactory.create(builder.commonModule, getRequestApiProvider));
    this.provideShelvesDetailVMProvider = DoubleCheck.provider(CommonModule_ProvideShelvesDetailVMFactory.create(builder.commonModule, getRequestApiProvider));
    this.provideLogisticsBindTagAddVMProvider = DoubleCheck.provider(CommonModule_ProvideLogisticsBindTagAddVMFactory.create(builder.commonModule, getRequestApiProvider));
    this.getActivityProvider = new GetActivityProvider(builder.activityComponent);
    // The only view model built from the current BaseActivity instead of the RequestApi, which is
    // why activityComponent is required by build().
    this.provideLogisticsBindTagVMProvider = DoubleCheck.provider(CommonModule_ProvideLogisticsBindTagVMFactory.create(builder.commonModule, getActivityProvider));
    this.provideAllotVMProvider = DoubleCheck.provider(CommonModule_ProvideAllotVMFactory.create(builder.commonModule, getRequestApiProvider));
    this.provideAllotOutVMProvider = DoubleCheck.provider(CommonModule_ProvideAllotOutVMFactory.create(builder.commonModule, getRequestApiProvider));
    // Takes only the module. CheckTagStockOutActivity and CheckTagStockOutDetailActivity share
    // this single cached instance.
    this.provideCheckTagStockVMProvider = DoubleCheck.provider(CommonModule_ProvideCheckTagStockVMFactory.create(builder.commonModule));
  }

  /**
   * Each public overload delegates to a private helper that fills the activity's fields. Nothing
   * is set on the activity until this is called, so it must run before those fields are read.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(ShelvesActivity activity) {
    injectShelvesActivity(activity);
  }

  @Override
  public void inject(IntelliBoxActivity activity) {
    injectIntelliBoxActivity(activity);
  }

  @Override
  public void inject(PdaActivity activity) {
    injectPdaActivity(activity);
  }

  @Override
  public void inject(CustomerListActivity activity) {
    injectCustomerListActivity(activity);
  }

  @Override
  public void inject(InventoryActivity activity) {
    injectInventoryActivity(activity);
  }

  @Override
  public void inject(BoxDifferentDetailActivity activity) {
    injectBoxDifferentDetailActivity(activity);
  }

  @Override
  public void inject(CloseDoorResultActivity activity) {
    injectCloseDoorResultActivity(activity);
  }

  @Override
  public void inject(ZngAddGoodsActivity activity) {
    injectZngAddGoodsActivity(activity);
  }

  @Override
  public void inject(ShelvesDetailActivity activity) {
    injectShelvesDetailActivity(activity);
  }

  @Override
  public void inject(LogisticBindTagAddActivity activity) {
    injectLogisticBindTagAddActivity(activity);
  }

  @Override
  public void inject(LogisticBindTagActivity activity) {
    injectLogisticBindTagActivity(activity);
  }

  @Override
  public void inject(AllotInStorageActivity activity) {
    injectAllotInStorageActivity(activity);
  }

  @Override
  public void inject(AllotOutStorageActivity activity) {
    injectAllotOutStorageActivity(activity);
  }

  @Override
  public void inject(CheckTagStockOutActivity activity) {
    injectCheckTagStockOutActivity(activity);
  }

  @Override
  public void inject(RFIDScanActivity activity) {
    injectRFIDScanActivity(activity);
  }

  @Override
  public void inject(CheckTagStockOutDetailActivity activity) {
    injectCheckTagStockOutDetailActivity(activity);
  }

  /**
   * Each helper writes every dependency through the activity's MembersInjector and returns the
   * same instance; the inject overloads ignore that return value.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The get() here is what first builds the view model, so any failure in its factory shows up
    // during injection, not at build().
    LoginActivity_MembersInjector.injectMViewModel(instance, provideLoginViewModelProvider.get());
    return instance;
  }

  /**
   * Two separate cached providers feed this activity; the AppBar it receives is the same object
   * other activities on this component get.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectAppBar(instance, provideAppBarProvider.get());
    HomeActivity_MembersInjector.injectHomeVM(instance, provideHomeVMProvider.get());
    return instance;
  }

  private ShelvesActivity injectShelvesActivity(ShelvesActivity instance) {
    ShelvesActivity_MembersInjector.injectShelvesVM(instance, provideShelvesVMProvider.get());
    return instance;
  }

  private IntelliBoxActivity injectIntelliBoxActivity(IntelliBoxActivity instance) {
    IntelliBoxActivity_MembersInjector.injectIntellVM(instance, provideIntellVMProvider.get());
    return instance;
  }

  private PdaActivity injectPdaActivity(PdaActivity instance) {
    PdaActivity_MembersInjector.injectPdaVM(instance, providePdaVMProvider.get());
    return instance;
  }

  /**
   * Gets both the shared AppBar and the cached CustomerVM.
   */
  private CustomerListActivity injectCustomerListActivity(CustomerListActivity instance) {
    CustomerListActivity_MembersInjector.injectAppBar(instance, provideAppBarProvider.get());
    CustomerListActivity_MembersInjector.injectCustomVM(instance, provideCustomerVMProvider.get());
    return instance;
  }

  private InventoryActivity injectInventoryActivity(InventoryActivity instance) {
    InventoryActivity_MembersInjector.injectInventoryVM(instance, provideInventoryVMProvider.get());
    return instance;
  }

  private BoxDifferentDetailActivity injectBoxDifferentDetailActivity(
      BoxDifferentDetailActivity instance) {
    // The view model is written before the AppBar here, while most other helpers write the AppBar
    // first. Each value comes from its own cached provider, so the order does not change which
    // objects are set.
    BoxDifferentDetailActivity_MembersInjector.injectBoxDifferentDetailVM(instance, provideBoxDifferentDetailVMProvider.get());
    BoxDifferentDetailActivity_MembersInjector.injectMAppbar(instance, provideAppBarProvider.get());
    return instance;
  }

  private CloseDoorResultActivity injectCloseDoorResultActivity(
      CloseDoorResultActivity instance) {
    CloseDoorResultActivity_MembersInjector.injectResultVM(instance, provideCloseDoorResultVMProvider.get());
    CloseDoorResultActivity_MembersInjector.injectMAppBar(instance, provideAppBarProvider.get());
    return instance;
  }

  private ZngAddGoodsActivity injectZngAddGoodsActivity(ZngAddGoodsActivity instance) {
    ZngAddGoodsActivity_MembersInjector.injectAppBar(instance, provideAppBarProvider.get());
    // The only activity that also receives the cached LogisticsSearchBar, alongside the shared
    // AppBar and its own view model.
    ZngAddGoodsActivity_MembersInjector.injectSearchBar(instance, provideLogisticsSearchBarProvider.get());
    ZngAddGoodsActivity_MembersInjector.injectZngAddGoodsVM(instance, provideZngAddGoodsVMProvider.get());
    return instance;
  }

  private ShelvesDetailActivity injectShelvesDetailActivity(ShelvesDetailActivity instance) {
    ShelvesDetailActivity_MembersInjector.injectAppBar(instance, provideAppBarProvider.get());
    ShelvesDetailActivity_MembersInjector.injectShelvesDetailVM(instance, provideShelvesDetailVMProvider.get());
    return instance;
  }

  private LogisticBindTagAddActivity injectLogisticBindTagAddActivity(
      LogisticBindTagAddActivity instance) {
    LogisticBindTagAddActivity_MembersInjector.injectMVM(instance, provideLogisticsBindTagAddVMProvider.get());
    return instance;
  }

  private LogisticBindTagActivity injectLogisticBindTagActivity(
      LogisticBindTagActivity instance) {
    // LogisticsBindTagVM is tied to the BaseActivity obtained on its first get(). Later injections
    // through this component reuse that same view model.
    LogisticBindTagActivity_MembersInjector.injectAppBar(instance, provideAppBarProvider.get());
    LogisticBindTagActivity_MembersInjector.injectMVM(instance, provideLogisticsBindTagVMProvider.get());
    return instance;
  }

  private AllotInStorageActivity injectAllotInStorageActivity(
      AllotInStorageActivity instance) {
    // The AllotInVM comes from provideAllotVMProvider, the provider built from
    // CommonModule_ProvideAllotVMFactory.
    AllotInStorageActivity_MembersInjector.injectAllotInVM(instance, provideAllotVMProvider.get());
    return instance;
  }

  private AllotOutStorageActivity injectAllotOutStorageActivity(
      AllotOutStorageActivity instance) {
    AllotOutStorageActivity_MembersInjector.injectAllotOutVM(instance, provideAllotOutVMProvider.get());
    return instance;
  }

  private CheckTagStockOutActivity injectCheckTagStockOutActivity(
      CheckTagStockOutActivity instance) {
    CheckTagStockOutActivity_MembersInjector.injectMVM(instance, provideCheckTagStockVMProvider.get());
    return instance;
  }

  private RFIDScanActivity injectRFIDScanActivity(RFIDScanActivity instance) {
    // Reuses the IntellVM provider, so after IntelliBoxActivity and RFIDScanActivity are both
    // injected from one component, they hold the same IntellVM.
    RFIDScanActivity_MembersInjector.injectIntellVM(instance, provideIntellVMProvider.get());
    return instance;
  }

  private CheckTagStockOutDetailActivity injectCheckTagStockOutDetailActivity(
      CheckTagStockOutDetailActivity instance) {
    // Same CheckTagStockVM object as CheckTagStockOutActivity gets, plus the shared AppBar.
    CheckTagStockOutDetailActivity_MembersInjector.injectMVM(instance, provideCheckTagStockVMProvider.get());
    CheckTagStockOutDetailActivity_MembersInjector.injectAppBar(instance, provideAppBarProvider.get());
    return instance;
  }

  /**
   * Collects the constructor inputs. The setters may be called in any order and more than once;
   * the last value wins.
   */
  public static final class Builder {
    private CommonModule commonModule;

    private AppComponent appComponent;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * CommonModule is optional and falls back to a fresh instance. appComponent and
     * activityComponent are required, and they are checked in that order. With both missing, only
     * "com.obdator.autozipda.injector.component.AppComponent must be set" is thrown as an
     * IllegalStateException.
     */
    public CommonComponent build() {
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonComponent(this);
    }

    public Builder commonModule(CommonModule commonModule) {
      // checkNotNull throws NullPointerException on null, so an explicit null never reaches
      // build(); the default CommonModule applies only when this setter is never called.
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getRequestApi() to a Provider without caching. Each get() calls the
   * component again, and a null result throws NullPointerException with the message shown.
   */
  private static class GetRequestApiProvider implements Provider<RequestApi> {
    private final AppComponent appComponent;

    GetRequestApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestApi get() {
      return Preconditions.checkNotNull(appComponent.getRequestApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the ActivityComponent's BaseActivity: no caching, and a null activity throws
   * NullPointerException instead of being passed to the view model factory.
   */
  private static class GetActivityProvider implements Provider<BaseActivity> {
    private final ActivityComponent activityComponent;

    GetActivityProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public BaseActivity get() {
      return Preconditions.checkNotNull(activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
