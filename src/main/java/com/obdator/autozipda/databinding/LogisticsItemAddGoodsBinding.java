/*
 * Holds final references to the eight views of a goods row layout: a header container with an
 * icon, two text views and four edit fields, all set once by the subclass constructor. The static
 * inflate overloads go through ViewDataBinding.inflateInternal with the row layout's id. The bind
 * overloads go through the base bind. Both use DataBindingUtil's default component when none is
 * given.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

/**
 * Holder for logistics_item_add_goods. The adapter fills these rows through its own view
 * holder, so only the mapper creates this binding.
 */
public abstract class LogisticsItemAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPerson;

  @NonNull
  public final EditText etRepair;

  @NonNull
  public final EditText etStandard;

  @NonNull
  public final EditText etWarn;

  @NonNull
  public final ImageView ivAddGoods;

  @NonNull
  public final LinearLayout layoutAddGoods;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes views in alphabetical field order, not in layout order. For example,
   * etPerson comes first although it is the last id in the mapping table.
   */
  protected LogisticsItemAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPerson, EditText etRepair, EditText etStandard, EditText etWarn,
      ImageView ivAddGoods, LinearLayout layoutAddGoods, TextView tvCustomer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPerson = etPerson;
    this.etRepair = etRepair;
    this.etStandard = etStandard;
    this.etWarn = etWarn;
    this.ivAddGoods = ivAddGoods;
    this.layoutAddGoods = layoutAddGoods;
    this.tvCustomer = tvCustomer;
    this.tvName = tvName;
  }

  @NonNull
  public static LogisticsItemAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, callers usually pass the parent with attachToRoot false, so that the row gets
    // the parent's layout params without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogisticsItemAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates logistics_item_add_goods and returns the binding that DataBindingUtil creates for
    // that id.
    return ViewDataBinding.<LogisticsItemAddGoodsBinding>inflateInternal(inflater, R.layout.logistics_item_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LogisticsItemAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row has no parent layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogisticsItemAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogisticsItemAddGoodsBinding>inflateInternal(inflater, R.layout.logistics_item_add_goods, null, false, component);
  }

  public static LogisticsItemAddGoodsBinding bind(@NonNull View view) {
    // Binds a row view that is already inflated. It must be the root of logistics_item_add_goods
    // for this type to come back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsItemAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogisticsItemAddGoodsBinding)bind(component, view, R.layout.logistics_item_add_goods);
  }
}
