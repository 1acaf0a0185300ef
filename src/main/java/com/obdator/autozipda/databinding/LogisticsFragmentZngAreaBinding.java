/*
 * Holds final references to a title text view and a RecyclerView of choices from one layout; the
 * subclass constructor sets them once. The static inflate overloads route through
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads route through the base
 * bind. Overloads that take no component use DataBindingUtil's default one.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.R;

/**
 * Holder for logistics_fragment_zng_area: a title and the list of choices.
 */
public abstract class LogisticsFragmentZngAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclass constructors call this, passing the two views that mapBindings found.
   */
  protected LogisticsFragmentZngAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvArea, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArea = rvArea;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LogisticsFragmentZngAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogisticsFragmentZngAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates logistics_fragment_zng_area and returns the binding that DataBindingUtil maps to
    // that layout id.
    return ViewDataBinding.<LogisticsFragmentZngAreaBinding>inflateInternal(inflater, R.layout.logistics_fragment_zng_area, root, attachToRoot, component);
  }

  @NonNull
  public static LogisticsFragmentZngAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached and its root layout params are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogisticsFragmentZngAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogisticsFragmentZngAreaBinding>inflateInternal(inflater, R.layout.logistics_fragment_zng_area, null, false, component);
  }

  public static LogisticsFragmentZngAreaBinding bind(@NonNull View view) {
    // The view must be the root of logistics_fragment_zng_area for the result to be of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsFragmentZngAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogisticsFragmentZngAreaBinding)bind(component, view, R.layout.logistics_fragment_zng_area);
  }
}
