/*
 * Keeps the stock-out screen's views in step with CheckTagStockVM through a bit mask of pending
 * changes. setViewModel and the change callbacks of four observable fields (search hint, search
 * text, warehouse, dot flag) set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the mask under the lock, re-reads only the values whose bits are set,
 * re-registers the observed fields and pushes the values into the views. Typing in the search box
 * runs the other way, through etSearchandroidTextAttrChanged, which writes the text back into the
 * model's search text field.
 */
package com.obdator.autozipda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obdator.autozipda.R;

public class ActivityCheckTagStockOutBindingImpl extends ActivityCheckTagStockOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found only by their id get slots 5 to 8; slots 0 to 4 hold the root, the two image
        // views, the warehouse text and the search box taken in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.layout_search, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;

    public ActivityCheckTagStockOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 9 slots, which is one more
        // than the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCheckTagStockOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: searchHint, searchTxt, wareHouse and showDot,
        // registered as slots 0 to 3 by updateRegistration and told apart again in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag that was used to find each bound view during mapping, so the tag is free
        // once the views are held in fields.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvWarehouse.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass binds every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is part of every mask tested in
                // executeBindings, so this bit alone forces every value to be re-read and every
                // view to be set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits; only executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false so the caller knows this layout
        // has no such variable. An object of another type makes the cast throw ClassCastException.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the model bit 0x10, which makes the next pass re-read every field of the new
            // model and move the observers over to it. It leaves out 0x20, so the text watcher
            // installed earlier is kept.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that property 3, the view model, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case sets one bit so that
        // only the views of that field are refreshed. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWareHouse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchHint(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchHint, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchTxt, int fieldId) {
        // Bit 0x2 reaches only the text of etSearch, not its hint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWareHouse(androidx.databinding.ObservableField<java.lang.String> ViewModelWareHouse, int fieldId) {
        // Bit 0x4 refreshes only tvWarehouse.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDot, int fieldId) {
        // Bit 0x8 refreshes only the visibility of the dot image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 hint, 0x2 search text, 0x4 warehouse, 0x8 dot, 0x10 model replaced, 0x20 full
     * refresh. Example: when only the warehouse field is set, the mask is 0x4; 0x4 & 0x34 is
     * non-zero, but 0x4 & 0x31, 0x32 and 0x38 are zero, so only tvWarehouse is set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives during the pass
            // sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap the model partway
        // through the pass.
        com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM viewModel = mViewModel;
        java.lang.String viewModelSearchHint = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommand = null;
        java.lang.String viewModelSearchTxt = null;
        java.lang.String viewModelWareHouse = null;
        boolean viewModelShowDot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchHint1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchTxt1 = null;
        int viewModelShowDotVMDotVisiable = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelWareHouse1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDot1 = null;

        // 0x3f covers all six stored bits; when none of them is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the hint bit plus the model and full-refresh bits. For example, after
            // setViewModel the mask is 0x10, 0x10 & 0x31 = 0x10, and the hint is read again.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchHint
                    viewModelSearchHint1 = viewModel.getSearchHint();
                }
                // Runs even when the field is null, so the observer on an old model's field is
                // dropped when the model is replaced or set to null.
                updateRegistration(0, viewModelSearchHint1);


                if (viewModelSearchHint1 != null) {
                    // read viewModel.searchHint.get()
                    viewModelSearchHint = viewModelSearchHint1.get();
                }
            }
            // The left command is not observable, so it is read again only when the model is
            // replaced or on a full refresh (0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.leftCommand
                        viewModelLeftCommand = viewModel.getLeftCommand();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchTxt
                        viewModelSearchTxt1 = viewModel.getSearchTxt();
                    }
                    updateRegistration(1, viewModelSearchTxt1);


                    if (viewModelSearchTxt1 != null) {
                        // read viewModel.searchTxt.get()
                        viewModelSearchTxt = viewModelSearchTxt1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wareHouse
                        viewModelWareHouse1 = viewModel.getWareHouse();
                    }
                    updateRegistration(2, viewModelWareHouse1);


                    if (viewModelWareHouse1 != null) {
                        // read viewModel.wareHouse.get()
                        viewModelWareHouse = viewModelWareHouse1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showDot
                        viewModelShowDot1 = viewModel.getShowDot();
                    }
                    updateRegistration(3, viewModelShowDot1);


                    if (viewModelShowDot1 != null) {
                        // read viewModel.showDot.get()
                        viewModelShowDot = ViewDataBinding.safeUnbox(viewModelShowDot1.get());
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowDot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // true maps to VISIBLE; false or null maps to GONE, which also frees the image's
                // space in the layout.
                viewModelShowDotVMDotVisiable = viewModelShowDot ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no model or no hint field, the hint is set to null, which clears it.
            this.etSearch.setHint(viewModelSearchHint);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so text
            // that came back from the inverse listener does not reset the field or its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTxt);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full refresh (0x20), so one watcher is attached and then kept when
            // the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Wires clicks on the left image to the model's left command; with no model, the
            // command passed is null.
            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Applies the visibility worked out from the dot flag above.
            this.mboundView3.setVisibility(viewModelShowDotVMDotVisiable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarehouse, viewModelWareHouse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inverse binding for the search box: it reads the current text of etSearch and stores it in
     * viewModel.searchTxt. That set fires onChangeViewModelSearchTxt and a rebind. If the model or
     * its searchTxt field is null, the typed text is not stored anywhere.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchTxt.get()
            //         is viewModel.searchTxt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            com.obdator.autozipda.model.fdc.viewmodel.CheckTagStockVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchTxt
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchTxt = null;
            // viewModel.searchTxt != null
            boolean viewModelSearchTxtJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchTxt = viewModel.getSearchTxt();

                viewModelSearchTxtJavaLangObjectNull = (viewModelSearchTxt) != (null);
                if (viewModelSearchTxtJavaLangObjectNull) {




                    viewModelSearchTxt.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
