/*
 * Holds final references to the three views of a search bar layout: the container, its icon and
 * the edit field, which the subclass constructor sets once. The static inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal. The bind overloads pass it to the base bind. When
 * no component is given, the DataBindingComponent from DataBindingUtil.getDefaultComponent is
 * used.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

/**
 * Holder for layout_search_view: the search box container, its icon and its edit field.
 */
public abstract class LayoutSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEtTxt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Only subclass constructors call this, after they have located the three views in the inflated
   * tree.
   */
  protected LayoutSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEtTxt, ImageView searchIv, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEtTxt = searchEtTxt;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_search_view and returns the binding that DataBindingUtil
    // creates for that id.
    return ViewDataBinding.<LayoutSearchViewBinding>inflateInternal(inflater, R.layout.layout_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchViewBinding>inflateInternal(inflater, R.layout.layout_search_view, null, false, component);
  }

  public static LayoutSearchViewBinding bind(@NonNull View view) {
    // The view must be the root of layout_search_view for the result to be this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchViewBinding)bind(component, view, R.layout.layout_search_view);
  }
}
