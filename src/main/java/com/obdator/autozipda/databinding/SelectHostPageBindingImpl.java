/*
 * Binds the host selection page: the root LinearLayout, an EditText, a ListView and the included
 * toolbar binding. The page has no expressions of its own. Its work is to keep the nested toolbar
 * binding in step by passing invalidation, pending-binding checks, the lifecycle owner and
 * execution on to it. onFieldChange maps slot 0 to the toolbar binding.
 */
package com.obdator.autozipda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obdator.autozipda.R;

public class SelectHostPageBindingImpl extends SelectHostPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the bindings array. The root (index 0) includes tool_bar_white_app,
        // and that layout's binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_white_app"},
            new int[] {1},
            new int[] { com.obdator.autozipda.R.layout.tool_bar_white_app});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 2 and 3, after the root and the included toolbar.
        sViewsWithIds.put(R.id.eidt_o2o_host, 2);
        sViewsWithIds.put(R.id.listview_app, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SelectHostPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: 0 root, 1 toolbar binding, 2 EditText, 3 ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectHostPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local field slots; slot 0 is handled as the toolbar in onFieldChange.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (ListView) bindings[3]
            , (com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings reads no bit, so this value only keeps hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own views are rebound when executeBindingsOn runs
        // it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page still reports pending work while the nested toolbar has unbound changes of its
        // own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the toolbar binding uses the same lifecycle as the page.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id returns true and nothing is stored, since the page declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.obdator.autozipda.databinding.ToolBarWhiteAppBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts. The bit it sets is not read by executeBindings, so it only marks
        // the page as pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock; none of them selects work here.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/
}
