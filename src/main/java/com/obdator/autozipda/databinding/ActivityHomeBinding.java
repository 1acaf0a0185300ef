/*
 * Declares the activity_home binding type: the list, the floating button and the included toolbar,
 * which the generated subclass passes in, the HomeVM it holds, and static factories. The inflate
 * overloads without a component take DataBindingUtil's default one and all end in inflateInternal
 * with R.layout.activity_home. bind wraps a view that was already inflated from that layout.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdator.autozipda.R;
import com.obdator.autozipda.model.home.vm.HomeVM;

/**
 * Holder for activity_home. toolbar is the included tool_bar_white_app_new binding, and
 * mViewModel holds the bound HomeVM.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FloatingActionButton switchWarehouse;

  @NonNull
  public final ToolBarWhiteAppNewBinding toolbar;

  @Bindable
  protected HomeVM mViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, FloatingActionButton switchWarehouse,
      ToolBarWhiteAppNewBinding toolbar) {
    // _localFieldCount sizes the base class's table of watched fields; the subclass passes 1, for
    // the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.switchWarehouse = switchWarehouse;
    this.toolbar = toolbar;
    // Marks this binding as the toolbar's parent, so a rebind the toolbar requests is routed
    // through this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable HomeVM viewModel);

  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when inflating into a parent view; attachToRoot has LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout params are not resolved against a
    // parent.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_home, so that the mapper returns a
    // binding of this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
