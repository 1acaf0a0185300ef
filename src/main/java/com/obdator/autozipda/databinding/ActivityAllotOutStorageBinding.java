package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.obdator.autozipda.model.allot.vm.AllotOutVM;
import com.obdator.commonwidget.CellView;

/**
 * Binding for activity_allot_out_storage. The generated subclass fills the two cells and the back
 * click from AllotOutVM.
 */
public abstract class ActivityAllotOutStorageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScan;

  /**
   * Both cells show the same wareHouse value.
   */
  @NonNull
  public final CellView cellDest;

  @NonNull
  public final CellView cellOrgi;

  @NonNull
  public final LinearLayout layoutBL;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvErrorTag;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvRecongizeTag;

  @NonNull
  public final TextView tvRightTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null before setViewModel is called, or after null is passed to it.
   */
  @Bindable
  protected AllotOutVM mViewModel;

  protected ActivityAllotOutStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnScan, CellView cellDest, CellView cellOrgi,
      LinearLayout layoutBL, ConstraintLayout layoutBottom, View line, View line1,
      RecyclerView recycleView, TextView tvErrorTag, TextView tvGoodsCount, TextView tvRecongizeTag,
      TextView tvRightTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.cellDest = cellDest;
    this.cellOrgi = cellOrgi;
    this.layoutBL = layoutBL;
    this.layoutBottom = layoutBottom;
    this.line = line;
    this.line1 = line1;
    this.recycleView = recycleView;
    this.tvErrorTag = tvErrorTag;
    this.tvGoodsCount = tvGoodsCount;
    this.tvRecongizeTag = tvRecongizeTag;
    this.tvRightTag = tvRightTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AllotOutVM viewModel);

  @Nullable
  public AllotOutVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAllotOutStorageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAllotOutStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAllotOutStorageBinding>inflateInternal(inflater, R.layout.activity_allot_out_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllotOutStorageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAllotOutStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the XML root element are not resolved
    // against a container.
    return ViewDataBinding.<ActivityAllotOutStorageBinding>inflateInternal(inflater, R.layout.activity_allot_out_storage, null, false, component);
  }

  public static ActivityAllotOutStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @Deprecated
  public static ActivityAllotOutStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_allot_out_storage layout for this cast to
    // hold.
    return (ActivityAllotOutStorageBinding)bind(component, view, R.layout.activity_allot_out_storage);
  }
}
