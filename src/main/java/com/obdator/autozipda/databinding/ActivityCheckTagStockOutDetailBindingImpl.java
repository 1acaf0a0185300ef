/*
 * Binds the stock-out detail layout, where the only live binding work is done by the included
 * toolbar. The constructor fills nine view slots, with slot 1 holding the toolbar binding from the
 * included tool_bar_white_app layout, and then asks for a full pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the toolbar.
 * setViewModel only stores the model and marks nothing dirty.
 */
package com.obdator.autozipda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

public class ActivityCheckTagStockOutDetailBindingImpl extends ActivityCheckTagStockOutDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root in slot 0 includes tool_bar_white_app, and that layout's binding is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"tool_bar_white_app"}
            , new int[] {1}
            , new int[] {R.layout.tool_bar_white_app});
        // The remaining views are found by id and fill slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.tv_empty_tag, 3);
        sViewsWithIds.put(R.id.tv_recongize_tag, 4);
        sViewsWithIds.put(R.id.tv_right_tag, 5);
        sViewsWithIds.put(R.id.tv_error_tag, 6);
        sViewsWithIds.put(R.id.layout_b_l, 7);
        sViewsWithIds.put(R.id.layout_b_r, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCheckTagStockOutDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCheckTagStockOutDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which belongs to the toolbar binding, as handled in onFieldChange
        // case 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the toolbar is invalidated as well so that both
                // bindings refresh together.
                mDirtyFlags = 0x4L;
        }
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
        // Pending if either this binding's mask or the toolbar's has any bit set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM ViewModel) {
        // Only stores the model: it sets no bit, requests no rebind and does not pass the model to
        // the toolbar, so the views are left unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding uses the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // fieldId 0 means the toolbar binding changed as a whole; it sets bit 0x1 and returns true
        // to request a rebind.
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
            mDirtyFlags = 0;
        }
        // The mask is cleared but no bit is tested; the only work is running the toolbar's pending
        // bindings through executeBindingsOn.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
