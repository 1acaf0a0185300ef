/*
 * Holds typed references to the views of the activity_bind_tag layout and to the bound
 * LogisticsBindTagVM. Its static factories either inflate that layout or bind a view tree that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take one. The toolbar field is itself a binding for an included
 * layout and is registered as a child of this binding. Subclasses implement setViewModel, and
 * getViewModel reads the protected field they store into.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBindTagBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolBarWhiteAppBinding toolbar;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvAdd;

  @Bindable
  protected LogisticsBindTagVM mViewModel;

  protected ActivityBindTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      ConstraintLayout rootView, ToolBarWhiteAppBinding toolbar, LinearLayout topView,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
    // Links the included toolbar binding as a child of this one; it runs after the field is
    // assigned, so the reference passed is the toolbar just received.
    setContainedBinding(this.toolbar);
    this.topView = topView;
    this.tvAdd = tvAdd;
  }

  /**
   * The implementation stores the model, sets a dirty bit and schedules a rebind, so a null model
   * is allowed.
   */
  public abstract void setViewModel(@Nullable LogisticsBindTagVM viewModel);

  @Nullable
  public LogisticsBindTagVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityBindTagBinding>inflateInternal(inflater, R.layout.activity_bind_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload that takes a parent, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<ActivityBindTagBinding>inflateInternal(inflater, R.layout.activity_bind_tag, null, false, component);
  }

  public static ActivityBindTagBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bind_tag, since that layout id is what
    // the lookup uses.
    return (ActivityBindTagBinding)bind(component, view, R.layout.activity_bind_tag);
  }
}
