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
import com.obdator.autozipda.model.allot.vm.AllotInVM;

/**
 * Binding for activity_allot_in_storage. Its fields are the layout's views, and the generated
 * subclass pushes the AllotInVM values into them.
 */
public abstract class ActivityAllotInStorageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBL;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The included search layout has its own binding, and it is rebound together with this one.
   */
  @NonNull
  public final LayoutSearchViewAllotBinding searchLayoutNew;

  @NonNull
  public final TextView tvErrorTag;

  @NonNull
  public final TextView tvNullTag;

  @NonNull
  public final TextView tvRecongizeTag;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightTag;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvWareHouse;

  /**
   * May be null before setViewModel is called, or after null is passed to it.
   */
  @Bindable
  protected AllotInVM mViewModel;

  protected ActivityAllotInStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBL, ConstraintLayout layoutBottom, RecyclerView recycleView,
      LayoutSearchViewAllotBinding searchLayoutNew, TextView tvErrorTag, TextView tvNullTag,
      TextView tvRecongizeTag, TextView tvRight, TextView tvRightTag, TextView tvScan,
      TextView tvWareHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBL = layoutBL;
    this.layoutBottom = layoutBottom;
    this.recycleView = recycleView;
    this.searchLayoutNew = searchLayoutNew;
    // Registers the include as a child binding, so its pending changes and invalidation go through
    // this binding.
    setContainedBinding(this.searchLayoutNew);
    this.tvErrorTag = tvErrorTag;
    this.tvNullTag = tvNullTag;
    this.tvRecongizeTag = tvRecongizeTag;
    this.tvRight = tvRight;
    this.tvRightTag = tvRightTag;
    this.tvScan = tvScan;
    this.tvWareHouse = tvWareHouse;
  }

  public abstract void setViewModel(@Nullable AllotInVM viewModel);

  @Nullable
  public AllotInVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAllotInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @Deprecated
  @NonNull
  public static ActivityAllotInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAllotInStorageBinding>inflateInternal(inflater, R.layout.activity_allot_in_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllotInStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @Deprecated
  @NonNull
  public static ActivityAllotInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the XML root element are not resolved
    // against a container.
    return ViewDataBinding.<ActivityAllotInStorageBinding>inflateInternal(inflater, R.layout.activity_allot_in_storage, null, false, component);
  }

  public static ActivityAllotInStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @Deprecated
  public static ActivityAllotInStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_allot_in_storage layout for this cast to
    // hold.
    return (ActivityAllotInStorageBinding)bind(component, view, R.layout.activity_allot_in_storage);
  }
}
