/*
 * Connects the shelves-detail layout to ActivityShelvesDetailBinding, whose only active part is
 * the included tool_bar_white_app binding in slot 1. Ten views found by id fill the base fields,
 * the root LinearLayout is kept in a private field, and setViewModel only stores the view model.
 * onFieldChange treats local field 0 as the toolbar and marks bit 0x1 when it changes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the toolbar, and
 * executeBindings clears the flags before running the toolbar's own pending bindings.
 */
package com.obdator.autozipda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

public class ActivityShelvesDetailBindingImpl extends ActivityShelvesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Parent index 0 puts the include under the root; its binding goes into slot 1 and is
        // built from tool_bar_white_app.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_white_app"},
            new int[] {1},
            new int[] {com.obdator.autozipda.R.layout.tool_bar_white_app});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.tv_content_one, 4);
        sViewsWithIds.put(R.id.tv_two, 5);
        sViewsWithIds.put(R.id.tv_content_two, 6);
        sViewsWithIds.put(R.id.tv_three, 7);
        sViewsWithIds.put(R.id.tv_content_three, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.recycle_view, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShelvesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the toolbar at 1, and the views found by id at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShelvesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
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
                // 0x2 is the full-refresh bit; 0x1 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty too, so a full refresh also reaches its views.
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
        // A pending toolbar counts as pending work even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type arrives
            // under id 3.
            setViewModel((com.obdator.autozipda.model.warehouse.viewmodel.ShelvesDetailVM) variable);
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
    public void setViewModel(@Nullable com.obdator.autozipda.model.warehouse.viewmodel.ShelvesDetailVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Puts the included toolbar on the same lifecycle owner as this binding.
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
        // 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests this bit. Returning true lets a rebind be
                    // requested, and that pass runs the toolbar's bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id is ignored and leaves the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared without being read, because no expression depends on them.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to an expression; only the included layouts run.
        executeBindingsOn(toolbar);
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
