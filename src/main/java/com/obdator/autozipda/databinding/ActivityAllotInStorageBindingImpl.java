/*
 * Binds an AllotInVM to the allot-in layout. The constructor maps 13 view slots, and
 * executeBindings pushes the view model's warehouse text into tvWareHouse and its left command
 * onto the ImageView click, then runs the included search layout's bindings. The mDirtyFlags bits
 * record what changed: 0x1 is the included layout, 0x2 is the observed warehouse field, 0x4 is the
 * view model and 0x8 is a full invalidate. setViewModel and the field-change callbacks set bits
 * and request a rebind, and executeBindings then updates only the views whose masks match.
 */
package com.obdator.autozipda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

public class ActivityAllotInStorageBindingImpl extends ActivityAllotInStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots; the root, slot 0, includes layout_search_view_allot, whose binding
        // is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_view_allot"},
            new int[] {3},
            new int[] {R.layout.layout_search_view_allot});
        // View ids map to slots 4 to 12; slots 0, 1 and 2 hold the root, the ImageView and
        // tvWareHouse.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.tv_scan, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.tv_recongize_tag, 8);
        sViewsWithIds.put(R.id.tv_right_tag, 9);
        sViewsWithIds.put(R.id.tv_error_tag, 10);
        sViewsWithIds.put(R.id.tv_null_tag, 11);
        sViewsWithIds.put(R.id.layout_b_l, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityAllotInStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAllotInStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange: slot 0 watches searchLayoutNew and slot 1
        // watches viewModel.wareHouse.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obdator.autozipda.databinding.LayoutSearchViewAllotBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvWareHouse.setTag(null);
        setRootTag(root);
        // This sets flag 0x8 so that the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 falls inside both masks, 0xe and 0xc, so all
                // views are rebound, and the included layout is invalidated too.
                mDirtyFlags = 0x8L;
        }
        searchLayoutNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this object or the included search layout has dirty bits.
        if (searchLayoutNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setViewModel notifies; any other id returns false and leaves
        // everything unchanged.
        if (3 == variableId) {
            setViewModel((com.obdator.autozipda.model.allot.vm.AllotInVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obdator.autozipda.model.allot.vm.AllotInVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks, so a new view model rebinds both the warehouse text
            // and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so its own bindings follow the same
        // lifecycle.
        searchLayoutNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLayoutNew((com.obdator.autozipda.databinding.LayoutSearchViewAllotBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWareHouse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLayoutNew(com.obdator.autozipda.databinding.LayoutSearchViewAllotBinding SearchLayoutNew, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWareHouse(androidx.databinding.ObservableField<java.lang.String> ViewModelWareHouse, int fieldId) {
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWareHouseJavaLangObjectNullViewModelWareHouse = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommon = null;
        com.obdator.autozipda.model.allot.vm.AllotInVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelWareHouse = null;

        // Mask 0xe is 0x2, 0x4 and 0x8. For example, if only the warehouse field changed, 0x2 &
        // 0xe = 0x2, so the text is read again, while the 0xc command block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.wareHouse
                    viewModelWareHouse = viewModel.getWareHouse();
                }
                // This runs on every matching pass, so slot 1 always watches whichever field
                // object the view model now returns, or nothing if that is null.
                updateRegistration(1, viewModelWareHouse);


                // A null view model or a null field leaves the text null, and tvWareHouse is then
                // set with null.
                if (viewModelWareHouse != null) {
                    // read viewModel.wareHouse.get()
                    viewModelWareHouseJavaLangObjectNullViewModelWareHouse = viewModelWareHouse.get();
                }
        }
        // A change of 0x1 alone, from the search layout, hits neither mask and only reaches
        // executeBindingsOn below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftCommon
                    viewModelLeftCommon = viewModel.getLeftCommon();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommon);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWareHouse, viewModelWareHouseJavaLangObjectNullViewModelWareHouse);
        }
        // The included layout runs its own pending bindings on every pass, whatever the dirty bits
        // are.
        executeBindingsOn(searchLayoutNew);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayoutNew
        flag 1 (0x2L): viewModel.wareHouse
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
