/*
 * Abstract binding for the layout logistics_activity_zng_add_goods: it exposes the layout's views
 * as public final fields and holds a bindable ZngAddGoodsVM. Two fields, searchbar and toolbar,
 * are bindings of included layouts rather than plain views, and the constructor registers both as
 * contained bindings. The static inflate and bind helpers pass this layout id to ViewDataBinding
 * and get back the concrete subclass. That subclass supplies the views and implements
 * setViewModel.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.warehouse.viewmodel.ZngAddGoodsVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LogisticsActivityZngAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flayoutContainer;

  @NonNull
  public final LinearLayout layoutCondition;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView rvCondition;

  /**
   * Binding of the included search bar layout; the caller reaches its own views through it.
   */
  @NonNull
  public final LogisticsSearchBarBinding searchbar;

  @NonNull
  public final SmartRefreshLayout swrLayout;

  /**
   * Binding of the included toolbar layout, held the same way as searchbar.
   */
  @NonNull
  public final ToolBarWhiteAppBinding toolbar;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Set only through the subclass's setViewModel; it may be null until then.
   */
  @Bindable
  protected ZngAddGoodsVM mViewModel;

  /**
   * The constructor receives views from the subclass in this fixed order. _localFieldCount is how
   * many observable fields the subclass tracks.
   */
  protected LogisticsActivityZngAddGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, FrameLayout flayoutContainer,
      LinearLayout layoutCondition, RecyclerView recycleView, RecyclerView rvCondition,
      LogisticsSearchBarBinding searchbar, SmartRefreshLayout swrLayout,
      ToolBarWhiteAppBinding toolbar, TextView tvBrand, TextView tvCarBrand, TextView tvCategory,
      TextView tvConfirm, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.flayoutContainer = flayoutContainer;
    this.layoutCondition = layoutCondition;
    this.recycleView = recycleView;
    this.rvCondition = rvCondition;
    this.searchbar = searchbar;
    // Registering the included binding makes its rebind requests go through this binding, so both
    // update in the same pass.
    setContainedBinding(this.searchbar);
    this.swrLayout = swrLayout;
    this.toolbar = toolbar;
    // Registered after assignment for the same reason as searchbar; the toolbar then rebinds with
    // this binding.
    setContainedBinding(this.toolbar);
    this.tvBrand = tvBrand;
    this.tvCarBrand = tvCarBrand;
    this.tvCategory = tvCategory;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  /**
   * The subclass stores the model and schedules a rebind so that the views pick up its values.
   */
  public abstract void setViewModel(@Nullable ZngAddGoodsVM viewmodel);

  @Nullable
  public ZngAddGoodsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LogisticsActivityZngAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogisticsActivityZngAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, cast to this type.
    return ViewDataBinding.<LogisticsActivityZngAddGoodsBinding>inflateInternal(inflater, R.layout.logistics_activity_zng_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LogisticsActivityZngAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a tree with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogisticsActivityZngAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters stay unresolved until the view is
    // attached.
    return ViewDataBinding.<LogisticsActivityZngAddGoodsBinding>inflateInternal(inflater, R.layout.logistics_activity_zng_add_goods, null, false, component);
  }

  public static LogisticsActivityZngAddGoodsBinding bind(@NonNull View view) {
    // Builds a binding over an already inflated view tree, which must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsActivityZngAddGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // logistics_activity_zng_add_goods.
    return (LogisticsActivityZngAddGoodsBinding)bind(component, view, R.layout.logistics_activity_zng_add_goods);
  }
}
