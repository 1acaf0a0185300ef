/*
 * Gives typed access to the activity_shelves_detail layout and holds a ShelvesDetailVM view model.
 * The layout's parts are a divider, a RecyclerView, the binding of an included toolbar layout and
 * seven TextViews. Static factories inflate the layout or attach to an existing view, passing
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass supplies
 * setViewModel, which is how the model reaches the views.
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
import com.obdator.autozipda.model.warehouse.viewmodel.ShelvesDetailVM;

public abstract class ActivityShelvesDetailBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * This is the binding object of the included toolbar layout rather than a view. The toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolBarWhiteAppBinding toolbar;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentThree;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns the field as is.
   */
  @Bindable
  protected ShelvesDetailVM mViewModel;

  /**
   * Views arrive already cast, and the constructor only stores them, apart from registering the
   * toolbar binding. _localFieldCount tells the base class how many observable values the subclass
   * watches.
   */
  protected ActivityShelvesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView recycleView, ToolBarWhiteAppBinding toolbar, TextView tvContentOne,
      TextView tvContentThree, TextView tvContentTwo, TextView tvOne, TextView tvThree,
      TextView tvTitle, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.toolbar);
    this.tvContentOne = tvContentOne;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  public abstract void setViewModel(@Nullable ShelvesDetailVM viewModel);

  @Nullable
  public ShelvesDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the new hierarchy only takes root's layout parameters and is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityShelvesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShelvesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShelvesDetailBinding>inflateInternal(inflater, R.layout.activity_shelves_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShelvesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShelvesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShelvesDetailBinding>inflateInternal(inflater, R.layout.activity_shelves_detail, null, false, component);
  }

  /**
   * Attaches to a view that already shows activity_shelves_detail instead of inflating a new one.
   */
  public static ActivityShelvesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShelvesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShelvesDetailBinding)bind(component, view, R.layout.activity_shelves_detail);
  }
}
