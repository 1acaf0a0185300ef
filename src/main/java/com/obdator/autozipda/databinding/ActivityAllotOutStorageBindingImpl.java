/*
 * Binds an AllotOutVM to the allot-out layout. The constructor maps 15 view slots, and
 * executeBindings writes the view model's warehouse text into both CellViews and its left command
 * onto the ImageView click. The mDirtyFlags bits record what changed: 0x1 is the observed
 * warehouse field, 0x2 is the view model and 0x4 is a full invalidate. setViewModel and the
 * field-change callback set bits and request a rebind, and executeBindings then updates only the
 * views whose masks match.
 */
package com.obdator.autozipda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

public class ActivityAllotOutStorageBindingImpl extends ActivityAllotOutStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids map to slots 4 to 14; slots 0 to 3 hold the root, the ImageView, cellOrgi and
        // cellDest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.btn_scan, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.tv_goods_count, 10);
        sViewsWithIds.put(R.id.tv_recongize_tag, 11);
        sViewsWithIds.put(R.id.tv_right_tag, 12);
        sViewsWithIds.put(R.id.tv_error_tag, 13);
        sViewsWithIds.put(R.id.layout_b_l, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityAllotOutStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAllotOutStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only viewModel.wareHouse is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.obdator.commonwidget.CellView) bindings[3]
            , (com.obdator.commonwidget.CellView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.cellDest.setTag(null);
        this.cellOrgi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This sets flag 0x4 so that the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 falls inside both masks, 0x7 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setViewModel notifies; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.obdator.autozipda.model.allot.vm.AllotOutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obdator.autozipda.model.allot.vm.AllotOutVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new view model rebinds both the cells and the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWareHouse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWareHouse(androidx.databinding.ObservableField<java.lang.String> ViewModelWareHouse, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false.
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
            // The flags are read and cleared under the lock, so a change made during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWareHouseJavaLangObjectNullViewModelWareHouse = null;
        com.obdator.autozipda.model.allot.vm.AllotOutVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelWareHouse = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommon = null;

        // Mask 0x7 covers all three bits. For example, if only the warehouse field changed, 0x1 &
        // 0x7 = 0x1, so the text is read again, while 0x1 & 0x6 = 0, so the command is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wareHouse
                    viewModelWareHouse = viewModel.getWareHouse();
                }
                // This re-registers slot 0 to whichever field object is current, or to nothing
                // when the view model or its field is null.
                updateRegistration(0, viewModelWareHouse);


                if (viewModelWareHouse != null) {
                    // read viewModel.wareHouse.get()
                    viewModelWareHouseJavaLangObjectNullViewModelWareHouse = viewModelWareHouse.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftCommon
                    viewModelLeftCommon = viewModel.getLeftCommon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommon);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both cells receive the same warehouse string, which is null when the view model or
            // its field is null.
            this.cellDest.setInfoText(viewModelWareHouseJavaLangObjectNullViewModelWareHouse);
            this.cellOrgi.setInfoText(viewModelWareHouseJavaLangObjectNullViewModelWareHouse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wareHouse
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
