/*
 * Gives typed access to the views of the check-tag stock-out layout and holds a CheckTagStockVM
 * view model for it. The inflate and bind factories inflate or bind
 * R.layout.activity_check_tag_stock_out and return a concrete subclass, which locates the views
 * and passes them to the protected constructor. setViewModel is abstract so that the subclass can
 * mark changes and schedule a rebind when the model is replaced. Overloads that take no component
 * use DataBindingUtil's default component.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCheckTagStockOutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Read by getViewModel and written only through a subclass's setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected CheckTagStockVM mViewModel;

  /**
   * Receives views the subclass has already found; _localFieldCount is how many observable slots
   * the subclass may register for change tracking.
   */
  protected ActivityCheckTagStockOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout layoutSearch, View line, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, TextView tvWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.line = line;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Null is allowed, and the subclass then binds empty values on its next pass.
   */
  public abstract void setViewModel(@Nullable CheckTagStockVM viewModel);

  @Nullable
  public CheckTagStockVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckTagStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckTagStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckTagStockOutBinding>inflateInternal(inflater, R.layout.activity_check_tag_stock_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckTagStockOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckTagStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view comes back detached and its root layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ActivityCheckTagStockOutBinding>inflateInternal(inflater, R.layout.activity_check_tag_stock_out, null, false, component);
  }

  public static ActivityCheckTagStockOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckTagStockOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the lookup is keyed by this layout's resource id, so
    // the view must be the root of that layout.
    return (ActivityCheckTagStockOutBinding)bind(component, view, R.layout.activity_check_tag_stock_out);
  }
}
