/*
 * Holds direct references to the views of the activity_pda layout and to a PdaVM view model.
 * Static factories build an instance either by inflating that layout or by attaching to a view
 * that is already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload hands
 * the layout id to ViewDataBinding. The concrete subclass assigns the view model and refreshes the
 * views through setViewModel.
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
import com.obdator.autozipda.model.warehouse.viewmodel.PdaVM;

public abstract class ActivityPdaBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvServerNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reads this field when it refreshes the views. It stays null until setViewModel is
   * called, and getViewModel returns it as is.
   */
  @Bindable
  protected PdaVM mViewModel;

  /**
   * The constructor only stores the view references it receives. _localFieldCount tells the base
   * class how many observable values the subclass may watch.
   */
  protected ActivityPdaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View line2, LinearLayout llNum, RecyclerView recycleView, TextView tvAllNum,
      TextView tvMsg, TextView tvRight, TextView tvServerNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line2 = line2;
    this.llNum = llNum;
    this.recycleView = recycleView;
    this.tvAllNum = tvAllNum;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
    this.tvServerNum = tvServerNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PdaVM viewModel);

  @Nullable
  public PdaVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the inflated hierarchy only takes root's layout parameters and is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdaBinding>inflateInternal(inflater, R.layout.activity_pda, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdaBinding>inflateInternal(inflater, R.layout.activity_pda, null, false, component);
  }

  /**
   * Attaches to a view that already shows activity_pda instead of inflating a new one.
   */
  public static ActivityPdaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdaBinding)bind(component, view, R.layout.activity_pda);
  }
}
