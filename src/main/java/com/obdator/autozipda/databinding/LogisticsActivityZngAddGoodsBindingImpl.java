/*
 * Binds a screen whose root DrawerLayout wraps a LinearLayout holding an included toolbar and
 * search bar, filter texts, a condition list, a refreshable goods list and a container frame. The
 * constructor maps fourteen slots and hands the typed views and both included bindings to the base
 * class. Two observed local fields, the toolbar and the search bar, each own a dirty bit, and a
 * third bit marks a full refresh. Every binding pass only forwards to the two included bindings,
 * and the view model is stored but not read here.
 */
package com.obdator.autozipda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

public class LogisticsActivityZngAddGoodsBindingImpl extends LogisticsActivityZngAddGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: 0 is the DrawerLayout, 1 is the inner LinearLayout, 2 and 3 are the
        // includes, and 4 to 13 are the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit under slot 1. The toolbar binding goes to slot 2 and the search bar
        // binding to slot 3, in the same order as the names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_white_app", "logistics_search_bar"},
            new int[] {2, 3},
            new int[] {com.obdator.autozipda.R.layout.tool_bar_white_app, com.obdator.autozipda.R.layout.logistics_search_bar});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.swr_layout maps to slot 10, which the constructor casts to
        // SmartRefreshLayout.
        sViewsWithIds.put(R.id.tv_brand, 4);
        sViewsWithIds.put(R.id.tv_car_brand, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
        sViewsWithIds.put(R.id.layout_condition, 7);
        sViewsWithIds.put(R.id.rv_condition, 8);
        sViewsWithIds.put(R.id.tv_reset, 9);
        sViewsWithIds.put(R.id.swr_layout, 10);
        sViewsWithIds.put(R.id.recycle_view, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
        sViewsWithIds.put(R.id.flayout_container, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LogisticsActivityZngAddGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must equal the IncludedLayouts size above, or the slot indices below would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LogisticsActivityZngAddGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 lets the base class observe the toolbar as field 0 and the
        // search bar as field 1.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obdator.autozipda.databinding.LogisticsSearchBarBinding) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The DrawerLayout in slot 0 is the root here, so its mapping tag is cleared as well as
        // that of the inner layout.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the full-refresh bit. The include bits stay clear because both
                // includes are invalidated directly next.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        searchbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked before the search bar; either one having pending work makes this
        // return true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (searchbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            // A value of another type throws ClassCastException; null is stored as is.
            setViewModel((com.obdator.autozipda.model.warehouse.viewmodel.ZngAddGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression in the layout reads the view model, so setting it only stores it for
     * getViewModel and schedules no rebind.
     */
    public void setViewModel(@Nullable com.obdator.autozipda.model.warehouse.viewmodel.ZngAddGoodsVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down to both includes, so their observers follow the same
        // owner as this binding.
        searchbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 and 1 match the order in which the includes are registered; any other id
        // returns false and starts no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) object, fieldId);
            case 1 :
                return onChangeSearchbar((com.obdator.autozipda.databinding.LogisticsSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.obdator.autozipda.databinding.ToolBarWhiteAppBinding Toolbar, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a fieldId of 0 (all properties changed) marks the toolbar dirty. Other
                    // property ids are ignored and return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchbar(com.obdator.autozipda.databinding.LogisticsSearchBarBinding Searchbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule for the search bar, which uses bit 0x2L. For example, a full
                    // change in both includes leaves mDirtyFlags at 0x3L until the next pass
                    // clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock, so a change during binding sets them
            // again and schedules one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to an expression; only the included layouts run.
        executeBindingsOn(toolbar);
        // The search bar is bound after the toolbar. Each runs only if it has pending work of its
        // own.
        executeBindingsOn(searchbar);
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones value with 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): searchbar
        flag 2 (0x4L): null
    flag mapping end*/
}
