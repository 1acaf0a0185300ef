/*
 * Pushes the fields of a nullable AppBar model into a toolbar layout: a title, two right-hand
 * texts with their colours and click commands, the navigation setting, and the visibility of one
 * plain view. setAppbar and the observable-field callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes a snapshot of those bits, re-reads only the parts of
 * the model that changed, re-registers listeners, and writes the results to the views. mDirtyFlags
 * is the only shared state, and every read or write of it happens under synchronized(this).
 */
package com.obdator.autozipda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Concrete binding behind ToolBarWhiteAppBinding, which holds the toolbar and tvTitle fields and
 * the mAppbar variable.
 */
public class ToolBarWhiteAppBindingImpl extends ToolBarWhiteAppBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by ID alone, so every view mapped here comes from a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The AppBarLayout at the root of the layout, in slot 0 of the mapped array.
     */
    @NonNull
    private final AppBarLayout mboundView0;
    /**
     * Right-hand text fed by appbar.rightText, rightTextColor and rightCommon.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Second right-hand text fed by appbar.rightText2, rightTextColor2 and rightCommon2.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Plain view whose visibility follows appbar.lineVisible.
     */
    @NonNull
    private final View mboundView5;

    /**
     * mapBindings walks the inflated tree and fills a 6-slot array indexed by tag. The private
     * constructor then spreads that array, with slots 1 and 2 going to the superclass as toolbar
     * and tvTitle.
     */
    public ToolBarWhiteAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolBarWhiteAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8. Every mask tested in executeBindings (0x180, 0x181 up to 0x1c0)
                // includes it, so each read and view update runs; for example, 0x100 & 0x182 is
                // not zero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still owes the views an update.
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
        // Only id 1 is handled. Any other id returns false, so the caller can tell that the
        // variable was not accepted.
        if (1 == variableId) {
            setAppbar((com.obdator.autozipda.model.base.AppBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppbar(@Nullable com.obdator.autozipda.model.base.AppBar Appbar) {
        // The model is stored before the bit is set, so a pass triggered by the bit reads the new
        // model.
        this.mAppbar = Appbar;
        synchronized(this) {
            // Every block in executeBindings masks with 0x80. Replacing the model therefore
            // re-reads all of its fields and moves every listener to the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 navigation, 1 title, 2
        // lineVisible, 3 rightText2, 4 rightTextColor2, 5 rightText, 6 rightTextColor. Returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarNavigation((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAppbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppbarLineVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAppbarRightText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAppbarRightTextColor2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAppbarRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAppbarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification that ObservableField.set sends. It marks only bit
     * 0x1, so the next pass refreshes just the navigation and leaves the other views alone.
     */
    private boolean onChangeAppbarNavigation(androidx.databinding.ObservableField<java.lang.Integer> AppbarNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which selects only the title read and the tvTitle update.
     */
    private boolean onChangeAppbarTitle(androidx.databinding.ObservableField<java.lang.String> AppbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which selects only the lineVisible read and the visibility update.
     */
    private boolean onChangeAppbarLineVisible(androidx.databinding.ObservableField<java.lang.Integer> AppbarLineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which selects only the rightText2 read and its text update.
     */
    private boolean onChangeAppbarRightText2(androidx.databinding.ObservableField<java.lang.String> AppbarRightText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which selects only the rightTextColor2 read and its colour update.
     */
    private boolean onChangeAppbarRightTextColor2(androidx.databinding.ObservableField<java.lang.Integer> AppbarRightTextColor2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which selects only the rightText read and its text update.
     */
    private boolean onChangeAppbarRightText(androidx.databinding.ObservableField<java.lang.String> AppbarRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which selects only the rightTextColor read and its colour update.
     */
    private boolean onChangeAppbarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> AppbarRightTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets new bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand AppbarRightCommon2 = null;
        com.kelin.mvvmlight.command.ReplyCommand AppbarRightCommon = null;
        com.kelin.mvvmlight.command.ReplyCommand AppbarLeftCommon = null;
        int androidxDatabindingViewDataBindingSafeUnboxAppbarNavigationGet = 0;
        java.lang.String AppbarRightText2Get = null;
        int androidxDatabindingViewDataBindingSafeUnboxAppbarRightTextColor2Get = 0;
        java.lang.String AppbarTitleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxAppbarLineVisibleGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAppbarRightTextColorGet = 0;
        java.lang.String AppbarRightTextGet = null;
        com.obdator.autozipda.model.base.AppBar appbar = mAppbar;
        androidx.databinding.ObservableField<java.lang.Integer> AppbarNavigation = null;
        java.lang.Integer AppbarNavigationGet = null;
        androidx.databinding.ObservableField<java.lang.String> AppbarTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> AppbarLineVisible = null;
        java.lang.Integer AppbarLineVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> AppbarRightText2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> AppbarRightTextColor2 = null;
        java.lang.Integer AppbarRightTextColor2Get = null;
        androidx.databinding.ObservableField<java.lang.String> AppbarRightText = null;
        androidx.databinding.ObservableField<java.lang.Integer> AppbarRightTextColor = null;
        java.lang.Integer AppbarRightTextColorGet = null;

        // 0x1ff covers all nine flags. If none is set, every read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The three commands are plain fields, not observables, so only a new model (0x80) or
            // a full invalidation (0x100) refreshes them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (appbar != null) {
                        // read appbar.rightCommon2
                        AppbarRightCommon2 = appbar.rightCommon2;
                        // read appbar.rightCommon
                        AppbarRightCommon = appbar.rightCommon;
                        // read appbar.leftCommon
                        AppbarLeftCommon = appbar.leftCommon;
                    }
            }
            // 0x181 combines the navigation bit with the model and full-refresh bits. After
            // appbar.navigation.set(...) the flags are 0x1, so this block runs, while 0x1 & 0x182
            // is 0 and the title block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (appbar != null) {
                        // read appbar.navigation
                        AppbarNavigation = appbar.navigation;
                    }
                    // Runs even when the field is null. Slot 0 then drops any listener on an older
                    // observable and tracks only the current one.
                    updateRegistration(0, AppbarNavigation);

                    // When the model, the field or its value is null, the value stays null and
                    // safeUnbox turns it into 0 for the toolbar.
                    if (AppbarNavigation != null) {
                        // read appbar.navigation.get()
                        AppbarNavigationGet = AppbarNavigation.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(appbar.navigation.get())
                    androidxDatabindingViewDataBindingSafeUnboxAppbarNavigationGet = androidx.databinding.ViewDataBinding.safeUnbox(AppbarNavigationGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (appbar != null) {
                        // read appbar.title
                        AppbarTitle = appbar.title;
                    }
                    // A null model, field or value leaves AppbarTitleGet null, and that null is
                    // what reaches tvTitle.
                    updateRegistration(1, AppbarTitle);

                    if (AppbarTitle != null) {
                        // read appbar.title.get()
                        AppbarTitleGet = AppbarTitle.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (appbar != null) {
                        // read appbar.lineVisible
                        AppbarLineVisible = appbar.lineVisible;
                    }
                    // A missing value unboxes to 0, which is View.VISIBLE, so the view stays
                    // shown.
                    updateRegistration(2, AppbarLineVisible);

                    if (AppbarLineVisible != null) {
                        // read appbar.lineVisible.get()
                        AppbarLineVisibleGet = AppbarLineVisible.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(appbar.lineVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxAppbarLineVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(AppbarLineVisibleGet);
            }
            // Same pattern for slot 3: the second right-hand text string, left null when missing.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (appbar != null) {
                        // read appbar.rightText2
                        AppbarRightText2 = appbar.rightText2;
                    }
                    updateRegistration(3, AppbarRightText2);

                    if (AppbarRightText2 != null) {
                        // read appbar.rightText2.get()
                        AppbarRightText2Get = AppbarRightText2.get();
                    }
            }
            // Same pattern for slot 4, where a missing colour unboxes to 0.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (appbar != null) {
                        // read appbar.rightTextColor2
                        AppbarRightTextColor2 = appbar.rightTextColor2;
                    }
                    updateRegistration(4, AppbarRightTextColor2);

                    if (AppbarRightTextColor2 != null) {
                        // read appbar.rightTextColor2.get()
                        AppbarRightTextColor2Get = AppbarRightTextColor2.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(appbar.rightTextColor2.get())
                    androidxDatabindingViewDataBindingSafeUnboxAppbarRightTextColor2Get = androidx.databinding.ViewDataBinding.safeUnbox(AppbarRightTextColor2Get);
            }
            // Same pattern for slot 5: the first right-hand text string.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (appbar != null) {
                        // read appbar.rightText
                        AppbarRightText = appbar.rightText;
                    }
                    updateRegistration(5, AppbarRightText);

                    if (AppbarRightText != null) {
                        // read appbar.rightText.get()
                        AppbarRightTextGet = AppbarRightText.get();
                    }
            }
            // Same pattern for slot 6, where a missing colour unboxes to 0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (appbar != null) {
                        // read appbar.rightTextColor
                        AppbarRightTextColor = appbar.rightTextColor;
                    }
                    updateRegistration(6, AppbarRightTextColor);

                    if (AppbarRightTextColor != null) {
                        // read appbar.rightTextColor.get()
                        AppbarRightTextColorGet = AppbarRightTextColor.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(appbar.rightTextColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxAppbarRightTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(AppbarRightTextColorGet);
            }
        }
        // Each view update uses the same mask as the read that produced its value. A view is
        // therefore only written with a value computed in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, AppbarRightTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // A colour of 0 is ARGB fully transparent, so a missing rightTextColor makes the text
            // invisible instead of reverting to a default.
            this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxAppbarRightTextColorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The commands are re-attached together whenever the model changes. When the model is
            // null, null commands are passed to the adapters.
            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView3, AppbarRightCommon);
            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView4, AppbarRightCommon2);
            com.obdator.core.base_databinding.ViewBindingAdapter.naviCommand(this.toolbar, AppbarLeftCommon);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, AppbarRightText2Get);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView4.setTextColor(androidxDatabindingViewDataBindingSafeUnboxAppbarRightTextColor2Get);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The unboxed int is passed straight to setVisibility, so the model must hold View
            // visibility constants.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAppbarLineVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The unboxed navigation int goes to the project adapter together with the toolbar.
            com.obdator.core.base_databinding.ViewBindingAdapter.setToolBarNavigation(this.toolbar, androidxDatabindingViewDataBindingSafeUnboxAppbarNavigationGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Uses the same 0x182 mask as the title read, so a title change touches only tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, AppbarTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar.navigation
        flag 1 (0x2L): appbar.title
        flag 2 (0x4L): appbar.lineVisible
        flag 3 (0x8L): appbar.rightText2
        flag 4 (0x10L): appbar.rightTextColor2
        flag 5 (0x20L): appbar.rightText
        flag 6 (0x40L): appbar.rightTextColor
        flag 7 (0x80L): appbar
        flag 8 (0x100L): null
    flag mapping end*/
}
