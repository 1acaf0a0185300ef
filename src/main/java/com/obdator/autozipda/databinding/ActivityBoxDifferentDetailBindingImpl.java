/*
 * Keeps the box-difference detail screen's views in step with a BoxDifferentDetailVM. Each
 * ObservableField of the view model is watched in its own numbered slot, and a change to it sets
 * one bit in mDirtyFlags. executeBindings later takes and clears those bits under a lock, re-reads
 * only the fields whose own bit is set, or whose view model bit 18 or full-refresh bit 19 is set,
 * and writes the values into texts, visibilities and click commands. The included toolbar binding
 * is invalidated, given the lifecycle owner and executed together with this one. Nothing shows
 * until a view model is set, and the constructor schedules the first full refresh.
 */
package com.obdator.autozipda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.inventory.vm.BoxDifferentDetailVM;

/**
 * Binds one layout of 20 mapped views. Views with a bound value live either here, as mboundView
 * fields, or in the superclass, as named fields.
 */
public class ActivityBoxDifferentDetailBindingImpl extends ActivityBoxDifferentDetailBinding {

    /**
     * Slot 0, the root layout, includes tool_bar_white_app. mapBindings puts that included binding
     * at index 18 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id rather than by tag. Here that is only the
     * RecyclerView, stored at index 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 20 must equal the count passed to mapBindings in the public constructor,
        // because both describe the same bindings array of indices 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white_app"}, new int[]{18}, new int[]{R.layout.tool_bar_white_app});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView gets no value from this class; it is only handed to the superclass.
        sViewsWithIds.put(R.id.recycle_view, 19);
    }


    /**
     * Bits 0 to 17 mark single view-model fields, bit 9 marks the toolbar, bit 18 marks a new view
     * model and bit 19 marks a full refresh. The field starts with every bit set, and the
     * constructor's invalidateAll then narrows it to bit 19. Every read and write of it is made
     * under synchronized(this), because observable callbacks and the binding pass may run on
     * different threads.
     */
    private long mDirtyFlags = -1L;


    /**
     * The root layout at index 0. Only its tag is cleared; no value is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    /**
     * Its visibility follows viewModel.statisticsLayoutVisible (slot 14).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;


    /**
     * Its visibility follows viewModel.operationVisible (slot 7).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;


    /**
     * Shows viewModel.totalStockCount (slot 15).
     */
    @NonNull
    private final android.widget.TextView mboundView2;


    /**
     * Shows viewModel.inventoryStockCount (slot 8).
     */
    @NonNull
    private final android.widget.TextView mboundView3;


    /**
     * Shows viewModel.decreaseStockCount (slot 3).
     */
    @NonNull
    private final android.widget.TextView mboundView4;


    /**
     * Shows viewModel.exceedStockCount (slot 12).
     */
    @NonNull
    private final android.widget.TextView mboundView5;


