/*
 * Gives typed access to the customer list layout: a RecyclerView, a SmartRefreshLayout and two
 * included layouts exposed as their own bindings, a search view and a white toolbar. It declares
 * no variable, so no view model is held here. The static factories inflate or bind
 * R.layout.activity_customer_list and return the concrete subclass, which finds the views and
 * passes them to the protected constructor.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LayoutSearchViewBinding searchLayout;

  @NonNull
  public final SmartRefreshLayout swrLayout;

  @NonNull
  public final ToolBarWhiteAppBinding toolbar;

  protected ActivityCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, LayoutSearchViewBinding searchLayout,
      SmartRefreshLayout swrLayout, ToolBarWhiteAppBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.searchLayout = searchLayout;
    // Each included binding is registered as contained right after it is assigned, so its rebind
    // requests go through this binding.
    setContainedBinding(this.searchLayout);
    this.swrLayout = swrLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; attachToRoot decides whether the view is
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, null, false, component);
  }

  public static ActivityCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of the customer list layout, since the
    // lookup is keyed by that layout id.
    return (ActivityCustomerListBinding)bind(component, view, R.layout.activity_customer_list);
  }
}
