/*
 * Binds activity_customer_list, whose only bound parts are two included layouts, a toolbar and a
 * search bar. mapBindings fills a five-slot array from the view tree: the root at slot 0, the
 * includes at 1 and 2, and the refresh layout and list at 3 and 4. The constructor casts these
 * slots and hands them to the base class. Dirty bits in mDirtyFlags record which include changed;
 * executeBindings clears them and runs both included bindings, and invalidating or checking this
 * binding reaches them as well.
 */
package com.obdator.autozipda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

public class ActivityCustomerListBindingImpl extends ActivityCustomerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots match the count passed to mapBindings; the includes sit under the root at
        // slot 0 and are stored at slots 1 and 2, in the same order as their names.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_white_app", "layout_search_view"},
            new int[] {1, 2},
            new int[] {com.obdator.autozipda.R.layout.tool_bar_white_app, com.obdator.autozipda.R.layout.layout_search_view});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag and go into the slots given here.
        sViewsWithIds.put(R.id.swr_layout, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields the base class watches, the two includes, which
        // onFieldChange numbers 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obdator.autozipda.databinding.LayoutSearchViewBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view, then marks the root as belonging
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2, which stands for no field, is set; that alone keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar and 1 is the search layout, matching dirty bits 0x1
                // and 0x2.
                return onChangeToolbar((com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayout((com.obdator.autozipda.databinding.LayoutSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.obdator.autozipda.databinding.ToolBarWhiteAppBinding Toolbar, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any bit already set by the other include until executeBindings
                    // clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.obdator.autozipda.databinding.LayoutSearchViewBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Reading and zeroing under the lock means a change that arrives during the pass sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to an expression; only the included layouts run.
        executeBindingsOn(toolbar);
        executeBindingsOn(searchLayout);
    }
    /**
     * The constructor's call to invalidateAll replaces this all-ones start with 0x4 straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): searchLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
