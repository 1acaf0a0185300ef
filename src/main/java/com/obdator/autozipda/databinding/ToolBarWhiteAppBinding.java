/*
 * Inflates or binds the tool_bar_white_app layout. It exposes a Toolbar and a title TextView, plus
 * one bindable AppBar variable. The static factories route to inflateInternal or bind with this
 * layout id, and pass the default component when none is given. SelectHostPageBinding holds this
 * type as its nested toolbar binding. A concrete class implements setAppbar, and getAppbar returns
 * the stored value.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.base.AppBar;

public abstract class ToolBarWhiteAppBinding extends ViewDataBinding {
    @NonNull
    public static ToolBarWhiteAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolBarWhiteAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout params.
        return ViewDataBinding.<ToolBarWhiteAppBinding>inflateInternal(inflater, R.layout.tool_bar_white_app, root, attachToRoot, component);
    }
    @NonNull
    public static ToolBarWhiteAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolBarWhiteAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot false leave the toolbar view detached.
        return ViewDataBinding.<ToolBarWhiteAppBinding>inflateInternal(inflater, R.layout.tool_bar_white_app, null, false, component);
    }
    public static ToolBarWhiteAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolBarWhiteAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from tool_bar_white_app.
        return (ToolBarWhiteAppBinding)bind(component, view, R.layout.tool_bar_white_app);
    }
    protected ToolBarWhiteAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, TextView tvTitle) {
        // mAppbar is not set here, so it stays null until setAppbar is called.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    /**
     * The model is written by the subclass's setAppbar and read by getAppbar.
     */
    @Bindable
    protected AppBar mAppbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    /**
     * A concrete class decides how the AppBar is stored and bound into the views.
     */
    public abstract void setAppbar(@Nullable AppBar appbar);
    @Nullable
    public AppBar getAppbar() {
        // Returns the stored model without triggering a rebind; the result is null before any
        // setAppbar.
        return mAppbar;
    }
}
