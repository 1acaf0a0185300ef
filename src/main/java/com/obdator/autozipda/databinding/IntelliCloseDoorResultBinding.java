/*
 * Declares the typed fields of the close-door-result layout and the static factories that inflate
 * R.layout.intelli_close_door_result or bind an existing view to it. The factories that take no
 * component pass DataBindingUtil's default component to the forms that do. A subclass fills the
 * fields through the protected constructor and implements setViewModel, and getViewModel reads
 * mViewModel back.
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
import com.obdator.autozipda.model.warehouse.viewmodel.CloseDoorResultVM;

/**
 * Holder for intelli_close_door_result. toolbar is the included tool_bar_white_app binding,
 * and mViewModel holds the bound CloseDoorResultVM.
 */
public abstract class IntelliCloseDoorResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ToolBarWhiteAppBinding toolbar;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView viewEmpty;

  @Bindable
  protected CloseDoorResultVM mViewModel;

  protected IntelliCloseDoorResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, ToolBarWhiteAppBinding toolbar,
      TextView tvDownTime, TextView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so its rebind requests are handled through
    // this parent binding.
    setContainedBinding(this.toolbar);
    this.tvDownTime = tvDownTime;
    this.viewEmpty = viewEmpty;
  }

  /**
   * The subclass decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CloseDoorResultVM viewModel);

  @Nullable
  public CloseDoorResultVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntelliCloseDoorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is passed on unchanged to the factory below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntelliCloseDoorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<IntelliCloseDoorResultBinding>inflateInternal(inflater, R.layout.intelli_close_door_result, root, attachToRoot, component);
  }

  @NonNull
  public static IntelliCloseDoorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntelliCloseDoorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout is inflated detached.
    return ViewDataBinding.<IntelliCloseDoorResultBinding>inflateInternal(inflater, R.layout.intelli_close_door_result, null, false, component);
  }

  public static IntelliCloseDoorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntelliCloseDoorResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from intelli_close_door_result, because the base
    // bind looks the binding up by that layout id.
    return (IntelliCloseDoorResultBinding)bind(component, view, R.layout.intelli_close_door_result);
  }
}
