/*
 * Concrete binding for logistics_activity_bind_tag_add that keeps its views in step with a
 * LogisticsBindTagAddVM through a long of dirty bits. Each bit is set by a source of change: 0x1
 * searchHint, 0x2 searchTxt, 0x4 wareHouse, 0x8 showDot, 0x10 a new view model, and 0x20
 * invalidateAll. setViewModel and the per-field change callbacks set bits and request a rebind.
 * executeBindings later takes the bits, re-reads only the model fields whose masks match, and
 * writes only those views. An inverse listener carries typed text back into searchTxt, which makes
 * the search field two-way.
 */
package com.obdator.autozipda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagAddVM;

public class LogisticsActivityBindTagAddBindingImpl extends LogisticsActivityBindTagAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 5 to 9; slots 0 to 4 are views found by binding tag (the root
        // drawer, two images, the warehouse text and the search field). mapBindings is therefore
        // asked for 10 slots.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.layout_search, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.flayout_container, 9);
    }
    /**
     * Untyped views with no id: mboundView1 gets the leftCommand click and mboundView3 gets its
     * visibility from showDot.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * All bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LogisticsActivityBindTagAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LogisticsActivityBindTagAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields registered with updateRegistration, ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.layoutDrawer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvWarehouse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings checks, so a full invalidation
                // refreshes every view. It is also the only bit that installs the text watcher.
                mDirtyFlags = 0x20L;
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
        // Id 3 is the only one this binding handles, and setViewModel notifies with the same id.
        // Any other id returns false so that the caller knows the variable was not taken.
        if (3 == variableId) {
            setViewModel((LogisticsBindTagAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LogisticsBindTagAddVM ViewModel) {
        // There is no equality check, so setting the same model again still forces every field to
        // be re-read. Bit 0x10 is part of each field's mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 searchHint,
        // 1 searchTxt, 2 wareHouse, 3 showDot. Returning true makes the caller schedule a rebind.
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
        // ObservableField.set reports its change with field id 0, so only that id marks the hint
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWareHouse(androidx.databinding.ObservableField<java.lang.String> ViewModelWareHouse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchTxt = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowDotGONEViewVISIBLE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommand = null;
        java.lang.String viewModelSearchHintGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDot = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWareHouse = null;
        java.lang.String viewModelSearchTxtGet = null;
        java.lang.String viewModelWareHouseGet = null;
        java.lang.Boolean viewModelShowDotGet = null;
        com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagAddVM viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDotGET = false;

        // 0x3f covers all six source bits; with none of them set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchHint
                        viewModelSearchHint = viewModel.getSearchHint();
                    }
                    // Registering a new field replaces the listener on slot 0, and passing null,
                    // when there is no model, removes it. This is how later set() calls on the
                    // hint come back through onFieldChange.
                    updateRegistration(0, viewModelSearchHint);


                    if (viewModelSearchHint != null) {
                        // read viewModel.searchHint.get()
                        viewModelSearchHintGet = viewModelSearchHint.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.leftCommand
                        viewModelLeftCommand = viewModel.getLeftCommand();
                    }
            }
            // Example: typing into the model's searchTxt sets only 0x2. 0x2 & 0x31 is zero, but
            // 0x2 & 0x32 is not, so only this block and the setText below run.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchTxt
                        viewModelSearchTxt = viewModel.getSearchTxt();
                    }
                    updateRegistration(1, viewModelSearchTxt);


                    if (viewModelSearchTxt != null) {
                        // read viewModel.searchTxt.get()
                        viewModelSearchTxtGet = viewModelSearchTxt.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wareHouse
                        viewModelWareHouse = viewModel.getWareHouse();
                    }
                    updateRegistration(2, viewModelWareHouse);


                    if (viewModelWareHouse != null) {
                        // read viewModel.wareHouse.get()
                        viewModelWareHouseGet = viewModelWareHouse.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDot
                        viewModelShowDot = viewModel.getShowDot();
                    }
                    updateRegistration(3, viewModelShowDot);


                    if (viewModelShowDot != null) {
                        // read viewModel.showDot.get()
                        viewModelShowDotGet = viewModelShowDot.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDot.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDotGET = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDotGet);
                // Records which branch the showDot value took, in the local copy of the flags
                // only.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDotGET) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A null model, field or Boolean unboxes to false, so the dot is GONE unless
                // showDot holds true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowDotGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDotGET) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.etSearch.setHint(viewModelSearchHintGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter skips the call when the text already matches, so echoing the user's own
            // input back does not reset the cursor or loop through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTxtGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher goes on only with a full invalidation, so it is installed once after
            // construction and not again on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Rebinding the click whenever the model changes keeps the left image tied to the
            // current model's command.
            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility is written only when showDot or the model changed, or on full
            // invalidation.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDotGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarehouse, viewModelWareHouseGet);
        }
    }
    /**
     * Reverse side of the two-way binding: each edit in etSearch is written into the model's
     * searchTxt. That set() fires onChangeViewModelSearchTxt, and the next rebind finds the text
     * unchanged.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchTxt.get()
            //         is viewModel.searchTxt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchTxt
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchTxt = null;
            // viewModel.searchTxt != null
            boolean viewModelSearchTxtJavaLangObjectNull = false;
            // viewModel
            com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagAddVM viewModel = mViewModel;



            // With no model, or a null searchTxt field, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchTxt = viewModel.getSearchTxt();

                viewModelSearchTxtJavaLangObjectNull = (viewModelSearchTxt) != (null);
                if (viewModelSearchTxtJavaLangObjectNull) {

                    viewModelSearchTxt.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
}
