/*
 * Holds typed references to six views of a search layout and offers static ways to get them. The
 * views are final fields that the subclass constructor sets once. The fields are assigned after
 * the base constructor returns. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout's id. Overloads without a
 * component pass the default DataBindingComponent from DataBindingUtil.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

/**
 * Holder for layout_search_view_allot: the search box plus the start and end time filter.
 */
public abstract class LayoutSearchViewAllotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTimeFilter;

  @NonNull
  public final EditText searchEtTxt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only subclasses call this, passing views that mapBindings has already found. The local field
   * count tells the base class how many observables it must track.
   */
  protected LayoutSearchViewAllotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTimeFilter, EditText searchEtTxt, ImageView searchIv,
      LinearLayout searchLayout, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTimeFilter = layoutTimeFilter;
    this.searchEtTxt = searchEtTxt;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static LayoutSearchViewAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchViewAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_search_view_allot through DataBindingUtil, which builds and returns the
    // binding registered for that layout id.
    return ViewDataBinding.<LayoutSearchViewAllotBinding>inflateInternal(inflater, R.layout.layout_search_view_allot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchViewAllotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is not attached and the root's own layout params are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchViewAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchViewAllotBinding>inflateInternal(inflater, R.layout.layout_search_view_allot, null, false, component);
  }

  public static LayoutSearchViewAllotBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of layout_search_view_allot for the
    // cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchViewAllotBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchViewAllotBinding)bind(component, view, R.layout.layout_search_view_allot);
  }
}
