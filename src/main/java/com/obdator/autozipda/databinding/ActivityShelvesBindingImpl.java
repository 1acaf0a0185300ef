/*
 * Keeps the activity_shelves views in step with a ShelvesVM. The warehouse text follows the
 * model's wareHouse observable, the ImageView gets the model's left command, and the included
 * search binding is refreshed on every pass. Four dirty bits, listed at the end, record what
 * changed. Setters and change callbacks set those bits under the object lock. executeBindings
 * takes and clears the bits, then uses masks to update only the views whose inputs changed.
 */
package com.obdator.autozipda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

public class ActivityShelvesBindingImpl extends ActivityShelvesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots. The included layout_search_view under the root (index 0) goes to
        // slot 3, line to slot 4 and recycle_view to slot 5. Slots 0 to 2 hold the root
        // LinearLayout, the ImageView and tvWareHouse, which the constructor reads directly.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_view"},
            new int[] {3},
            new int[] {com.obdator.autozipda.R.layout.layout_search_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityShelvesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShelvesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two watched local fields: index 0 for the wareHouse observable and index
        // 1 for the search binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obdator.autozipda.databinding.LayoutSearchViewBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvWareHouse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Both masks in executeBindings (0xd and 0xc)
                // include it, so every view of this binding is refreshed.
                mDirtyFlags = 0x8L;
        }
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
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((com.obdator.autozipda.model.warehouse.viewmodel.ShelvesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obdator.autozipda.model.warehouse.viewmodel.ShelvesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. Local field 0 is only registered in executeBindings, with
                // the ObservableField returned by getWareHouse.
                return onChangeViewModelWareHouse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchLayout((com.obdator.autozipda.databinding.LayoutSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWareHouse(androidx.databinding.ObservableField<java.lang.String> ViewModelWareHouse, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWareHouseGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWareHouse = null;
        com.obdator.autozipda.model.warehouse.viewmodel.ShelvesVM viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. Example: wareHouse.set("A") reaches onChangeViewModelWareHouse
        // with fieldId 0 and sets bit 0x1. Then 0x1 & 0xd is nonzero, so the text becomes "A".
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.wareHouse
                        viewModelWareHouse = viewModel.getWareHouse();
                    }
                    // Re-registers local field 0 on the current observable, so later set calls on
                    // it reach onChangeViewModelWareHouse. With a null observable the old
                    // registration is dropped and nothing is watched.
                    updateRegistration(0, viewModelWareHouse);


                    if (viewModelWareHouse != null) {
                        // read viewModel.wareHouse.get()
                        viewModelWareHouseGet = viewModelWareHouse.get();
                    }
        }
        // 0xc is 0x4 | 0x8, so a change to the wareHouse value alone (0x1) skips this block and
        // leaves the click command as it was.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftCommon
                    viewModelLeftCommon = viewModel.getLeftCommon();
                }


                com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommon);
        }
        // If the model or its wareHouse is null, the text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWareHouse, viewModelWareHouseGet);
        }
        // Runs on every pass, whatever bits were set, so pending work in the search binding is
        // flushed along with this one.
        executeBindingsOn(searchLayout);
    }
    /**
     * Every bit is set at declaration, but the constructor's invalidateAll runs after this
     * initializer and replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wareHouse
        flag 1 (0x2L): searchLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
