/*
 * Inflates or binds the select_host_page layout. It exposes an EditText, a ListView and the
 * binding of an included toolbar layout, a ToolBarWhiteAppBinding. The static factories mirror the
 * other bindings: they call inflateInternal or bind with this layout id, and pass the default
 * component when none is given. There is no bindable variable. The constructor links the toolbar
 * binding as a child, so the concrete class can forward rebinding work to it.
 */
package com.obdator.autozipda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

public abstract class SelectHostPageBinding extends ViewDataBinding {
    @NonNull
    public final EditText eidtO2oHost;
    @NonNull
    public final ListView listviewApp;
    /**
     * Binding of the included toolbar layout; the subclass forwards invalidation, pending checks,
     * lifecycle owner and execution to it.
     */
    @NonNull
    public final ToolBarWhiteAppBinding toolbar;
    @NonNull
    public static SelectHostPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectHostPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout params.
        return ViewDataBinding.<SelectHostPageBinding>inflateInternal(inflater, R.layout.select_host_page, root, attachToRoot, component);
    }
    @NonNull
    public static SelectHostPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectHostPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot false leave the page view detached.
        return ViewDataBinding.<SelectHostPageBinding>inflateInternal(inflater, R.layout.select_host_page, null, false, component);
    }
    public static SelectHostPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectHostPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from select_host_page.
        return (SelectHostPageBinding)bind(component, view, R.layout.select_host_page);
    }
    protected SelectHostPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText eidtO2oHost, ListView listviewApp, ToolBarWhiteAppBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eidtO2oHost = eidtO2oHost;
        this.listviewApp = listviewApp;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.toolbar);
    }
}
