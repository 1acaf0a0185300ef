/*
 * Gives typed access to the activity_shelves layout and holds a ShelvesVM view model. The layout's
 * parts are a divider line, a RecyclerView, the binding of an included search view layout and a
 * warehouse TextView. Static factories inflate the layout or attach to an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The concrete subclass
 * implements setViewModel and refreshes the views from the model.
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
import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesVM;

public abstract class ActivityShelvesBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * This is a binding object for the included search layout rather than a view. Its views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutSearchViewBinding searchLayout;

  @NonNull
  public final TextView tvWareHouse;

  /**
   * Stays null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected ShelvesVM mViewModel;

  protected ActivityShelvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView recycleView, LayoutSearchViewBinding searchLayout,
      TextView tvWareHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recycleView = recycleView;
    this.searchLayout = searchLayout;
    // Registers the search binding as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.searchLayout);
    this.tvWareHouse = tvWareHouse;
  }

  public abstract void setViewModel(@Nullable ShelvesVM viewModel);

  @Nullable
  public ShelvesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShelvesBinding>inflateInternal(inflater, R.layout.activity_shelves, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShelvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShelvesBinding>inflateInternal(inflater, R.layout.activity_shelves, null, false, component);
  }

  /**
   * Attaches to a view that already shows activity_shelves instead of inflating a new one.
   */
  public static ActivityShelvesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShelvesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShelvesBinding)bind(component, view, R.layout.activity_shelves);
  }
}
