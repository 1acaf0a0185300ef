/*
 * Inflates or binds the logistics_search_bar layout. It exposes four views as final fields: the
 * text field, the icon, the container and the right-hand label. It also holds one bindable
 * variable, a LogisticsSearchBar model. The static factories route to inflateInternal or bind with
 * that layout id, and pass the default component when none is given. A concrete subclass
 * implements setSearchBar and pushes the model's values into the views; getSearchBar only reads
 * back the last value set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.base.LogisticsSearchBar;

public abstract class LogisticsSearchBarBinding extends ViewDataBinding {
    /**
     * The model is written by the subclass's setSearchBar and returned by getSearchBar; it is null
     * until set.
     */
    @Bindable
    protected LogisticsSearchBar mSearchBar;
    /**
     * Each view field is assigned once in the constructor from the array the subclass maps out of
     * the inflated layout.
     */
    @NonNull
    public final EditText searchEtTxt;
    @NonNull
    public final ImageView searchIv;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView searchRightTxt;
    @NonNull
    public static LogisticsSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogisticsSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout params.
        return ViewDataBinding.<LogisticsSearchBarBinding>inflateInternal(inflater, R.layout.logistics_search_bar, root, attachToRoot, component);
    }
    @NonNull
    public static LogisticsSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogisticsSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot false leave the inflated view standalone.
        return ViewDataBinding.<LogisticsSearchBarBinding>inflateInternal(inflater, R.layout.logistics_search_bar, null, false, component);
    }
    public static LogisticsSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LogisticsSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from logistics_search_bar.
        return (LogisticsSearchBarBinding)bind(component, view, R.layout.logistics_search_bar);
    }
    protected LogisticsSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchEtTxt, ImageView searchIv, LinearLayout searchLayout,
        TextView searchRightTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEtTxt = searchEtTxt;
        this.searchIv = searchIv;
        this.searchLayout = searchLayout;
        this.searchRightTxt = searchRightTxt;
    }
    /**
     * Implementations store the model and schedule the view updates that depend on it.
     */
    public abstract void setSearchBar(@Nullable LogisticsSearchBar searchBar);
    @Nullable
    public LogisticsSearchBar getSearchBar() {
        return mSearchBar;
    }
}
