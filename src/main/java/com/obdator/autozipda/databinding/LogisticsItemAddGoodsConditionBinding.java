/*
 * Holds a final reference to the one text view of a chip layout, set by the subclass constructor.
 * The static inflate overloads pass this layout's id to ViewDataBinding.inflateInternal, and the
 * bind overloads pass it to the base bind. Each falls back to DataBindingUtil's default component
 * when none is given.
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

import com.obdator.autozipda.R;

/**
 * Holder for logistics_item_add_goods_condition, one chip of the chosen filters.
 */
public abstract class LogisticsItemAddGoodsConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * Only subclass constructors call this, after mapBindings has located the tag text view.
   */
  protected LogisticsItemAddGoodsConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static LogisticsItemAddGoodsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params to the chip and does not receive it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogisticsItemAddGoodsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates logistics_item_add_goods_condition and returns the binding that DataBindingUtil
    // maps to that id.
    return ViewDataBinding.<LogisticsItemAddGoodsConditionBinding>inflateInternal(inflater, R.layout.logistics_item_add_goods_condition, root, attachToRoot, component);
  }

  @NonNull
  public static LogisticsItemAddGoodsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the chip comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogisticsItemAddGoodsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogisticsItemAddGoodsConditionBinding>inflateInternal(inflater, R.layout.logistics_item_add_goods_condition, null, false, component);
  }

  public static LogisticsItemAddGoodsConditionBinding bind(@NonNull View view) {
    // The view must be the root of logistics_item_add_goods_condition for the result to be this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsItemAddGoodsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogisticsItemAddGoodsConditionBinding)bind(component, view, R.layout.logistics_item_add_goods_condition);
  }
}
