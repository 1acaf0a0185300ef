/*
 * Fills ActivityInventoryBinding from the mapped views, including the nested search-view binding,
 * and keeps two expressions current: the warehouse text from InventoryVM.getWareHouse and the back
 * image's click command from getLeftCommon. setViewModel, invalidateAll and changes to the watched
 * ObservableField set bits in mDirtyFlags. executeBindings takes those bits under the lock,
 * re-registers the field, applies the text and the command, then runs the search include's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * include, so parent and child stay in step.
 */
package com.obdator.autozipda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

public class ActivityInventoryBindingImpl extends ActivityInventoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 root, 1 back ImageView, 2 tvWareHouse (by tag), 3 the search include, 4
        // tv_right, 5 line, 6 swr_layout, 7 recycle_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Parent index 0 puts the include under the root; its binding goes into slot 3 and is
        // built from layout_search_view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_view"},
            new int[] {3},
            new int[] {com.obdator.autozipda.R.layout.layout_search_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.swr_layout, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the slot count described in the static block; adding a bound view means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is viewModel.wareHouse and field 1 the search layout.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obdator.autozipda.databinding.LayoutSearchViewBinding) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // tvWareHouse also carries a binding tag because its text is bound, so the tag is cleared
        // like those of the root and the back image.
        this.tvWareHouse.setTag(null);
        setRootTag(root);
        // If no view model is set yet, this first pass binds null text and a null click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside both masks used in executeBindings,
                // 0xd and 0xc, so every expression is recomputed.
                mDirtyFlags = 0x8L;
        }
        // Also marks the search include dirty, so its expressions are rebuilt on the same pass.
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
        // A pending search include counts as pending work here even when this binding's own flags
        // are clear.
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
            setViewModel((com.obdator.autozipda.model.inventory.vm.InventoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obdator.autozipda.model.inventory.vm.InventoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xc, so a new view model causes both the warehouse
            // field and the click command to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Puts the include on the same lifecycle owner as this binding.
        searchbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField that executeBindings registers with
                // updateRegistration(0, ...).
                return onChangeViewModelWareHouse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchbar((com.obdator.autozipda.databinding.LayoutSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWareHouse(androidx.databinding.ObservableField<java.lang.String> ViewModelWareHouse, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Of the two masks in executeBindings, only 0xd contains 0x1, so a warehouse
                    // change updates the text without reading the click command again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id is ignored and leaves the flags untouched.
        return false;
    }
    private boolean onChangeSearchbar(com.obdator.autozipda.databinding.LayoutSearchViewBinding Searchbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls in neither mask in executeBindings; the search include's own pass
                    // runs through executeBindingsOn either way.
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
        com.obdator.autozipda.model.inventory.vm.InventoryVM viewModel = mViewModel;

        // 0xd combines the warehouse bit 0x1, the view-model bit 0x4 and the full-refresh bit 0x8.
        // For example, a warehouse change alone gives 0x1, which passes this test but fails the
        // 0xc test below.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.wareHouse
                        viewModelWareHouse = viewModel.getWareHouse();
                    }
                    // Moves the listener to the current field and drops the previous one; a null
                    // field leaves nothing registered for local field 0.
                    updateRegistration(0, viewModelWareHouse);


                    if (viewModelWareHouse != null) {
                        // read viewModel.wareHouse.get()
                        viewModelWareHouseGet = viewModelWareHouse.get();
                    }
        }
        // 0xc holds only the view-model and full-refresh bits, so the click command is rebound
        // only when the view model itself may have changed.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftCommon
                    viewModelLeftCommon = viewModel.getLeftCommon();
                }


                com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommon);
        }
        // Repeats the 0xd test so the text read above is applied in the same pass. A null view
        // model or field yields null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWareHouse, viewModelWareHouseGet);
        }
        // Runs the search include's pending bindings last, whether or not any bit was set here.
        executeBindingsOn(searchbar);
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wareHouse
        flag 1 (0x2L): searchbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
