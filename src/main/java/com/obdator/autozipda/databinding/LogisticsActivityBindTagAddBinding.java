/*
 * Abstract binding for the layout logistics_activity_bind_tag_add: it exposes the layout's views
 * as public final fields and holds a bindable LogisticsBindTagAddVM. Each static inflate or bind
 * helper hands that layout id to ViewDataBinding and gets back the concrete subclass, which fills
 * these fields through the protected constructor. The subclass implements setViewModel and keeps
 * the views in step with the model.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagAddVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LogisticsActivityBindTagAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flayoutContainer;

  @NonNull
  public final DrawerLayout layoutDrawer;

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
   * Written only by the subclass's setViewModel; getViewModel returns it as it is and may return
   * null before a model is set.
   */
  @Bindable
  protected LogisticsBindTagAddVM mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can register listeners for. The
   * view arguments come from the subclass's mapped bindings array in this fixed order.
   */
  protected LogisticsActivityBindTagAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout flayoutContainer,
      DrawerLayout layoutDrawer, LinearLayout layoutSearch, View line, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, TextView tvWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flayoutContainer = flayoutContainer;
    this.layoutDrawer = layoutDrawer;
    this.layoutSearch = layoutSearch;
    this.line = line;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvWarehouse = tvWarehouse;
  }

  public abstract void setViewModel(@Nullable LogisticsBindTagAddVM viewmodel);

  @Nullable
  public LogisticsBindTagAddVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LogisticsActivityBindTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. Pass attachToRoot true to add the inflated tree to
    // root; pass false to use root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogisticsActivityBindTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<LogisticsActivityBindTagAddBinding>inflateInternal(inflater, R.layout.logistics_activity_bind_tag_add, root, attachToRoot, component);
  }

  @NonNull
  public static LogisticsActivityBindTagAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogisticsActivityBindTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a detached view tree.
    return ViewDataBinding.<LogisticsActivityBindTagAddBinding>inflateInternal(inflater, R.layout.logistics_activity_bind_tag_add, null, false, component);
  }

  public static LogisticsActivityBindTagAddBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsActivityBindTagAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from logistics_activity_bind_tag_add, because that
    // layout id picks the binding class.
    return (LogisticsActivityBindTagAddBinding)bind(component, view, R.layout.logistics_activity_bind_tag_add);
  }
}
