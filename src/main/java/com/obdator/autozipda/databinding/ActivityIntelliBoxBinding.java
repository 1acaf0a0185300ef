/*
 * Declares the activity_intelli_box binding type: thirteen views that the generated subclass
 * passes in and stores as final fields, the IntellVM it holds, and the inflate and bind factories
 * tied to R.layout.activity_intelli_box. Unlike ActivityHomeBinding, it has no included layout, so
 * the constructor registers no contained binding and stores the views only.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.warehouse.viewmodel.IntellVM;

/**
 * Holder for activity_intelli_box, shared by IntelliBoxActivity and RFIDScanActivity.
 * mViewModel holds the bound IntellVM.
 */
public abstract class ActivityIntelliBoxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDownConfirm;

  @NonNull
  public final Button btnUpConfirm;

  @NonNull
  public final LinearLayout layoutOpera;

  @NonNull
  public final LinearLayout layoutTwoBtn;

  /**
   * Typed as a plain View, so only View's own methods can be used on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCountMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected IntellVM mViewModel;

  /**
   * _localFieldCount comes from the subclass and sets how many observable fields the base class
   * can watch.
   */
  protected ActivityIntelliBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnDownConfirm, Button btnUpConfirm, LinearLayout layoutOpera,
      LinearLayout layoutTwoBtn, View line, LinearLayout llNum, RecyclerView recycleView,
      TextView tvAllNum, TextView tvCountMsg, TextView tvMsg, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDownConfirm = btnDownConfirm;
    this.btnUpConfirm = btnUpConfirm;
    this.layoutOpera = layoutOpera;
    this.layoutTwoBtn = layoutTwoBtn;
    this.line = line;
    this.llNum = llNum;
    this.recycleView = recycleView;
    this.tvAllNum = tvAllNum;
    this.tvCountMsg = tvCountMsg;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind;
   * ActivityHomeBindingImpl's version of this method only stores it.
   */
  public abstract void setViewModel(@Nullable IntellVM viewModel);

  @Nullable
  public IntellVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIntelliBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntelliBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntelliBoxBinding>inflateInternal(inflater, R.layout.activity_intelli_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntelliBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntelliBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntelliBoxBinding>inflateInternal(inflater, R.layout.activity_intelli_box, null, false, component);
  }

  /**
   * For a view already inflated from activity_intelli_box, for example the view an activity set as
   * its content.
   */
  public static ActivityIntelliBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntelliBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for
    // R.layout.activity_intelli_box.
    return (ActivityIntelliBoxBinding)bind(component, view, R.layout.activity_intelli_box);
  }
}
