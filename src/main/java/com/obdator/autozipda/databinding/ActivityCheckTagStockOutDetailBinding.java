/*
 * Gives typed access to the stock-out detail layout: two bottom layouts, a list, four text views
 * and an included toolbar, plus a CheckTagStockVM view model slot. The factories inflate or bind
 * R.layout.activity_check_tag_stock_out_detail and return a concrete subclass, which finds the
 * views and passes them to the protected constructor. The toolbar is held as its own binding and
 * is registered as contained, so it is handled as part of this binding rather than on its own.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM;

public abstract class ActivityCheckTagStockOutDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBL;

  @NonNull
  public final LinearLayout layoutBR;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The included toolbar layout is exposed as its own binding object rather than as a plain view.
   */
  @NonNull
  public final ToolBarWhiteAppBinding toolbar;

  @NonNull
  public final TextView tvEmptyTag;

  @NonNull
  public final TextView tvErrorTag;

  @NonNull
  public final TextView tvRecongizeTag;

  @NonNull
  public final TextView tvRightTag;

  @Bindable
  protected CheckTagStockVM mViewModel;

  protected ActivityCheckTagStockOutDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBL, LinearLayout layoutBR, RecyclerView recycleView,
      ToolBarWhiteAppBinding toolbar, TextView tvEmptyTag, TextView tvErrorTag,
      TextView tvRecongizeTag, TextView tvRightTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBL = layoutBL;
    this.layoutBR = layoutBR;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    // Must follow the assignment; it marks this binding as the toolbar's container, so rebind
    // requests from the toolbar go through this binding.
    setContainedBinding(this.toolbar);
    this.tvEmptyTag = tvEmptyTag;
    this.tvErrorTag = tvErrorTag;
    this.tvRecongizeTag = tvRecongizeTag;
    this.tvRightTag = tvRightTag;
  }

  /**
   * Null is allowed; how a new model affects the views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable CheckTagStockVM viewModel);

  @Nullable
  public CheckTagStockVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckTagStockOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckTagStockOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component; the parent only supplies layout parameters unless attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCheckTagStockOutDetailBinding>inflateInternal(inflater, R.layout.activity_check_tag_stock_out_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckTagStockOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckTagStockOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<ActivityCheckTagStockOutDetailBinding>inflateInternal(inflater, R.layout.activity_check_tag_stock_out_detail, null, false, component);
  }

  public static ActivityCheckTagStockOutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckTagStockOutDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of this detail layout.
    return (ActivityCheckTagStockOutDetailBinding)bind(component, view, R.layout.activity_check_tag_stock_out_detail);
  }
}
