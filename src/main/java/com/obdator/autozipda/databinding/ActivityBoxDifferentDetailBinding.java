/*
 * Holds typed references to the views of the activity_box_different_detail layout and to the bound
 * BoxDifferentDetailVM. Those views are a list, an included toolbar binding and ten text views.
 * The static inflate and bind factories resolve this layout, and the overloads without a component
 * pass DataBindingUtil's default one. A subclass must implement setViewModel and hand every view
 * to the protected constructor. getViewModel only reads the field that subclass stores.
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
import com.obdator.autozipda.model.inventory.vm.BoxDifferentDetailVM;

public abstract class ActivityBoxDifferentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * A binding for the included toolbar layout rather than a plain view; it is registered as a
   * child in the constructor.
   */
  @NonNull
  public final ToolBarWhiteAppBinding toobar;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiffTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvWareHouse;

  @Bindable
  protected BoxDifferentDetailVM mViewModel;

  protected ActivityBoxDifferentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, ToolBarWhiteAppBinding toobar,
      TextView tvBoxName, TextView tvCode, TextView tvConfirm, TextView tvCreateTime,
      TextView tvDiffTotal, TextView tvName, TextView tvOperator, TextView tvOrder,
      TextView tvRevoke, TextView tvWareHouse) {
    // _localFieldCount is passed through unchanged and sizes the base class's tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.toobar = toobar;
    // Links the included toolbar binding as a child of this one, after the field has been
    // assigned.
    setContainedBinding(this.toobar);
    this.tvBoxName = tvBoxName;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvCreateTime = tvCreateTime;
    this.tvDiffTotal = tvDiffTotal;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvOrder = tvOrder;
    this.tvRevoke = tvRevoke;
    this.tvWareHouse = tvWareHouse;
  }

  /**
   * A null model is allowed by the signature; how the views react to it depends on the
   * implementation.
   */
  public abstract void setViewModel(@Nullable BoxDifferentDetailVM viewModel);

  @Nullable
  public BoxDifferentDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoxDifferentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxDifferentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityBoxDifferentDetailBinding>inflateInternal(inflater, R.layout.activity_box_different_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxDifferentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload that takes a parent, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxDifferentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<ActivityBoxDifferentDetailBinding>inflateInternal(inflater, R.layout.activity_box_different_detail, null, false, component);
  }

  public static ActivityBoxDifferentDetailBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxDifferentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_box_different_detail, since that layout
    // id is what the lookup uses.
    return (ActivityBoxDifferentDetailBinding)bind(component, view, R.layout.activity_box_different_detail);
  }
}
