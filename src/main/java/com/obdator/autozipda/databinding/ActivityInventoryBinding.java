/*
 * Declares the typed view fields of the inventory layout and the static factories that inflate
 * that layout or bind an existing view to it. The factories that take no component pass
 * DataBindingUtil's default component to the forms that do. Those forms call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_inventory. A subclass fills the
 * fields through the protected constructor and implements setViewModel, and getViewModel returns
 * whatever mViewModel holds.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.inventory.vm.InventoryVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holder for activity_inventory. searchbar is the included layout_search_view binding, and
 * tvWareHouse shows the view model's wareHouse text.
 */
public abstract class ActivityInventoryBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LayoutSearchViewBinding searchbar;

  @NonNull
  public final SmartRefreshLayout swrLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvWareHouse;

  @Bindable
  protected InventoryVM mViewModel;

  protected ActivityInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView recycleView, LayoutSearchViewBinding searchbar,
      SmartRefreshLayout swrLayout, TextView tvRight, TextView tvWareHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recycleView = recycleView;
    this.searchbar = searchbar;
    // Links the nested search binding to this one, so its rebind requests are handled through this
    // parent binding.
    setContainedBinding(this.searchbar);
    this.swrLayout = swrLayout;
    this.tvRight = tvRight;
    this.tvWareHouse = tvWareHouse;
  }

  public abstract void setViewModel(@Nullable InventoryVM viewModel);

  @Nullable
  public InventoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default component has been installed, and null is
    // passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_inventory into root when attachToRoot is true; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout is inflated detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, null, false, component);
  }

  public static ActivityInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_inventory, because the base bind looks
    // the binding up by that layout id.
    return (ActivityInventoryBinding)bind(component, view, R.layout.activity_inventory);
  }
}