    /**
     * Shows viewModel.mStatusTxt (slot 5).
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Walks the view tree under root once, collecting the 20 views into an array indexed as
     * described by sIncludes and sViewsWithIds, then passes that array to the private constructor.
     */
    public ActivityBoxDifferentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Splits the bindings array: indices 6, 8 to 14, 16, 17, 18 and 19 go to the superclass, and
     * indices 0 to 5, 7 and 15 are kept in this class's fields.
     */
    private ActivityBoxDifferentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, which matches onFieldChange cases 0 to 17. Each
        // cast must agree with the view type at that index in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 18
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
        );
        // A view that is missing from the tree would leave a null entry here, and the setTag call
        // below would then throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the layout's marker does not
        // stay on the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Views held by the superclass get their tags cleared as well. The toolbar and the
        // RecyclerView are not in this list.
        this.tvBoxName.setTag(null);
        this.tvCode.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDiffTotal.setTag(null);
        this.tvName.setTag(null);
        this.tvOperator.setTag(null);
        this.tvOrder.setTag(null);
        this.tvRevoke.setTag(null);
        this.tvWareHouse.setTag(null);
        // Associates root with this binding so it can be found from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a pass that touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        toobar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toobar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.obdator.autozipda.model.inventory.vm.BoxDifferentDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BoxDifferentDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells property listeners on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toobar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMDifferentTotal((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1:
                return onChangeViewModelMOperator((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2:
                return onChangeViewModelMCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDecreaseStockCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelMGoodName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelMStatusTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelMWarehouseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelOperationVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeViewModelInventoryStockCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                // Bit 9, set for the toolbar, is left out of the 0xffdff read gate and of every
                // write mask, so it alone never rewrites this class's views.
                return onChangeToobar((com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) object, fieldId);
            case 10:
                return onChangeViewModelOrderVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11:
                return onChangeViewModelRevokeVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12:
                return onChangeViewModelExceedStockCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelMBoxName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeViewModelStatisticsLayoutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15:
                return onChangeViewModelTotalStockCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16:
                return onChangeViewModelDoneVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17:
                return onChangeViewModelMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its bit only for field id 0, the id that ObservableField reports from
     * set(); any other id is ignored and returns false. For example,
     * viewModel.mDifferentTotal.set(x) arrives as slot 0, sets 0x1, and the next pass rewrites
     * only tvDiffTotal.
     */
    private boolean onChangeViewModelMDifferentTotal(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelMDifferentTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 maps to bit 0x2, which the pass uses to refresh tvOperator.
     */
    private boolean onChangeViewModelMOperator(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelMOperator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDecreaseStockCount(androidx.databinding.ObservableField<java.lang.String> ViewModelDecreaseStockCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMGoodName(androidx.databinding.ObservableField<java.lang.String> ViewModelMGoodName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMStatusTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelMStatusTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMWarehouseName(androidx.databinding.ObservableField<java.lang.String> ViewModelMWarehouseName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOperationVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOperationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInventoryStockCount(androidx.databinding.ObservableField<java.lang.String> ViewModelInventoryStockCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same rule as the other handlers: bit 0x200 for the toolbar is marked only for field
     * id 0.
     */
    private boolean onChangeToobar(com.obdator.autozipda.databinding.ToolBarWhiteAppBinding Toobar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 maps to bit 0x400, which drives tvOrder's visibility. The slot numbers used here
     * skip 9, so slot and bit numbers still match one to one.
     */
    private boolean onChangeViewModelOrderVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOrderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRevokeVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRevokeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExceedStockCount(androidx.databinding.ObservableField<java.lang.String> ViewModelExceedStockCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMBoxName(androidx.databinding.ObservableField<java.lang.String> ViewModelMBoxName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatisticsLayoutVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatisticsLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalStockCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalStockCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDoneVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDoneVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 maps to bit 0x20000, the highest single-field bit. It pairs with 0xc0000 to give the
     * mask 0xe0000 used for tvCode.
     */
    private boolean onChangeViewModelMCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.obdator.autozipda.model.inventory.vm.BoxDifferentDetailVM viewModel = mViewModel;
        // Defaults that take effect when the model or a field is null: text values stay null and
        // visibilities stay 0, which is View.VISIBLE.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatisticsLayoutVisibleInt0 = 0;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelMDifferentTotal = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRevokeVisibleInt0 = 0;
        java.lang.String viewModelExceedStockCountGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRevokeCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDoneCommand = null;
        java.lang.String viewModelTotalStockCountGet = null;
        android.text.SpannableStringBuilder viewModelMDifferentTotalGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDoneVisibleInt0 = 0;
        java.lang.String viewModelMCreateTimeGet = null;
        android.text.SpannableStringBuilder viewModelMOperatorGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelMOperator = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCode = null;
        java.lang.String viewModelMStatusTxtGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatisticsLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExceedStockCount = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRevokeVisible = null;
        java.lang.String viewModelMWarehouseNameGet = null;
        java.lang.String viewModelInventoryStockCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCreateTime = null;
        java.lang.String viewModelMGoodNameGet = null;
        java.lang.String viewModelMBoxNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalStockCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDecreaseStockCount = null;
        java.lang.String viewModelDecreaseStockCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMGoodName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOrderVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOrderVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMStatusTxt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBoxName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOperationVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMWarehouseName = null;
        java.lang.String viewModelMCodeGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInventoryStockCount = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOrderCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOperationVisibleInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDoneVisible = null;

        // 0xffdff covers bits 0 to 19 except bit 9. A pass caused only by the toolbar skips every
        // view-model read.
        if ((dirtyFlags & 0xffdffL) != 0) {


            // A field's mask is its own bit plus 0xc0000, which is bits 18 and 19. Here 0xc0001 is
            // bit 0, bit 18 and bit 19, so a new model or a full refresh also re-reads this field.
            if ((dirtyFlags & 0xc0001L) != 0) {
                // read viewModel != null ? viewModel.mDifferentTotal : null
                viewModelMDifferentTotal = ((viewModel != null) ? viewModel.getMDifferentTotal() : null);
                // Moves the slot-0 listener onto this observable and drops the one on any earlier
                // object. Passing null leaves the slot with no listener.
                updateRegistration(0, viewModelMDifferentTotal);


                // A null field leaves the text null, so tvDiffTotal is cleared rather than left
                // unchanged.
                if (viewModelMDifferentTotal != null) {
                    // read viewModel != null ? viewModel.mDifferentTotal.get() : null
                    viewModelMDifferentTotalGet = viewModelMDifferentTotal.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                // read viewModel != null ? viewModel.mOperator : null
                viewModelMOperator = ((viewModel != null) ? viewModel.getMOperator() : null);
                updateRegistration(1, viewModelMOperator);


                if (viewModelMOperator != null) {
                    // read viewModel != null ? viewModel.mOperator.get() : null
                    viewModelMOperatorGet = viewModelMOperator.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                // read viewModel != null ? viewModel.mCreateTime : null
                viewModelMCreateTime = ((viewModel != null) ? viewModel.getMCreateTime() : null);
                updateRegistration(2, viewModelMCreateTime);


                if (viewModelMCreateTime != null) {
                    // read viewModel != null ? viewModel.mCreateTime.get() : null
                    viewModelMCreateTimeGet = viewModelMCreateTime.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                // read viewModel != null ? viewModel.decreaseStockCount : null
                viewModelDecreaseStockCount = ((viewModel != null) ? viewModel.getDecreaseStockCount() : null);
                updateRegistration(3, viewModelDecreaseStockCount);


                if (viewModelDecreaseStockCount != null) {
                    // read viewModel != null ? viewModel.decreaseStockCount.get() : null
                    viewModelDecreaseStockCountGet = viewModelDecreaseStockCount.get();
                }
            }
            // The commands are not observable and have no slot of their own. They are re-read only
            // when the model changes or on a full refresh (0xc0000).
            if ((dirtyFlags & 0xc0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderCommand
                    viewModelOrderCommand = viewModel.getOrderCommand();
                    // read viewModel.doneCommand
                    viewModelDoneCommand = viewModel.getDoneCommand();
                    // read viewModel.revokeCommand
                    viewModelRevokeCommand = viewModel.getRevokeCommand();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                // read viewModel != null ? viewModel.mGoodName : null
                viewModelMGoodName = ((viewModel != null) ? viewModel.getMGoodName() : null);
                updateRegistration(4, viewModelMGoodName);


                if (viewModelMGoodName != null) {
                    // read viewModel != null ? viewModel.mGoodName.get() : null
                    viewModelMGoodNameGet = viewModelMGoodName.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                // read viewModel != null ? viewModel.mStatusTxt : null
                viewModelMStatusTxt = ((viewModel != null) ? viewModel.getMStatusTxt() : null);
                updateRegistration(5, viewModelMStatusTxt);


                if (viewModelMStatusTxt != null) {
                    // read viewModel != null ? viewModel.mStatusTxt.get() : null
                    viewModelMStatusTxtGet = viewModelMStatusTxt.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                // read viewModel != null ? viewModel.mWarehouseName : null
                viewModelMWarehouseName = ((viewModel != null) ? viewModel.getMWarehouseName() : null);
                updateRegistration(6, viewModelMWarehouseName);


                if (viewModelMWarehouseName != null) {
                    // read viewModel != null ? viewModel.mWarehouseName.get() : null
                    viewModelMWarehouseNameGet = viewModelMWarehouseName.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                // read viewModel != null ? viewModel.operationVisible : null
                viewModelOperationVisible = ((viewModel != null) ? viewModel.getOperationVisible() : null);
                updateRegistration(7, viewModelOperationVisible);


                // safeUnbox turns a null Integer into 0, so an empty visibility field shows the
                // view.
                if (viewModelOperationVisible != null) {
                    // read viewModel != null ? viewModel.operationVisible.get() : null
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOperationVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOperationVisible.get());
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                // read viewModel != null ? viewModel.inventoryStockCount : null
                viewModelInventoryStockCount = ((viewModel != null) ? viewModel.getInventoryStockCount() : null);
                updateRegistration(8, viewModelInventoryStockCount);


                if (viewModelInventoryStockCount != null) {
                    // read viewModel != null ? viewModel.inventoryStockCount.get() : null
                    viewModelInventoryStockCountGet = viewModelInventoryStockCount.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                // read viewModel != null ? viewModel.orderVisible : null
                viewModelOrderVisible = ((viewModel != null) ? viewModel.getOrderVisible() : null);
                // Slot 10 pairs with bit 0x400; mask 0xc0400 equals 0x400 | 0xc0000.
                updateRegistration(10, viewModelOrderVisible);


                if (viewModelOrderVisible != null) {
                    // read viewModel != null ? viewModel.orderVisible.get() : null
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOrderVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderVisible.get());
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                // read viewModel != null ? viewModel.revokeVisible : null
                viewModelRevokeVisible = ((viewModel != null) ? viewModel.getRevokeVisible() : null);
                updateRegistration(11, viewModelRevokeVisible);


                if (viewModelRevokeVisible != null) {
                    // read viewModel != null ? viewModel.revokeVisible.get() : null
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRevokeVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRevokeVisible.get());
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                // read viewModel != null ? viewModel.exceedStockCount : null
                viewModelExceedStockCount = ((viewModel != null) ? viewModel.getExceedStockCount() : null);
                updateRegistration(12, viewModelExceedStockCount);


                if (viewModelExceedStockCount != null) {
                    // read viewModel != null ? viewModel.exceedStockCount.get() : null
                    viewModelExceedStockCountGet = viewModelExceedStockCount.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                // read viewModel != null ? viewModel.mBoxName : null
                viewModelMBoxName = ((viewModel != null) ? viewModel.getMBoxName() : null);
                updateRegistration(13, viewModelMBoxName);


                if (viewModelMBoxName != null) {
                    // read viewModel != null ? viewModel.mBoxName.get() : null
                    viewModelMBoxNameGet = viewModelMBoxName.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                // read viewModel != null ? viewModel.statisticsLayoutVisible : null
                viewModelStatisticsLayoutVisible = ((viewModel != null) ? viewModel.getStatisticsLayoutVisible() : null);
                updateRegistration(14, viewModelStatisticsLayoutVisible);


                if (viewModelStatisticsLayoutVisible != null) {
                    // read viewModel != null ? viewModel.statisticsLayoutVisible.get() : null
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatisticsLayoutVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatisticsLayoutVisible.get());
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                // read viewModel != null ? viewModel.totalStockCount : null
                viewModelTotalStockCount = ((viewModel != null) ? viewModel.getTotalStockCount() : null);
                updateRegistration(15, viewModelTotalStockCount);


                if (viewModelTotalStockCount != null) {
                    // read viewModel != null ? viewModel.totalStockCount.get() : null
                    viewModelTotalStockCountGet = viewModelTotalStockCount.get();
                }
            }
            // 0xd0000 is bit 16 (0x10000) plus 0xc0000.
            if ((dirtyFlags & 0xd0000L) != 0) {
                // read viewModel != null ? viewModel.doneVisible : null
                viewModelDoneVisible = ((viewModel != null) ? viewModel.getDoneVisible() : null);
                updateRegistration(16, viewModelDoneVisible);


                if (viewModelDoneVisible != null) {
                    // read viewModel != null ? viewModel.doneVisible.get() : null
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneVisible.get());
                }
            }
            // 0xe0000 is bit 17 (0x20000) plus 0xc0000. The same mask guards the tvCode write
            // below.
            if ((dirtyFlags & 0xe0000L) != 0) {
                // read viewModel != null ? viewModel.mCode : null
                viewModelMCode = ((viewModel != null) ? viewModel.getMCode() : null);
                updateRegistration(17, viewModelMCode);


                if (viewModelMCode != null) {
                    // read viewModel != null ? viewModel.mCode.get() : null
                    viewModelMCodeGet1 = viewModelMCode.get();
                }
            }
        }
        // The write masks repeat the read masks and are all inside the 0xffdff gate, so a view is
        // written only in a pass that has just computed its value.
        if ((dirtyFlags & 0xc4000L) != 0) {

            // The int is passed straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStatisticsLayoutVisibleInt0);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.mboundView15.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOperationVisibleInt0);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalStockCountGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInventoryStockCountGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDecreaseStockCountGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelExceedStockCountGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMStatusTxtGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxName, viewModelMBoxNameGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelMCodeGet1);
        }
        // Three click targets get their commands together whenever the model changes. With a null
        // model, each receives a null command.
        if ((dirtyFlags & 0xc0000L) != 0) {

            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvConfirm, viewModelDoneCommand);
            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvOrder, viewModelOrderCommand);
            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvRevoke, viewModelRevokeCommand);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // tvConfirm takes its click command from doneCommand and its visibility from
            // doneVisible, under separate masks.
            this.tvConfirm.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDoneVisibleInt0);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, viewModelMCreateTimeGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // The SpannableStringBuilder is passed as a CharSequence, so its spans reach the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffTotal, viewModelMDifferentTotalGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMGoodNameGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // tvOperator also receives a SpannableStringBuilder, from viewModel.mOperator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperator, viewModelMOperatorGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.tvOrder.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderVisibleInt0);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.tvRevoke.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRevokeVisibleInt0);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWareHouse, viewModelMWarehouseNameGet);
        }
        // Runs on every pass, even one caused only by bit 9, so the included toolbar applies its
        // own pending changes here.
        executeBindingsOn(toobar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mDifferentTotal
        flag 1 (0x2L): viewModel.mOperator
        flag 2 (0x4L): viewModel.mCreateTime
        flag 3 (0x8L): viewModel.decreaseStockCount
        flag 4 (0x10L): viewModel.mGoodName
        flag 5 (0x20L): viewModel.mStatusTxt
        flag 6 (0x40L): viewModel.mWarehouseName
        flag 7 (0x80L): viewModel.operationVisible
        flag 8 (0x100L): viewModel.inventoryStockCount
        flag 9 (0x200L): toobar
        flag 10 (0x400L): viewModel.orderVisible
        flag 11 (0x800L): viewModel.revokeVisible
        flag 12 (0x1000L): viewModel.exceedStockCount
        flag 13 (0x2000L): viewModel.mBoxName
        flag 14 (0x4000L): viewModel.statisticsLayoutVisible
        flag 15 (0x8000L): viewModel.totalStockCount
        flag 16 (0x10000L): viewModel.doneVisible
        flag 17 (0x20000L): viewModel.mCode
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
