/*
 * Declares the binding type for the tool_bar_white_app_new layout. It holds the AppBar variable
 * and references to the toolbar and three title text views, and leaves setAppbar abstract for a
 * subclass. All inflate and bind factories pass through ViewDataBinding with that layout's ID, and
 * the overloads without a component use DataBindingUtil's default component.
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

public abstract class ToolBarWhiteAppNewBinding extends ViewDataBinding {

    /**
     * Holds the bound model. It is written only through the subclass's setAppbar, so getAppbar
     * returns null until then.
     */
    @Bindable
    protected AppBar mAppbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleOne;

    @NonNull
    public final TextView tvTitleTwo;

    /**
     * _localFieldCount sets how many observable listener slots the base class reserves for this
     * binding.
     */
    protected ToolBarWhiteAppNewBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvTitle, TextView tvTitleOne, TextView tvTitleTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
    }

    public abstract void setAppbar(@Nullable AppBar Appbar);

    @Nullable
    public AppBar getAppbar() {
        return mAppbar;
    }

    @NonNull
    public static ToolBarWhiteAppNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolBarWhiteAppNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view, and attachToRoot decides whether
        // the view is also added to it.
        return ViewDataBinding.<ToolBarWhiteAppNewBinding>inflateInternal(inflater, R.layout.tool_bar_white_app_new, root, attachToRoot, component);
    }

    @NonNull
    public static ToolBarWhiteAppNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolBarWhiteAppNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ToolBarWhiteAppNewBinding>inflateInternal(inflater, R.layout.tool_bar_white_app_new, null, false, component);
    }

    public static ToolBarWhiteAppNewBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolBarWhiteAppNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that already exists, checking it against the
        // tool_bar_white_app_new layout ID, and casts the result to this type.
        return (ToolBarWhiteAppNewBinding)bind(component, view, R.layout.tool_bar_white_app_new);
    }
}
