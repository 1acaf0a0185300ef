/*
 * Inflates or binds the logistics_item_empty layout and returns it as this binding type. Every
 * static overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.logistics_item_empty. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The type declares no views and no variables, so the
 * object callers receive is a concrete subclass built by the library.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

public abstract class LogisticsItemEmptyBinding extends ViewDataBinding {
    @NonNull
    public static LogisticsItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and hands off to the four-argument overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogisticsItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root is used only to supply layout params and the view is
        // not added to it.
        return ViewDataBinding.<LogisticsItemEmptyBinding>inflateInternal(inflater, R.layout.logistics_item_empty, root, attachToRoot, component);
    }
    @NonNull
    public static LogisticsItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogisticsItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot false leave the inflated view detached and without parent
        // layout params.
        return ViewDataBinding.<LogisticsItemEmptyBinding>inflateInternal(inflater, R.layout.logistics_item_empty, null, false, component);
    }
    public static LogisticsItemEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LogisticsItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from logistics_item_empty.
        return (LogisticsItemEmptyBinding)bind(component, view, R.layout.logistics_item_empty);
    }
    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected LogisticsItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
